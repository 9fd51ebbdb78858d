/*
 * Wraps the platform AudioManager for a car head unit. It sorts car audio-type strings into stream
 * groups, writes car-specific focus settings into an AudioAttributes private bundle, starts the
 * default audio source after boot, and calls a bound ISdvcService. Callers get a shared instance
 * through get, and building that instance starts a handler thread that later receives the service
 * connection callbacks. The static classifiers feed toCommonStream, getStreamType and
 * addTagForStream. Both setters that store an audio type also pass it through addTagForStream, so
 * the attribute tags follow the bundle's audio type. Each SDVC call first runs getSdvcService,
 * which binds on demand and waits briefly for the connection.
 */
package dsv.platformadapter.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

public final class SvCarAudioManager {
	
	private static final String TAG_CAR = "SvCarAudioManager";
	
	/**
	 * System property read by resumeDefaultSourceToForground to choose the package whose activity
	 * is started; when it is unset, DEFAULT_AUDIO_SOURCE_PACKAGE_NAME is used instead.
	 */
	public static final String PROPERITY_DEFAULT_AUDIO_SOURCE = "ro.default.source";
	
	public static final String DEFAULT_AUDIO_SOURCE_PACKAGE_NAME = "com.zalvitec.radio";
	/**
	 * Serves twice in resumeDefaultSourceToForground: first as the action used to find a matching
	 * activity in the source package, then as the action of the launch intent itself.
	 */
	public static final String ACTION_DEFAULT_SOURCE = "com.zalvitec.action.defaultSource";
	
	public static final String ACTION_RESUME_SOURCE = "com.zalvitec.action.resumeSource";
	public static final String ACTION_RESUME_UI = "com.zalvitec.action.resumeUI";
	public static final String ACTION_CHANGE_SOURCE = "com.zalvitec.action.changeSource";
     
	/**
	 * The same string is also published as EXTRA_KEY_CAR_AUDIO_TYPE, so a bundle written under one
	 * name can be read under the other.
	 */
	public static final String KEY_CAR_AUDIO_TYPE = "key_car_audio_type";
	
	/**
	 * These keys and the ones below name entries in the AudioAttributes private bundle. setCarAttr
	 * matches incoming map keys by suffix and takes the first branch that matches, so a new key
	 * must not end with an existing one, or its values will be filed under the wrong entry.
	 */
	public static final String KEY_GET_ACTIVITY_NAME_FROM_MANIFEST = "key_get_activity_name_from_manifest";
	public static final String KEY_GET_SERVICE_NAME_FROM_MANIFEST = "key_get_service_name_from_manifest";
	public static final String KEY_CLASS_NAME_PACKAGE = "key_sv_class_name_package";
	public static final String KEY_CLASS_NAME_ACTIVITY = "key_class_name_activity";
	public static final String KEY_CLASS_NAME_SERVICE = "key_class_name_service";
	
	public static final String KEY_SUPPORT_SV_EXTEND_FOCUS_STATE = "key_support_sv_extend_focus_state";
	public static final String KEY_ABANDON_DELAY = "key_abandon_delay";
	public static final String KEY_ABANDON_DELAY_TIME = "key_abandon_delay_time";
	public static final String KEY_ABANDON_RESUME_UI = "key_abandon_resume_ui";
	public static final String KEY_KEEP_FOCUS_ON_DEATH = "key_sv_keep_on_death";
	public static final String KEY_DEATH_RESUME_TIME_OUT = "key_sv_death_resume_timeout";
	
	/**
	 * Default for the KEY_DEATH_RESUME_TIME_OUT entry, which setCarAttr stores as an int; no unit
	 * is stated here.
	 */
	public static final int DEATH_RESUME_TIME_OUT_DEFAULT = 10000;
	
	public static final String KEY_UI_PACKAGE = "key_sv_ui_package" ;
	public static final String KEY_UI_ACTIVITY = "key_sv_ui_activity";
	
	public static final String KEY_BOOT_RESUME = "key_boot_resume";
	
	public static final int BOOT_RESUME_DEFAULT = 0; //默认不开机恢复，即老焦点体系的逻辑
	public static final int BOOT_RESUME_ENABLE = 1;  //强制恢复，上电焦点是自己，则恢复，否则放弃
	public static final int BOOT_RESUME_DISABLE = 2; //强制不恢复，恢复则放弃
	
	public static final String KEY_BOOT_RESUME_TIME_OUT = "key_boot_resume_timeout";
	
	/**
	 * resumeDefaultSourceToForground puts true under this key on its launch intent, next to a
	 * START_REASON_BOOT_RESUME start reason.
	 */
	public static final String EXTRA_KEY_BOOT_RESUME = "key_sv_boot_resume";//AudioFocusStateInfo中表示是否是焦点恢复启动的
	public static final String EXTRA_KEY_CAR_AUDIO_TYPE = "key_car_audio_type";
	
	/**
	 * Both this constant and the next hold the same string, so either name reads the start-reason
	 * extra written by resumeDefaultSourceToForground.
	 */
	public static final String KEY_EXTRA_START_REASON = "key_sv_start_reason"; //启动Activity/Service 的原因
	public static final String EXTRA_KEY_START_REASON = "key_sv_start_reason"; //启动Activity/Service 的原因
	
