/*
 * Groups the program's integer codes into nested constant interfaces, one per kind of value, such
 * as audio type, source type, hard key, navigation, call, touch and connection state. There is no
 * logic here. All values are plain ints, so nothing stops codes from different groups being mixed,
 * and the same number means different things in different groups.
 */
package dsv.platformadapter.app;

public class CareLifeType{
	/**
	 * Codes 0 to 3 match Accessory_Source_Type_CARLIFE_MEDIA to _ASR (0x22 to 0x25) in the same
	 * order, so each is its source code minus 0x22; for example NAVI is 1 and 0x23.
	 */
	public interface CarLifeAudioType{
		int CarLife_AudioType_Media = 0;
		int CarLife_AudioType_NAVI = 1;
		int CarLife_AudioType_PROMPT = 2;
		int CarLife_AudioType_ASR = 3;
		int CarLife_AudioType_Null = 4;
	}

	/**
	 * Start is 0 and Stop is 1, the reverse polarity of AccessorySourceStatus, where 0 is
	 * deactivated and 1 activated, so values of the two must not be compared directly.
	 */
	public interface CarLifeAudioStatus{
		int CarLife_AudioStatus_Start = 0;
		int CarLife_AudioStatus_Stop = 1;
	}
	public interface AccessorySourceStatus
	{
	    int Accessory_Source_Status_Deactived = 0;
	    int Accessory_Source_Status_Actived = 1;
	};
	
	/**
	 * Codes run without gaps from 0x00 to 0x2B, so Accessory_Source_Type_MAX at 0x2C equals the
	 * count of real codes (44) and works as an exclusive upper bound.
	 */
	public interface AccessorySourceType{
	    int Accessory_Source_Type_NONE = 0x00,
		Accessory_Source_Type_TUNER = 0x01,
		Accessory_Source_Type_DISC = 0x02,
		Accessory_Source_Type_AUX_0 = 0x03,
		Accessory_Source_Type_AUX_1 = 0x04,
		Accessory_Source_Type_VR = 0x05,
		Accessory_Source_Type_RVC = 0x06,
		Accessory_Source_Type_PHONE = 0x07,
		Accessory_Source_Type_SIVI_LINK = 0x08,
		Accessory_Source_Type_BT_MUSIC = 0x09,
		Accessory_Source_Type_IPOD_0= 0x0a,
		Accessory_Source_Type_IPOD_1 = 0x0b,
		Accessory_Source_Type_ASR_RECORD = 0x0c,/* record audio source of VR or speech recognization */
		Accessory_Source_Type_SYS_PROMPT = 0x0d,/* system prompt(key tone/TTS of VR or speech recognization) audio source*/
		Accessory_Source_Type_SD_0 = 0x0e,
		Accessory_Source_Type_SD_1 = 0x0f,
		Accessory_Source_Type_USB_0 = 0x10,
		Accessory_Source_Type_USB_1 = 0x11,
		Accessory_Source_Type_TTS_SMS = 0x12,
		Accessory_Source_Type_TTS_TEXT = 0x13,
		Accessory_Source_Type_NAVI = 0x14,
		Accessory_Source_Type_RINGTONE = 0x15,
		Accessory_Source_Type_STREAMING = 0x16,
		/*phone private context like user's number/full name/short name*/
		Accessory_Source_Type_PHONE_PRIVACY = 0x17,
		Accessory_Source_Type_QQ_MUSIC = 0x18,
		Accessory_Source_Type_CAR_PLAY_MEDIA = 0x19,
		Accessory_Source_Type_CAR_PLAY_SIRI = 0x1a,
		Accessory_Source_Type_CAR_PLAY_NAVI = 0x1b,
		Accessory_Source_Type_CAR_PLAY_PHONE = 0x1c,
		/* airplay ringtone*/
		Accessory_Source_Type_CAR_PLAY_RINGTONE = 0x1d,
		/* android auto media */
		Accessory_Source_Type_ANDROID_AUTO_MEDIA = 0x1e,
		/* android auto navigation*/
		Accessory_Source_Type_ANDROID_AUTO_NAVI = 0x1f,
		/*android auto system APK audio, like ring-tone alert */
		Accessory_Source_Type_ANDROID_AUTO_SYS	= 0x20,
		/* android auto ASR(voice search target for nav destination, voice command) */
		Accessory_Source_Type_ANDROID_AUTO_ASR = 0x21,
		
