package com.zalvitec.ivi.car.audio.strategy.interfaces;

import android.media.AudioFocusInfo;
import android.media.audiopolicy.AudioPolicy;

import com.zalvitec.ivi.car.audio.strategy.impl.DuckManager;
import com.zalvitec.ivi.car.audio.strategy.impl.FocusControlManager;

import java.io.PrintWriter;

/**
 * Contract for audio focus arbitration over AudioFocusInfo entries, where integer source IDs
 * identify each entry and getCurAudioFocusInfo takes a container index to pick one stack. The
 * AudioPolicy, the DuckManager and the change listener come in through setters rather than a
 * constructor, so an implementation holds them only after those calls. Request, state-check and
 * arbitration results are returned as plain ints.
 */
public interface IFocusControl {

    /**
     * 设置回调
     *
     * @param extAudioFocusPolicyChangeListener
     */
    void setExtAudioFocusPolicyChangeListener(FocusControlManager.ExtAudioFocusPolicyChangeListener
                                                      extAudioFocusPolicyChangeListener);

    /**
     * 初始化
     */
    public void init();


    /**
     * 设置AudioPolicy
     * @param policy
     */
    void setOwningPolicy(AudioPolicy policy);

    /**
     * 设置DuckManager
     * @param duckManager
     */
    void setDuckManager(DuckManager duckManager);

    /**
     * 申请音频焦点
     * @param info
     */
    int requestAudioFocusExt(AudioFocusInfo info);

    /**
     * 放弃音频焦点策略
     * @param info
     */
    void abandonAudioFocusExt(AudioFocusInfo info);

    /**
     * 请求某一个source的Focus状态，参见FOCUS_STATE_*(主动查询)。
     * @param source
     */
    int checkAudioFocusState(int source);

    /**
     * 获取某个focus stack的最顶焦点信息
     * @param container
     * @return AudioFocusInfo
     */
    public AudioFocusInfo getCurAudioFocusInfo(int container);

    /**
     * 获取当前开机可以恢复的source列表
     * @return int[]
     */
    public int[] getBootResumeSourceList();

    /**
     * 获取所有stacks最顶焦点信息
     * @return AudioFocusInfo
     */
    public AudioFocusInfo getTopAudioFocusInfo();

    /**
     * 获取所有stacks最顶焦点的sourceID
     */
    public int getTopFocusSourceID();
    /**
     * 获取所有stacks最顶媒体焦点的sourceID
     */
    public int getTopMediaFocusSourceID();

    /**
     * 将sourceID转换为字符串
     */
    public String SourceIdToString(int mSourceID);

    /**
     * 获取所有焦点信息
     */
    public AudioFocusInfo[] getAllAudioFocusInfo();

    /**
     * 根据source获取焦点信息
     * @param sourceId
     * @return AudioFocusInfo
     */
    public AudioFocusInfo getFocusInfoWithSource(int sourceId);

    /**
     * 根据source获取焦点仲裁结果
     * @param sourceId
     */
    public int getFocusArbitrateResultWithSource(int sourceId);

    /**
     * 输出调试信息
     */
    public void dump(String prefix, PrintWriter writer);


    /**
     * 获取所有焦点的sourceID
     */
    public int[] getAllFocusSourceID();
}