	/**
	 * Start-reason codes carried under the start-reason extra; resumeDefaultSourceToForground only
	 * ever sends START_REASON_BOOT_RESUME.
	 */
	public static final int START_REASON_INVALID = 0;
	public static final int START_REASON_BOOT_RESUME = 1;
	public static final int START_REASON_UNPLUG = 2;
	public static final int START_REASON_FOREGROUND_FAILED = 3;
	
	public static final int START_REASON_RESUME_DEAD_REQUEST = 4; //在设置KEY_CAR_AUDIO_TYPE恢复优先级的时候：
	//如果我的目标恢复优先级小于当前最高的RequestingPriority，
	//但是RequestingPriority被销毁了，则我也可以恢复，因为恢复RequestingPriority时候不成功就被销毁了。

	public static final String CAR_AUDIO_TYPE_MUSIC = "music"; 		// 音乐
	public static final String CAR_AUDIO_TYPE_SYSTEM = "system"; 	// 提示音
	public static final String CAR_AUDIO_TYPE_PHONE = "phone"; 		// 通话
	public static final String CAR_AUDIO_TYPE_TTS = "tts"; 			// TTS
	public static final String CAR_AUDIO_TYPE_RING = "ring"; 		// 铃声
	public static final String CAR_AUDIO_TYPE_INVALID = "invalid"; 	// 无声音频 for vol adjust

	public static final String CAR_AUDIO_TYPE_RADIO = "radio"; 		// 调频
	public static final String CAR_AUDIO_TYPE_RADIO_FM = "fm"; 		// (因为music路由是同一个,此处分别和定义，供APP区分属于哪个音源)
	public static final String CAR_AUDIO_TYPE_RADIO_AM = "am"; 		//
	public static final String CAR_AUDIO_TYPE_DISC = "disc"; 		// cd/dvd
	public static final String CAR_AUDIO_TYPE_AUX_0 = "aux0"; 		// aux-0
	public static final String CAR_AUDIO_TYPE_AUX_1 = "aux1"; 		// aux-1
	public static final String CAR_AUDIO_TYPE_VR = "vr"; 			// VR:
	public static final String CAR_AUDIO_TYPE_RVC = "rvc"; 			// 倒车
	public static final String CAR_AUDIO_TYPE_TEL = "bt_phone"; 	// 蓝牙通话
	public static final String CAR_AUDIO_TYPE_TERM = "term"; 		// 帮助
	public static final String CAR_AUDIO_TYPE_BTA = "bt_music"; 	// 蓝牙音乐
	public static final String CAR_AUDIO_TYPE_IPOD_0 = "ipod0"; 	// ipod
	public static final String CAR_AUDIO_TYPE_IPOD_1 = "ipod1";
	public static final String CAR_AUDIO_TYPE_ALARM  = "alarm";

	public static final String CAR_AUDIO_TYPE_PROMPT  = "prompt";

	public static final String CAR_AUDIO_TYPE_SD_0 = "sd0"; 		// sd卡
	public static final String CAR_AUDIO_TYPE_SD_1 = "sd1";
	public static final String CAR_AUDIO_TYPE_USB_0 = "usb0"; 		// usb播放器
	public static final String CAR_AUDIO_TYPE_USB_1 = "usb1";

	public static final String CAR_AUDIO_TYPE_SMS 		= "sms";//短信
	public static final String CAR_AUDIO_TYPE_TXT 		= "txt";//txt
	public static final String CAR_AUDIO_TYPE_NAVI 		= "navi";//导航
	public static final String CAR_AUDIO_TYPE_BT_RING 	= "bt_ring";// 蓝牙铃声
	public static final String CAR_AUDIO_TYPE_STREAM 	= "stream";//多媒体类型，主要针对Cast类型
	public static final String CAR_AUDIO_TYPE_TEL_P = "bt_phone_p"; // 蓝牙电话（无焦点模式）
	public static final String CAR_AUDIO_TYPE_QQMUSIC = "qqmusic";// QQMusic

	//自定义音频类型 ,防止与sdk原有类型信息混淆
	public static final String CAR_AUDIO_TYPE_CP_MEDIA = "cp_media";// 手机同步发出的媒体音频
	public static final String CAR_AUDIO_TYPE_CP_SIRI = "cp_siri";// 苹果Siri发出的指令
	public static final String CAR_AUDIO_TYPE_CP_NAVI = "cp_navi";// 手机同步发出的导航音频信息
	public static final String CAR_AUDIO_TYPE_CP_PHONE = "cp_phone";// 手机同步发出的电话音频信息
	public static final String CAR_AUDIO_TYPE_CP_RING = "cp_ring";// 手机同步发出的铃声
	public static final String CAR_AUDIO_TYPE_CP_SPOKEN_AUDIO = "cp_spoken_audio";// 手机同步发出的提示音

