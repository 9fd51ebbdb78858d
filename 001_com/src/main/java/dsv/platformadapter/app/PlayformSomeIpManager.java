/*
 * Bridges the MediaManager singleton's media service with the app. Construction starts the service
 * connection for the given package name and, once connected, registers the internal
 * IMediaCallBackListener. Of that listener's requests, only progress bar, playback status and
 * current media information are passed on to the ISvSomeIpMediaCallBackListener set by
 * registSomeIpClient; the other requests do nothing. The outgoing methods pair a response variant
 * with a notify variant for media information, playback status and progress bar, and convert this
 * class's status and mode codes into PlaybackStatusStruct values.
 */
package dsv.platformadapter.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenrinor.callback.IMediaCallBackListener;
import com.fenrinor.callback.OnServiceConnectionStateChanged;
import com.fenrinor.svsomeipjar.MediaManager;
import com.fenrinor.svsomeiplibrary.beans.media.PlaybackStatusStruct;
import com.fenrinor.svsomeiplibrary.beans.media.ProgressBarStruct;
import com.fenrinor.svsomeiplibrary.beans.media.RequestMediaListParam;

public class PlayformSomeIpManager {

    private static final String TAG = "PA_SomeIpManager";
    /**
     * Obtained from MediaManager.getInstance() in the constructor, before initService uses it.
     */
    private MediaManager mMediaManager;

    /**
     * Local status codes. getPlaybackStatusStruct maps PLAY, PAUSE, STOP and FASTFORWARD, while
     * RESUME has no case and leaves the struct's state unset.
     */
    public static final int PLAY_STATUS_PLAY = 1001;
    public static final int PLAY_STATUS_PAUSE = 1002;
    public static final int PLAY_STATUS_RESUME = 1003;
    public static final int PLAY_STATUS_STOP = 1004;
    public static final int PLAY_STATUS_FASTFORWARD = 1005;

    /**
     * Local mode codes. Only REPEAT_ONE, REPEAT_ALL and SHUFFLE_ON are mapped; REPEAT_OFF and
     * SHUFFLE_OFF leave the mode unset.
     */
    public static final int PLAY_MODE_REPEAT_ONE = 2001;
    public static final int PLAY_MODE_REPEAT_ALL = 2002;
    public static final int PLAY_MODE_REPEAT_OFF = 2003;
    public static final int PLAY_MODE_SHUFFLE_ON = 2004;
    public static final int PLAY_MODE_SHUFFLE_OFF = 2005;

    Context mContext;
    /**
     * Read directly by three forwarding callbacks with no null check, so registSomeIpClient must
     * be called before the service delivers those requests. Only one listener is kept, and a
     * second registration replaces the first.
     */
    ISvSomeIpMediaCallBackListener mlistener;

    public interface ISvSomeIpMediaCallBackListener {
        void requestProgressBar(int value);

        void requestPlaybackStatus(int value);

        void requestCurrentMediaInformation(int value);
    }

    public void registSomeIpClient(ISvSomeIpMediaCallBackListener listener) {
        mlistener = listener;
    }

    public PlayformSomeIpManager(Context context, String packName) {
        mContext = context;
        mMediaManager = MediaManager.getInstance();
        initService(packName);
    }

    private void initService(String packName) {
        // The callback is registered inside connected(), so no request reaches
        // mediaCallBackListener before the connection is up. A disconnect does nothing here.
        mMediaManager.initService(mContext, packName, new OnServiceConnectionStateChanged() {
            @Override
            public void disConnected() {
            }

            @Override
            public void connected() {
                //注册回调
                mMediaManager.registerCallBackListener(mediaCallBackListener);
            }
        });
    }

    /**
     * 请求相应当前媒体信息
     *
     * @param title       当前播放音源的歌曲名
     * @param artists     当前播放音源的歌手名
     * @param album       当前播放音源的专辑名
     * @param genre       当前播放音源的音乐风格
     * @param imageBitmap 当前播放音源的封面
     */
    public void responseCurrentMediaInfo(String title, String artists, String album, String genre, Bitmap imageBitmap) {
        mMediaManager.responseCurrentMediaInformation(title, artists, album, genre, imageBitmap);
    }

    /**
     * 通知下属设备当前媒体信息
     *
     * @param title       当前播放音源的歌曲名
     * @param artists     当前播放音源的歌手名
     * @param album       当前播放音源的专辑名
     * @param genre       当前播放音源的音乐风格
     * @param imageBitmap 当前播放音源的封面
     */
    public void notifyCurrentMediaInfo(String title, String artists, String album, String genre, Bitmap imageBitmap) {
        mMediaManager.notifyCurrentMediaInformation(title, artists, album, genre, imageBitmap);
    }

