/*
 * Connects the local media player to a SOME/IP media service through the MediaManager singleton.
 * The constructor starts the service connection, and once it is connected, mediaCallBackListener
 * is registered. That listener forwards requests for media information, playback status and
 * progress bar to the listener given to registSomeIpClient, and drops every other request kind.
 * The caller answers through the response and notify methods, which pack their arguments into
 * library structs before passing them on. getPlaybackStatusStruct translates the local 1001 to
 * 1005 status codes and 2001 to 2005 mode codes into the library's numbers.
 */
package zalvitec.adapter.app.someip;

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
	Context mContext;
	/**
	 * Stays null until registSomeIpClient is called; the forwarding callbacks check for null and
	 * drop requests until then.
	 */
	ISvSomeIpMediaCallBackListener mlistener;

	/* 本地播放状态发给SOME/IP的状态操作 */
	public static final int PLAY_STATUS_PLAY = 1001;
	public static final int PLAY_STATUS_PAUSE = 1002;
	public static final int PLAY_STATUS_RESUME = 1003;
	public static final int PLAY_STATUS_STOP = 1004;
	public static final int PLAY_STATUS_FASTFORWARD = 1005;
	/**
	 * Mode codes do not follow the order of their names: REPEAT_OFF is 2003, after REPEAT_ONE 2001
	 * and REPEAT_ALL 2002.
	 */
	public static final int PLAY_MODE_REPEAT_OFF = 2003;
	public static final int PLAY_MODE_REPEAT_ONE = 2001;
	public static final int PLAY_MODE_REPEAT_ALL = 2002;
	public static final int PLAY_MODE_SHUFFLE_ON = 2004;
	public static final int PLAY_MODE_SHUFFLE_OFF = 2005;

	public interface ISvSomeIpMediaCallBackListener {
		void requestCurrentMediaInformation(int requestType);

		void requestPlaybackStatus(int requestType);

		void requestProgressBar(int requestType);
	}

	private MediaManager mMediaManager;

	/**
	 * The connection is started at construction, and mediaCallBackListener is already set by then
	 * because field initializers run before the constructor body.
	 */
	public PlayformSomeIpManager(Context context, String pControlService) {
		mContext = context;
		mMediaManager = MediaManager.getInstance();
		initService(pControlService);
	}

	/**
	 * Holds one listener only, so a second call replaces the first.
	 */
	public void registSomeIpClient(ISvSomeIpMediaCallBackListener listener) {
		mlistener = listener;
	}

	/**
	 * 
	 * @description initService. Must be call. Must first execute
	 */
	private void initService(String pControlService) {
		// connected() registers the callback each time it fires, and disConnected() unregisters
		// nothing.
		mMediaManager.initService(mContext, pControlService, new OnServiceConnectionStateChanged() {
			@Override
			public void disConnected() {
				// 断开信号
			}

			@Override
			public void connected() {
				// 连接成功
				// 注册回调
				mMediaManager.registerCallBackListener(mediaCallBackListener);
			}
		});
	}

	/**
	 * @description responseCurrentMediaInformation. 应答当前媒体信息
	 */
	public void responseCurrentMediaInfo(String trackName, String artist, String album, String sampleRates, Bitmap art) {
		mMediaManager.responseCurrentMediaInformation(trackName, artist, album, sampleRates, art);
	}

	/**
	 * 
	 * @description notifyCurrentMediaInformation. 通知当前媒体信息
	 */
	public void notifyCurrentMediaInfo(String trackName, String artist, String album, String sampleRates, Bitmap art) {
		mMediaManager.notifyCurrentMediaInformation(trackName, artist, album, sampleRates, art);
	}

	/**
	 * 
	 * @description responsePlaybackStatus. 应答播放状态和模式
	 */
	public void responsePlaybackStatus(int playStatus, int playMode) {
		// For example, PLAY_STATUS_PAUSE with PLAY_MODE_SHUFFLE_ON sends playback state 2 and mode
		// 3.
		PlaybackStatusStruct playbackStatus = getPlaybackStatusStruct(playStatus, playMode);
		mMediaManager.responsePlaybackStatus(playbackStatus);
	}

	/**
	 * 
	 * @description notifyPlaybackStatus. 通知播放状态和模式
	 */
	public void notifyPlaybackStatus(int playStatus, int playMode) {
		PlaybackStatusStruct boje = getPlaybackStatusStruct(playStatus, playMode);
		mMediaManager.notifyPlaybackStatus(boje);
	}

	/**
	 * 
	 * @description responseProgressBar 应答进度条
	 */
	public void responseProgressBar(String totalTime, String currentTime, int percentage) {
		// totalTime goes into the duration field; the time strings and the percentage are passed
		// on without any check of format or range.
		ProgressBarStruct struct = new ProgressBarStruct();
		struct.setCurrentTime(currentTime);
		struct.setDuration(totalTime);
		struct.setPercentage(percentage);
		mMediaManager.responseProgressBar(struct);
	}

	/**
	 * 
	 * @description notifyProgressBar 通知进度条
	 */
	public void notifyProgressBar(String totalTime, String currentTime, int percentage) {
		ProgressBarStruct struct = new ProgressBarStruct();
		struct.setCurrentTime(currentTime);
		struct.setDuration(totalTime);
		struct.setPercentage(percentage);
		mMediaManager.notifyProgressBar(struct);
	}

	/**
	 * 
	 * @description 获得组装播放状态信息
	 */
	private PlaybackStatusStruct getPlaybackStatusStruct(int playStatus, int playMode) {
		// Status mapping: PLAY 1001 and RESUME 1003 become 1, PAUSE 1002 becomes 2, STOP 1004
		// becomes 0, FASTFORWARD 1005 becomes 3; any other code calls no setter.
		PlaybackStatusStruct playbackStatus = new PlaybackStatusStruct();
		switch (playStatus) {
		case PLAY_STATUS_PLAY:
			playbackStatus.setPlaybackState(1);
			break;
		case PLAY_STATUS_PAUSE:
			playbackStatus.setPlaybackState(2);
			break;
		case PLAY_STATUS_RESUME:
			playbackStatus.setPlaybackState(1);
			break;
		case PLAY_STATUS_STOP:
			playbackStatus.setPlaybackState(0);
			break;
		case PLAY_STATUS_FASTFORWARD:
			playbackStatus.setPlaybackState(3);
			break;
		default:
			break;
		}

		// Mode mapping: REPEAT_ONE 2001 becomes 0, REPEAT_ALL 2002 becomes 1, REPEAT_OFF 2003
		// becomes 2, SHUFFLE_ON 2004 becomes 3, SHUFFLE_OFF 2005 becomes 4; any other code calls
		// no setter.
		switch (playMode) {
		case PLAY_MODE_REPEAT_OFF:
			playbackStatus.setPlaybackMode(2);
			break;
		case PLAY_MODE_REPEAT_ONE:
			playbackStatus.setPlaybackMode(0);
			break;
		case PLAY_MODE_REPEAT_ALL:
			playbackStatus.setPlaybackMode(1);
			break;
		case PLAY_MODE_SHUFFLE_ON:
			playbackStatus.setPlaybackMode(3);
			break;
		case PLAY_MODE_SHUFFLE_OFF:
			playbackStatus.setPlaybackMode(4);
			break;
		default:
			break;
		}
		return playbackStatus;
	}

	/**
	 * Only requestProgressBar, requestPlaybackStatus and requestCurrentMediaInformation do
	 * anything; the other request kinds are received and discarded.
	 */
	IMediaCallBackListener mediaCallBackListener = new IMediaCallBackListener() {
		@Override
		public void requestVolume(int requestType) {
		}

		@Override
		public void requestSetPlaybackState(int requestType) {
		}

		@Override
		public void requestSetPlaybackMode(int requestType) {
		}

		@Override
		public void requestProgressBar(int requestType) {
			// A request that arrives before registSomeIpClient is dropped, and nothing answers it.
			if (mlistener != null) {
				mlistener.requestProgressBar(requestType);
			}
		}

		@Override
		public void requestPlaybackStatus(int requestType) {
			if (mlistener != null) {
				mlistener.requestPlaybackStatus(requestType);
			}
		}

		@Override
		public void requestActiveAudioSource(int requestType) {
		}

		@Override
		public void requestCurrentMediaInformation(int requestType) {
			if (mlistener != null) {
				mlistener.requestCurrentMediaInformation(requestType);
			}
		}

		@Override
		public void requestMediaList(int requestType) {
		}

		@Override
		public void requestMediaListWithParam(RequestMediaListParam param) {
		}

		@Override
		public void requestMediaListActiveLableIndication(int indication) {
		}
	};
}