	public static final String CAR_AUDIO_TYPE_CP_ALERT = "cp_alert";// 手机同步发出的警告信息
	public static final String CAR_AUDIO_TYPE_CL_MEDIA = "cl_media";// 车机媒体
	public static final String CAR_AUDIO_TYPE_CL_NAVI = "cl_navi";// 车机的导航
	public static final String CAR_AUDIO_TYPE_CL_PROMPT = "cl_prompt";// 车机系统类
	public static final String CAR_AUDIO_TYPE_CL_ASR = "cl_asr";// 语音助手 
	public static final String CAR_AUDIO_TYPE_BOX_PHONE = "box_phone";// 前车机通话

	//车机紧急呼叫系类
	public static final String CAR_AUDIO_TYPE_E_CALL = "ecall";// 紧急呼叫
	public static final String CAR_AUDIO_TYPE_B_CALL = "bcall";// 商务通话
	public static final String CAR_AUDIO_TYPE_I_CALL = "icall";//呼叫中心

	//新增音源类型
	public static final String CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION = "online_network_station";// 网络电台
	public static final String CAR_AUDIO_TYPE_ONLINE_MUSIC = "online_music";// 在线音乐
	public static final String CAR_AUDIO_TYPE_USB_0_VIDEO = "usb0_video";// 带视频USB播放
	public static final String CAR_AUDIO_TYPE_USB_1_VIDEO = "usb1_video";// 带视频USB播放1
	public static final String CAR_AUDIO_TYPE_DLNA_VIDEO = "dlna_video";// dlna视频播放
	public static final String CAR_AUDIO_TYPE_DLNA_MUSIC = "dlna_music";// dlna音频播放

	public static final String CAR_AUDIO_TYPE_POWER = "power"; 		// 下电
	public static final String CAR_AUDIO_TYPE_MUTE = "mute_all"; 	// 通用MUTE
	public static final String CAR_AUDIO_TYPE_MEDIA_MUTE = "mute_media"; 	// 屏蔽媒体MUTE
	public static final String CAR_AUDIO_TYPE_VR_WARNING = "vr_warning"; 	// VR不自动让出焦点，外部APP报警主动手动请求

	/**
	 * Bit set in an extended focus state to mark a request that comes with UI; hasWithUIFlag tests
	 * it. The plain focus value lives in the low byte that getOriginFocusState keeps, which is the
	 * complement of AUDIOFOCUS_MASK. Example: 0x101 gives origin 1 with the UI flag set.
	 */
	public static final int AUDIOFOCUS_WITH_UI = 0x000100;
	public static final int AUDIOFOCUS_MASK = 0xffffff00;
	
	/**
	 * Taken from the context once in the constructor; the instance focus calls are forwarded to
	 * it.
	 */
	private final AudioManager mAudioManager;
	private Context mContext = null;
	/**
	 * Singleton created lazily in get under sLock; it stays null if construction fails, so a later
	 * get tries again.
	 */
	private static SvCarAudioManager mSvCarAudioManager = null;
	private static Object sLock = new Object();
	
	/**
	 * Log tag used by every log call in this class.
	 */
	private static final String SvCarAudioManagerOld = "SvCarAudioManagerOld";
	/**
	 * Package and action together select the ISdvcService implementation that startSdvcService
	 * binds to.
	 */
	private final static String PLATFORM_ADAPTOR_PACKAGE = "com.zalvitec.svadapter";
	public final static String SDVC_SERVICE_INTERFACE_NAME = "zalvitec.android.car.ISdvc";


	// SDVC levels
	public static final int SDVC_LEVEL_LOW = 0;
	public static final int SDVC_LEVEL_MID = 1;
	public static final int SDVC_LEVEL_HIGH = 2;
	public static final int SDVC_LEVEL_CNT = 3;

	/**
	 * The field is assigned before the null check, but a null context still throws
	 * IllegalArgumentException before any system service is fetched. Each construction, including
	 * direct calls to this public constructor, starts its own "sdvc" handler thread through
	 * initSdvc.
	 */
	public SvCarAudioManager(Context context) {
		Log.d(SvCarAudioManagerOld, "" + "SvCarAudioManager(Context context)");
		mContext = context;
		if (mContext == null) {
			throw new IllegalArgumentException("SvCarAudioManager context is null!");
		}
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		initSdvc();

		Log.d(SvCarAudioManagerOld, "" + "new SvCarAudioManager");
	}

    // Finds the activity in the given package that handles the given action
    private String getActivityName(PackageManager pm,String defaultSourcePackageName,String defaultSourceActivityName) {
        // Stays null unless a match is found, so null is the "no activity" result that
        // resumeDefaultSourceToForground tests for.
        String className = null;
        // The third argument is used as the intent action, not as a class name; the query is also
        // limited to the given package.
        Intent intent = new Intent(defaultSourceActivityName);
        intent.setPackage(defaultSourcePackageName);
        List<ResolveInfo> infoList = pm.queryIntentActivities(intent, 0);
        if (infoList != null) {
			for (ResolveInfo resolveInfo : infoList) {
				// Entries without activityInfo are skipped. The first entry whose package equals
				// the requested package wins, and its class name is returned.
				if (resolveInfo.activityInfo == null)
					continue;
				if (defaultSourcePackageName.equals(resolveInfo.activityInfo.packageName)) {
					return resolveInfo.activityInfo.name;
				}
			}
        }
        return className;
    }