		Accessory_Source_Type_CARLIFE_MEDIA = 0x22,	
		Accessory_Source_Type_CARLIFE_NAVI = 0x23,
		Accessory_Source_Type_CARLIFE_PROMPT = 0x24,
		Accessory_Source_Type_CARLIFE_ASR = 0x25,
		Accessory_Source_Type_BOX_PHONE = 0x26,
		Accessory_Source_Type_CAR_PLAY_SPOKEN_AUDIO = 0x27,
		Accessory_Source_Type_CAR_PLAY_ALERT = 0x28,
	
		
		// Power audio source enum 
		Accessory_Source_Type_POWER = 0x29,
		// not-audio related audio source, like ipod navi position info 
		Accessory_Source_Type_UNKNOWN_NOT_MEDIA = 0x2A, 
		/* any audio source related to media, but not contained in above types like BHN */
		Accessory_Source_Type_UNKNOWN_MEDIA  = 0x2B,
		Accessory_Source_Type_MAX = 0x2C;
	}
	public interface CarLifeMediaPlayStatus{
		int 	CarLife_Media_Play_Status_Pause = 0,
				CarLife_Media_Play_Status_Play = 1;
	}
	/**
	 * Key codes start at 1, not 0, and run without gaps to 30, so 0 matches no key.
	 */
	public interface S_CL_HARD_KEY{
		public int   KEYCODE_Home =1,
			KEYCODE_Phone_Call=2,
			KEYCODE_Phone_End=3,
			KEYCODE_Phone_End_Mute=4,
			KEYCODE_HFP=5,
			KEYCODE_Selector_Next=6,
			KEYCODE_Selector_Previous=7,
			KEYCODE_Setting=8,
			KEYCODE_Media=9,
			KEYCODE_Radio=10,

			KEYCODE_Navi=11,
			KEYCODE_SRC=12,
			KEYCODE_Mode=13,
			KEYCODE_Back=14,
			
			KEYCODE_Seek_Sub=15,
			KEYCODE_Seek_Add=16,
			KEYCODE_Volume_Sub=17,
			KEYCODE_Volume_Add=18,
			KEYCODE_Mute=19,
			KEYCODE_OK=20,
			KEYCODE_Move_Left=21,
			KEYCODE_Move_Right=22,
			KEYCODE_Move_Up=23,
			KEYCODE_Move_Down=24,
			KEYCODE_Move_Up_Left=25,
			KEYCODE_Move_Up_Right=26,
			KEYCODE_Move_Down_Left=27,
			KEYCODE_Move_Down_Right=28,
			KEYCODE_TEL=29,
			KEYCODE_MAIN=30;
	}
	/**
	 * 0 is unknown; 1 and 2 are CL start and stop, and 3 and 4 are native start and stop, so every
	 * start is odd and every stop even.
	 */
	public interface S_CL_NAVI_STATUS{
		int UNKNOW_STATUS =0,
			CL_NAVI_START =1,
			CL_NAVI_STOP =2,
			NATIVE_NAVI_START =3,
			NATIVE_NAVI_STOP =4;
	}

	// 来电状态回调
	public interface S_CL_CALL_STATUS {
		/**
		 * Values follow the course of a call: start 0, in progress 1, end 2.
		 */
		int CARLIFE_CALL_START = 0,
			CARLIFE_CALLING = 1,
			CARLIFE_CALL_END = 2;
	};
	
	/**
	 * Unlike S_CL_CALL_STATUS, 2 here means idle rather than the end of a call.
	 */
	public interface S_CL_TELEPHONE_STATUS{
		int CL_TELEPHONE_STATUS_INCOMING = 0,
			CL_TELEPHONE_STATUS_OUTCOMING = 1,
			CL_TELEPHONE_STATUS_IDLE = 2,
			CL_TELEPHONE_STATUS_CALLING = 3;
	}
	
	public interface S_CL_TOUCH_EVENT{
		int CL_TOUCH_DOWN = 0,
			CL_TOUCH_UP = 1,
			CL_TOUCH_MOVE = 2;
	}
	
	public interface S_CL_EXCEPTION_TYPE{
		int CL_EXCEPTION_TYPE_ENCODER_ERROR = 0,
			CL_EXCEPTION_TYPE_PERMISSION_DENIED = 1,
			CL_EXCEPTION_TYPE_SCREENSHARE_REQUEST = 2;
	}

	public interface S_CL_SCREEN_STATUS{
		int CL_SCREEN_STATUS_ON = 0,
				CL_SCREEN_STATUS_OFF = 1,
				CL_SCREEN_STATUS_UNLOCK = 2;
	}

	/**
	 * Foreground is 0 and background 1, the reverse of S_CL_APP_STATUS, so a phone status cannot
	 * be reused as an app status.
	 */
	public interface S_CL_PHONE_STATUS{
		int CL_PHONE_STATUS_FOREGROUND = 0,
				CL_PHONE_STATUS_BACKGROUND = 1;
	}

	/**
	 * 0 means no error and every other value names a failure reason, so a test against zero
	 * separates success from failure.
	 */
	public interface S_CL_CONNECT_ERROR {
		int CL_ERROR_NO_ERROR = 0,
			CL_ERROR_NO_REASON = 1,
			CL_ERROR_LOW_VERSION = 2,
			CL_ERROR_NO_INSTALL = 3,
			CL_ERROR_NO_SUPPORT = 4,
			CL_ERROR_CON_TIMEOUT = 5;
	}

	/**
	 * The codes do not rise with progress: the failure code 1 sits between no device (0) and
	 * connecting (2).
	 */
	public interface S_CL_CONNECT_STATUS{
		int CL_STATUS_NO_DEVICE_CONNECT = 0,
			CL_STATUS_CONNECT_FAIL = 1,
			CL_STATUS_CONNECTING = 2,
			CL_STATUS_CONNECT_SUCCESS = 3,
			CL_STATUS_DEVICE_CONNECT = 4;
					
	}

	public interface S_CL_APP_STATUS{
		int CL_APP_STATUS_BACKGROUND = 0,
			CL_APP_STATUS_FOREGROUND = 1;
	}
}
