package zalvitec.adapter.view;

import android.view.KeyEvent;

/**
 * 该类替代{KeyEvent} 新增自定义的key字段
 */
public class DSVKeyEvent {

    /**
     * 右侧音量加
     */
    public static final int KEYCODE_DSV_RVOLUME_UP  = KeyEvent.KEYCODE_VOLUME_UP;

    /**
     * 右侧音量减
     */
    public static final int KEYCODE_DSV_RVOLUME_DOWN  = KeyEvent.KEYCODE_VOLUME_DOWN;

    /**
     * 右侧上一曲
     */
    public static final int KEYCODE_DSV_RMEDIA_PREVIOUS  = KeyEvent.KEYCODE_MEDIA_PREVIOUS;

    /**
     * 右侧下一曲
     */
    public static final int KEYCODE_DSV_RMEDIA_NEXT  = KeyEvent.KEYCODE_MEDIA_NEXT;

    /**
     * 右侧静音
     */
    public static final int KEYCODE_DSV_RVOLUME_MUTE = KeyEvent.KEYCODE_VOLUME_MUTE;

    /**
     * 左侧音量加
     */
    public static final int KEYCODE_DSV_VOLUME_UP  = KeyEvent.KEYCODE_VOLUME_UP;

    /**
     * 左侧音量减
     */
    public static final int KEYCODE_DSV_VOLUME_DOWN  = KeyEvent.KEYCODE_VOLUME_DOWN;

    /**
     * 左侧上一曲
     */
    public static final int KEYCODE_DSV_MEDIA_PREVIOUS  = KeyEvent.KEYCODE_MEDIA_PREVIOUS;

    /**
     * 左侧下一曲
     */
    public static final int KEYCODE_DSV_MEDIA_NEXT  = KeyEvent.KEYCODE_MEDIA_NEXT;

    /**
     * 左侧静音
     */
    public static final int KEYCODE_DSV_VOLUME_MUTE = KeyEvent.KEYCODE_VOLUME_MUTE;


    /**
     * 左侧电话键
     */
    public static final int KEYCODE_DSV_CALL = KeyEvent.KEYCODE_CALL;

    /**
     * 右侧电话键
     */
    public static final int KEYCODE_DSV_RCALL = KeyEvent.KEYCODE_CALL;

    /**
     * home
     */
    public static final int KEYCODE_DSV_HOME = KeyEvent.KEYCODE_HOME;

    /**
     * 返回键
     */
    public static final int KEYCODE_DSV_BACK = KeyEvent.KEYCODE_BACK;

    /**
     * 语音键
     */
    public static final int KEYCODE_DSV_VOICE = KeyEvent.KEYCODE_VOICE_ASSIST;

    /**
     * 关机键
     */
    public static final int KEYCODE_DSV_POWER = KeyEvent.KEYCODE_POWER;


    /**
     * 自定义按键的起始值
     */
    private static final int KEYCODE_DSV_START = 283;
    /**
     * 左侧SRC键
     */
    public static final int KEYCODE_DSV_SRC = KEYCODE_DSV_START + 1;

    /**
     * 右侧SRC键
     */
    public static final int KEYCODE_DSV_RSRC = KEYCODE_DSV_START + 1;

    /**
     * 开启或取消导航
     */
    public static final int KEYCODE_DSV_NAVI = KEYCODE_DSV_START + 2;

    /**
     * 关闭或开启声音
     */
    public static final int KEYCODE_DSV_AUDIOOFF = KEYCODE_DSV_START + 3;

    /**
     * 音量加
     */
    public static final int KEYCODE_DSV_VOLUNORMAL = KEYCODE_DSV_START + 4;

    /**
     * 音量减
     */
    public static final int KEYCODE_DSV_VOLNORMAL = KEYCODE_DSV_START + 5;
}