    // Starts the default audio source's activity as a boot resume
    public void resumeDefaultSourceToForground() {
        // The property value overrides the built-in package, and the same package limits the
        // activity lookup and names the launch target.
        String defaultSourcePackageName = SystemProperties.get(PROPERITY_DEFAULT_AUDIO_SOURCE, DEFAULT_AUDIO_SOURCE_PACKAGE_NAME);
        PackageManager pm = mContext.getPackageManager();
        String defaultSourceActivityName = getActivityName(pm,defaultSourcePackageName,ACTION_DEFAULT_SOURCE);
        // When no activity in the package handles the action, the method logs and returns without
        // starting anything.
        if (defaultSourceActivityName == null) {
        	Log.e(SvCarAudioManagerOld, "resumeDefaultSourceToForground no activity found in " + defaultSourcePackageName);
        	return;
        }
 
        Intent defaultAudioSourceIntent = new Intent(ACTION_DEFAULT_SOURCE);
        // Setting the explicit class found above pins the launch to that component, even if other
        // apps also handle the action.
        defaultAudioSourceIntent.setClassName(defaultSourcePackageName , defaultSourceActivityName);
        defaultAudioSourceIntent.putExtra(EXTRA_KEY_BOOT_RESUME,true);
        defaultAudioSourceIntent.putExtra(EXTRA_KEY_START_REASON,START_REASON_BOOT_RESUME);
        
        // Any exception from startActivity is caught and logged, so a failed resume never reaches
        // the caller.
        try{
        	mContext.startActivity(defaultAudioSourceIntent);
        	Log.d(SvCarAudioManagerOld, "resumeDefaultSourceToForground ok "+defaultAudioSourceIntent);
        }catch(Exception  e){
        	Log.e(SvCarAudioManagerOld, "resumeDefaultSourceToForground failed !"+defaultAudioSourceIntent+";"+e);
        }
        return ;
    }
	/**
	 * Convenience overload that forwards the flags value 3 to the platform method.
	 */
	public int moveCurrentMusicToForeground() {
		return moveCurrentMusicToForeground(3);
	}
	public int moveCurrentMusicToForeground(int flags) {
		return mAudioManager.moveCurrentMusicToForeground(flags);
	}
	/**
	 * Passes a client's resume outcome straight to the platform AudioManager, with no checks here.
	 */
	public void audioFocusResumeResult(int clientUid,int result,AudioAttributes audioAttr){
		mAudioManager.audioFocusResumeResult(clientUid, result, audioAttr);
	}
	
	/**
	 * Only the first call's context builds the instance; later contexts are ignored. A null
	 * context makes the constructor throw, which is caught here, so the method then returns null
	 * instead of throwing.
	 */
	public static SvCarAudioManager get(Context context) {
		Log.d(SvCarAudioManagerOld, "" + "SvCarAudioManager get(Context context)");
		synchronized (sLock) {
			if (mSvCarAudioManager == null) {
				try {
					mSvCarAudioManager = new SvCarAudioManager(context);
				} catch (RuntimeException re) {
					re.printStackTrace();
				} catch (Exception e) {
					Log.e(SvCarAudioManagerOld, "Create SvCarAudioManager error : " + e.getMessage());
				}
			}
			return mSvCarAudioManager;
		}
	}

	/**
	 * Delegates to the platform getFocusStatus for the given car audio type. The value can be read
	 * with getOriginFocusState and hasWithUIFlag.
	 */
	public int checkAudioFocusState(String carType){
		return mAudioManager.getFocusStatus(carType);
	}

	public AudioFocusInfo getCurAudioFocusInfo(int streamtype){
		return mAudioManager.getCurAudioFocusInfo(streamtype);
	}

	/**
	 * Zero and negative states come back unchanged. Positive states keep only the low 8 bits.
	 * Example: 0x101 (257) gives 1, while -1 stays -1.
	 */
	public static int getOriginFocusState(int focusState){
		if (focusState <= 0){
			return focusState;
		}else{
			return focusState & 0x000000FF;
		}
	}

	/**
	 * Zero and negative states never carry the flag. Example: 0x101 has bit 0x100 set, so it
	 * returns true; 0x001 returns false.
	 */
	public static boolean hasWithUIFlag(int focusState){
		if (focusState <= 0){
			return false;
		}else{
			return (focusState & AUDIOFOCUS_WITH_UI) == AUDIOFOCUS_WITH_UI;
		}
	}