    /**
     * 请求相应当前播放状态
     *
     * @param playbackStatus
     * @param playbackMode
     */
    public void responsePlaybackStatus(int playbackStatus, int playbackMode) {
        // The response and notify variants build the same struct and differ only in which
        // MediaManager method receives it.
        mMediaManager.responsePlaybackStatus(getPlaybackStatusStruct(playbackStatus, playbackMode));
    }

    /**
     * 通知下属设备当前播放状态
     *
     * @param playbackStatus
     * @param playbackMode
     */
    public void notifyPlaybackStatus(int playbackStatus, int playbackMode) {
        mMediaManager.notifyPlaybackStatus(getPlaybackStatusStruct(playbackStatus, playbackMode));
    }

    /**
     * 请求相应进度条信息
     *
     * @param duration    音乐总时间
     * @param currentTime 音乐当前时间
     * @param percentage  总体进度百分比
     */
    public void responseProgressBar(String duration, String currentTime, int percentage) {
        // The struct is filled from the raw arguments without checks; duration and currentTime
        // stay as the given strings and percentage is passed as given.
        ProgressBarStruct param = new ProgressBarStruct();
        param.setCurrentTime(currentTime);
        param.setDuration(duration);
        param.setPercentage(percentage);
        mMediaManager.responseProgressBar(param);
    }

    /**
     * 通知下属设备进度条信息
     *
     * @param duration    音乐总时间
     * @param currentTime 音乐当前时间
     * @param percentage  总体进度百分比
     */
    public void notifyProgressBar(String duration, String currentTime, int percentage) {
        ProgressBarStruct param = new ProgressBarStruct();
        param.setCurrentTime(currentTime);
        param.setDuration(duration);
        param.setPercentage(percentage);
        mMediaManager.notifyProgressBar(param);
    }

    /**
     * Example: PLAY_STATUS_PAUSE with PLAY_MODE_REPEAT_ALL gives state 2 and mode 1.
     * PLAY_STATUS_RESUME with PLAY_MODE_SHUFFLE_OFF matches no case, so neither setter is called
     * and both fields keep the values of a freshly constructed struct. Unmatched codes are never
     * reported as errors.
     */
    private PlaybackStatusStruct getPlaybackStatusStruct(int playbackStatus, int playbackMode) {
        PlaybackStatusStruct struct = new PlaybackStatusStruct();
        switch (playbackStatus) {
            case PLAY_STATUS_PLAY:
                struct.setPlaybackState(1);
                break;
            case PLAY_STATUS_PAUSE:
                struct.setPlaybackState(2);
                break;
            case PLAY_STATUS_STOP:
                struct.setPlaybackState(0);
                break;
            case PLAY_STATUS_FASTFORWARD:
                struct.setPlaybackState(3);
                break;
            default:
                break;
        }
        switch (playbackMode) {
            case PLAY_MODE_REPEAT_ONE:
                struct.setPlaybackMode(0);
                break;
            case PLAY_MODE_REPEAT_ALL:
                struct.setPlaybackMode(1);
                break;
            case PLAY_MODE_SHUFFLE_ON:
                struct.setPlaybackMode(3);
                break;
            default:
                break;
        }
        return struct;
    }


    /**
     * Registered with the MediaManager on connection. The empty overrides drop the volume,
     * set-state, set-mode, media-list and active-audio-source requests.
     */
    IMediaCallBackListener mediaCallBackListener = new IMediaCallBackListener() {
        @Override
        public void requestVolume(int i) {

        }

        @Override
        public void requestSetPlaybackState(int i) {

        }

        @Override
        public void requestSetPlaybackMode(int i) {

        }

        @Override
        public void requestProgressBar(int i) {
            mlistener.requestProgressBar(i);
        }

        @Override
        public void requestPlaybackStatus(int i) {
            mlistener.requestPlaybackStatus(i);
        }

        @Override
        public void requestMediaListWithParam(RequestMediaListParam requestMediaListParam) {

        }

        @Override
        public void requestMediaListActiveLableIndication(int i) {

        }

        @Override
        public void requestMediaList(int i) {

        }

        @Override
        public void requestCurrentMediaInformation(int i) {
            mlistener.requestCurrentMediaInformation(i);
        }

        @Override
        public void requestActiveAudioSource(int i) {

        }
    };
}