	/**
	 * Each is* classifier returns false for null, then compares exact, case-sensitive strings
	 * through a string switch.
	 */
	public static boolean isRvc(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_RVC:
				return true;
			default:
				return false;
		}
	}
	
	public static boolean isSystem(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_SYSTEM:  //提示音
			case CAR_AUDIO_TYPE_ALARM:
			case CAR_AUDIO_TYPE_PROMPT:
				return true;
			default:
				return false;
		}
	}
	
	public static boolean isRadio(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_RADIO:
			case CAR_AUDIO_TYPE_RADIO_FM:
			case CAR_AUDIO_TYPE_RADIO_AM:
				return true;
			default:
				return false;
		}
	}
	
	/**
	 * Radio types belong to both isRadio and isMusic. Local, phone-projected and online media
	 * sources all count as music here.
	 */
	public static boolean isMusic(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_MUSIC: //音乐
			case CAR_AUDIO_TYPE_RADIO:
			case CAR_AUDIO_TYPE_RADIO_FM:
			case CAR_AUDIO_TYPE_RADIO_AM:
			case CAR_AUDIO_TYPE_DISC: //cd/dvd
			case CAR_AUDIO_TYPE_AUX_0:
			case CAR_AUDIO_TYPE_AUX_1:
			case CAR_AUDIO_TYPE_BTA:
			case CAR_AUDIO_TYPE_IPOD_0:
			case CAR_AUDIO_TYPE_IPOD_1:
			case CAR_AUDIO_TYPE_SD_0:
			case CAR_AUDIO_TYPE_SD_1:
			case CAR_AUDIO_TYPE_USB_0:
			case CAR_AUDIO_TYPE_USB_1:
			case CAR_AUDIO_TYPE_STREAM:
			case CAR_AUDIO_TYPE_QQMUSIC:

			case CAR_AUDIO_TYPE_CP_MEDIA:
			case CAR_AUDIO_TYPE_CP_SPOKEN_AUDIO:
			case CAR_AUDIO_TYPE_CL_MEDIA:

			case CAR_AUDIO_TYPE_ONLINE_NETWORKSTATION:
			case CAR_AUDIO_TYPE_ONLINE_MUSIC:
			case CAR_AUDIO_TYPE_USB_0_VIDEO:
			case CAR_AUDIO_TYPE_USB_1_VIDEO:
			case CAR_AUDIO_TYPE_DLNA_VIDEO:
			case CAR_AUDIO_TYPE_DLNA_MUSIC:
				return true;
			default:
				return false;
		}
	}
	
	public static boolean isNavi(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_NAVI:
			case CAR_AUDIO_TYPE_CP_NAVI:
			case CAR_AUDIO_TYPE_CL_NAVI:
				return true;
			default:
				return false;
		}
	}
	
	public static boolean isVr(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_VR:
			case CAR_AUDIO_TYPE_CP_SIRI:
			case CAR_AUDIO_TYPE_CL_ASR:
				return true;
			default:
				return false;
		}
	}

	public static boolean isTts(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_TTS:
			case CAR_AUDIO_TYPE_SMS:
			case CAR_AUDIO_TYPE_TXT:
				return true;
			default:
				return false;
		}
	}

	public static boolean isVrWarning(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_VR_WARNING:
				return true;
			default:
				return false;
		}
	}

	public static boolean isRing(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_RING:
			case CAR_AUDIO_TYPE_BT_RING:
			case CAR_AUDIO_TYPE_CP_RING:
				return true;
			default:
				return false;
		}
	}

	public static boolean isVoiceCall(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_PHONE:
			case CAR_AUDIO_TYPE_TEL:
			case CAR_AUDIO_TYPE_TEL_P:
			case CAR_AUDIO_TYPE_CP_PHONE:
				return true;
			default:
				return false;
		}
	}

	
	public static boolean isTboxPhone(String stream) {
		if (stream == null)
			return false;
		switch (stream) {
			case CAR_AUDIO_TYPE_E_CALL:
			case CAR_AUDIO_TYPE_B_CALL:
			case CAR_AUDIO_TYPE_I_CALL:
				return true;
			default:
				return false;
		}
	}


	/**
	 * The groups are checked in the order call, ring, VR, navi, music, rvc. System, TTS,
	 * VR-warning and emergency-call types fall through to null. Example: "fm" matches isMusic and
	 * yields "music".
	 */
	public static String toCommonStream(String audioType){
		if(isVoiceCall(audioType)){
			return CAR_AUDIO_TYPE_PHONE;
		}else if(isRing(audioType)){ 
			return CAR_AUDIO_TYPE_RING;
		}else if(isVr(audioType)){
			return CAR_AUDIO_TYPE_VR;
		}else if(isNavi(audioType)){
			return CAR_AUDIO_TYPE_NAVI;
		}else if(isMusic(audioType)){
			return CAR_AUDIO_TYPE_MUSIC;
		}else if(isRvc(audioType)){
			return CAR_AUDIO_TYPE_RVC;
		}else{
			return null;
		}
	}

	/**
	 * Calls, ring and music map to the standard AudioManager constants, the VR group to 12 and the
	 * navi group to 11. rvc and every other type give -1. Example: "cp_navi" returns 11.
	 */
	public static int getStreamType(String carAudioType) {
		if(isVoiceCall(carAudioType)){
			return AudioManager.STREAM_VOICE_CALL;
		}else if(isRing(carAudioType)){
			return AudioManager.STREAM_RING;
		}else if(isVr(carAudioType)){
			return 12;
		}else if(isNavi(carAudioType)){
			return 11;
		}else if(isMusic(carAudioType)){
			return AudioManager.STREAM_MUSIC;
		}else{
			return -1;
		}
	}
	
	/**
	 * Adds one "stream=" tag to the given attributes and returns the same object; null is returned
	 * unchanged. Navi is tested before VR, ring, call, music and VR warning. System, TTS, rvc and
	 * emergency-call types get no tag.
	 */
	private static AudioAttributes addTagForStream(AudioAttributes attr, String audioType){
		if (attr==null) {
			return attr;
		}
		
		if(isNavi(audioType)){
			attr.addTag("stream=navi");
		}else if(isVr(audioType)){
			attr.addTag("stream=vr");
		}else if(isRing(audioType)){
			attr.addTag("stream=ring");
		}else if(isVoiceCall(audioType)){
			attr.addTag("stream=phone");
		}else if(isMusic(audioType)){
			attr.addTag("stream=music");
		}else if(isVrWarning(audioType)){
			attr.addTag("stream=vr_warning");
		}
		return attr;
	}
	
	/*
	key_car_audio_type
	key_get_activity_name_from_manifest
	key_class_name_activity
	key_get_service_name_from_manifest
	key_class_name_service
	*/
	public static AudioAttributes setCarAttr(AudioAttributes attr 
		,HashMap<String, Object> carAttributes) {
		// A null map leaves attr untouched, but attr must be non-null because toString and
		// getPrivateBundle are called on it.
		if (carAttributes == null) {
			Log.i(SvCarAudioManagerOld, "" + "setCarAttr carAttributes Map is null ");
			return attr;
		}
		Log.i(SvCarAudioManagerOld, "" + "before setCarAttr attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();

		// Every key must be a String and every value must have the type its branch casts to, or a
		// ClassCastException is thrown partway through, after earlier entries have been written.
		// Keys that match no suffix are skipped.
		for (Object obj : carAttributes.keySet()) {
			Object objValue = carAttributes.get(obj);
			String key = (String)obj;
			Log.i(SvCarAudioManagerOld, "" + "setCarAttr key= " + key + " and value= " + objValue);
			// Stores the type in the bundle and adds the matching stream tag, so both stay in step
			// for the same type.
			if (key.endsWith(SvCarAudioManager.KEY_CAR_AUDIO_TYPE)) {
				String audioType = (String)objValue;
				b.putString(SvCarAudioManager.KEY_CAR_AUDIO_TYPE, audioType);
				addTagForStream(attr, audioType);
			} else if (key.endsWith(SvCarAudioManager.KEY_GET_ACTIVITY_NAME_FROM_MANIFEST)) {
				b.putBoolean(SvCarAudioManager.KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, (Boolean)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_GET_SERVICE_NAME_FROM_MANIFEST)) {
				b.putBoolean(SvCarAudioManager.KEY_GET_SERVICE_NAME_FROM_MANIFEST, (Boolean)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_CLASS_NAME_ACTIVITY)) {
				b.putString(SvCarAudioManager.KEY_CLASS_NAME_ACTIVITY, (String)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_CLASS_NAME_SERVICE)) {
				b.putString(SvCarAudioManager.KEY_CLASS_NAME_SERVICE, (String)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_SUPPORT_SV_EXTEND_FOCUS_STATE)) {
				b.putBoolean(SvCarAudioManager.KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, (Boolean)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_ABANDON_DELAY)) {
				b.putBoolean(SvCarAudioManager.KEY_ABANDON_DELAY, (Boolean)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_ABANDON_DELAY_TIME)) {
				// Accepts an Integer or a Long and always stores a long. Example: Integer 300 is
				// stored as 300L.
				long delaytime;
				if(objValue instanceof Integer){
					delaytime = ((Integer) objValue).longValue();
				}else{
					delaytime = (Long)objValue;
				}
				b.putLong(SvCarAudioManager.KEY_ABANDON_DELAY_TIME, delaytime);
			} else if (key.endsWith(SvCarAudioManager.KEY_ABANDON_RESUME_UI)) {
				b.putBoolean(SvCarAudioManager.KEY_ABANDON_RESUME_UI, (Boolean)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_BOOT_RESUME)) {
				b.putInt(SvCarAudioManager.KEY_BOOT_RESUME, (Integer)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_BOOT_RESUME_TIME_OUT)) {
				// Only an Integer value is stored, widened to long; values of any other type are
				// skipped without a log.
				if (objValue instanceof Integer) {
					b.putLong(SvCarAudioManager.KEY_BOOT_RESUME_TIME_OUT, (Integer)objValue);
				} 
			} else if (key.endsWith(SvCarAudioManager.KEY_UI_PACKAGE)) {
				b.putString(SvCarAudioManager.KEY_UI_PACKAGE, (String)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_CLASS_NAME_PACKAGE)) {
				b.putString(SvCarAudioManager.KEY_CLASS_NAME_PACKAGE, (String)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_KEEP_FOCUS_ON_DEATH)) {
				b.putBoolean(SvCarAudioManager.KEY_KEEP_FOCUS_ON_DEATH, (Boolean)objValue);
			} else if (key.endsWith(SvCarAudioManager.KEY_DEATH_RESUME_TIME_OUT)) {
				b.putInt(SvCarAudioManager.KEY_DEATH_RESUME_TIME_OUT, (Integer)objValue);
			} 
			
		}
		Log.i(SvCarAudioManagerOld, "" + "after setCarAttr attr= " + attr.toString());
		return attr;
	}

	/**
	 * Same effect as the audio-type branch of setCarAttr: the bundle entry and the stream tag are
	 * written together.
	 */
	public static AudioAttributes setAttrCarAudioType(AudioAttributes attr, 
		String audioType) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrCarAudioType attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putString(SvCarAudioManager.KEY_CAR_AUDIO_TYPE, audioType);
		addTagForStream(attr, audioType);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrCarAudioType attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrGetActivityNameFromManifest(AudioAttributes attr, 
		boolean isAuto) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrGetActivityNameFromManifest attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putBoolean(SvCarAudioManager.KEY_GET_ACTIVITY_NAME_FROM_MANIFEST, isAuto);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrGetActivityNameFromManifest attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrGetServiceNameFromManifest(AudioAttributes attr, 
		boolean isAuto) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrGetServiceNameFromManifest attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putBoolean(SvCarAudioManager.KEY_GET_SERVICE_NAME_FROM_MANIFEST, isAuto);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrGetServiceNameFromManifest attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrResumeActivityClassName(AudioAttributes attr, 
		String className) {

		Bundle b = attr.getPrivateBundle();
		Log.i(SvCarAudioManagerOld, "" + "before setAttrResumeActivityClassName attr= " + attr.toString());
		b.putString(SvCarAudioManager.KEY_CLASS_NAME_ACTIVITY, className);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrResumeActivityClassName attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrResumeServiceClassName(AudioAttributes attr, 
		String className) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrResumeServiceClassName attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putString(SvCarAudioManager.KEY_CLASS_NAME_SERVICE, className);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrResumeServiceClassName attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrSupportSvExtendFocusState(AudioAttributes attr, 
		boolean isSupport) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrSupportSvExtendFocusState attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putBoolean(SvCarAudioManager.KEY_SUPPORT_SV_EXTEND_FOCUS_STATE, isSupport);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrSupportSvExtendFocusState attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrAbandonDelay(AudioAttributes attr, 
		boolean isDelay) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrAbandonDelay attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putBoolean(SvCarAudioManager.KEY_ABANDON_DELAY, isDelay);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrAbandonDelay attr= " + attr.toString());
		return attr;
	}

	/**
	 * The int is stored as a long, the same type setCarAttr writes for this key, so readers find
	 * one type either way.
	 */
	public static AudioAttributes setAttrAbandonDelayTime(AudioAttributes attr, 
	    int delayTime) {
		Log.i(SvCarAudioManagerOld, "" + "before setAttrAbandonDelayTime attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putLong(SvCarAudioManager.KEY_ABANDON_DELAY_TIME, delayTime);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrAbandonDelayTime attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrAbandonResumeUI(AudioAttributes attr, 
		boolean isResume) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrAbandonResumeUI attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putBoolean(SvCarAudioManager.KEY_ABANDON_RESUME_UI, isResume);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrAbandonResumeUI attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrBootResume(AudioAttributes attr, 
		int isResume) {
		// Values above 2 (BOOT_RESUME_DISABLE) are logged and the attributes are returned
		// unchanged. Example: 3 is rejected, while 1 (BOOT_RESUME_ENABLE) is stored.
		if (isResume > 2) {
			Log.i(SvCarAudioManagerOld, "" + "setAttrBootResume bootResume value error ");
			return attr;
		}
		Log.i(SvCarAudioManagerOld, "" + "before setAttrBootResume attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putInt(SvCarAudioManager.KEY_BOOT_RESUME, isResume);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrBootResume attr= " + attr.toString());
		return attr;
	}

	public static AudioAttributes setAttrBootResumeTimeout(AudioAttributes attr, 
		long timeout) {

		Log.i(SvCarAudioManagerOld, "" + "before setAttrBootResumeTimeout attr= " + attr.toString());
		Bundle b = attr.getPrivateBundle();
		b.putLong(SvCarAudioManager.KEY_BOOT_RESUME_TIME_OUT, timeout);
		Log.i(SvCarAudioManagerOld, "" + "after setAttrBootResumeTimeout attr= " + attr.toString());
		return attr;
	}


    /*
    @brief: 静音接口（已废弃，始终返回false）
    */
	public boolean powerMute(boolean isMute) {
		Log.e(SvCarAudioManagerOld, "this method powerMute() has abandoned !");
		return false;
	}

	// //////////////////////////////////////////////////////////////
	// SDVC
	// //////////////////////////////////////////////////////////////
	private com.zalvitec.ivi.platformadapter.app.audio.ISdvcService mSdvcService = null;
	/**
	 * Monitor used by getSdvcService to wait for a connection and by both connection callbacks to
	 * wake it.
	 */
	private Object mSdvcConnectNotify = new Object();
	private HandlerThread mHandlerThread;
	private Handler mHandler;
	/**
	 * The looper of this thread is passed to bindServiceAsUser, so connection callbacks run here
	 * rather than on the thread blocked in getSdvcService's wait.
	 */
	private void initSdvc() {
		mHandlerThread = new HandlerThread("sdvc");
		mHandlerThread.start();
		mHandler = new Handler(mHandlerThread.getLooper());
 	}

	private final ServiceConnection mServiceConnectionListener = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Sets the proxy before waking any waiter, so a thread woken by this notify sees the
			// new service.
			synchronized (SvCarAudioManager.this) {
				Log.v(SvCarAudioManagerOld, "onServiceConnected " + name);
				mSdvcService = com.zalvitec.ivi.platformadapter.app.audio.ISdvcService.Stub.asInterface(service);
				
				synchronized (mSdvcConnectNotify) {
					mSdvcConnectNotify.notifyAll();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			synchronized (SvCarAudioManager.this) {
				Log.v(SvCarAudioManagerOld, "onServiceDisconnected " + name);
				// Clearing the cache makes the next SDVC call bind and wait again instead of using
				// a dead proxy.
				mSdvcService = null;
				synchronized (mSdvcConnectNotify) {
					mSdvcConnectNotify.notifyAll();
				}
			}
		}
	};
	
	/**
	 * Longest time getSdvcService blocks for a connection before returning whatever is cached,
	 * possibly null.
	 */
	private final static long SDVC_SERVICE_BIND_TIMEOUT_MS = 500;
	
	private boolean startSdvcService() {
		final Intent intent = new Intent();
		intent.setPackage(PLATFORM_ADAPTOR_PACKAGE);
		intent.setAction(SDVC_SERVICE_INTERFACE_NAME);
		
		// BIND_AUTO_CREATE starts the service if needed. Callbacks go to mHandler, and the bind
		// targets the current user or, failing that, the caller's own user.
		boolean success = mContext.bindServiceAsUser(intent, mServiceConnectionListener, Context.BIND_AUTO_CREATE, 
			mHandler, UserHandle.CURRENT_OR_SELF);
		
		Log.v(SvCarAudioManagerOld, "startSdvcService ISdvcService " + success);
		return success;
	}
	
	private com.zalvitec.ivi.platformadapter.app.audio.ISdvcService getSdvcService() {
		if (mSdvcService != null) {
			return mSdvcService;
		}
		
		// Binds again on every call while no service is cached. If the bind call fails, null is
		// returned at once without waiting.
		if (startSdvcService()) {
			synchronized (mSdvcConnectNotify) {
				try {
					// Waits at most 500 ms. If the connection callback fires before the wait
					// starts, the full timeout passes, and the field is read afterward either way.
					mSdvcConnectNotify.wait(SDVC_SERVICE_BIND_TIMEOUT_MS);
				} catch (InterruptedException e) {
					// An interrupt only ends the wait early; the interrupt is logged and the
					// cached value is still returned.
					e.printStackTrace();
				}
			}
		}
		return mSdvcService;
	}

	public void enableSdvc(boolean enable) {
		
		com.zalvitec.ivi.platformadapter.app.audio.ISdvcService sdvcService = getSdvcService();
		
		// Without a service this is a logged no-op, so callers cannot tell that the setting was
		// not applied.
		if (sdvcService == null) {
			Log.e(SvCarAudioManagerOld, "setSdvcEnable failed to connect to ISdvcService");
			return;
		} 
		
		try {
			sdvcService.enableSdvc(enable);
		} catch (RemoteException e) {
			// A remote failure after connecting is rethrown unchecked, unlike a missing
			// connection, which only logs.
			throw e.rethrowAsRuntimeException();
		}
	}

	public boolean sdvcEnabled() {
		com.zalvitec.ivi.platformadapter.app.audio.ISdvcService sdvcService = getSdvcService();
		
		// With no connection the result is false, the same as a reachable service reporting SDVC
		// disabled.
		if (sdvcService == null) {
			Log.e(SvCarAudioManagerOld, "isSdvcEnabled failed to connect to ISdvcService");
			return false;
		}
		
		try {
			return sdvcService.sdvcEnabled();
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		}
	}

	public void setSdvcLevel(int lvl) {
		com.zalvitec.ivi.platformadapter.app.audio.ISdvcService sdvcService = getSdvcService();
		
		if (sdvcService == null) {
			Log.e(SvCarAudioManagerOld, "isSdvcEnabled failed to connect to ISdvcService");
			return;
		}
		
		try {
			sdvcService.setSdvcLevel(lvl);
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		}
	}

	public int getSdvcLevel() {
		com.zalvitec.ivi.platformadapter.app.audio.ISdvcService sdvcService = getSdvcService();
		
		if (sdvcService == null) {
			Log.e(SvCarAudioManagerOld, "isSdvcEnabled failed to connect to ISdvcService");
			// The fallback 1 equals SDVC_LEVEL_MID, so a caller cannot tell a missing service from
			// a real mid level.
			return 1;
		}
		
		try {
			return sdvcService.getSdvcLevel();
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		}
	}
}
