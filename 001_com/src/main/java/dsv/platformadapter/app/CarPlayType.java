/*
 * Defines integer code sets for a CarPlay phone-projection adapter: connection progress, Siri,
 * navigation, audio, media playback, screen visibility, touch, and hardware keys and knobs. Each
 * nested interface groups implicitly public static final int constants, so callers pass plain ints
 * and nothing stops a value from one set being used where another is expected. Many sets reuse 0,
 * 1 and 2 with unrelated meanings, so a value can only be read once you know which set it came
 * from. The values are compile-time constants, so code using them holds its own copies and must be
 * recompiled if a number changes.
 */
package dsv.platformadapter.app;

public class CarPlayType {
    /**
     * Values run 0 through 6 in order; 0 to 4 match CarPlayConnectStatus one for one, while 5 and
     * 6 here mean a stop or a timeout rather than a normal or exceptional disconnect.
     */
    public static interface WirelessCarPlayConnectStatus{
      int WIRELESS_STARTCONNECTION = 0;//开始连接
      int WIRELESS_CONNECTED = 1;//已经连接
      int WIRELESS_CONNECTING = 2;//正在连接
      int WIRELESS_CONNECTFAIL = 3;//连接失败
      int WIRELESS_CONNECTSUCCESS = 4;//连接上
      int WIRELESS_ENDCONNECTION = 5;//停止连接
      int WIRELESS_CONNECT_TIMEOUT = 6;//连接已超时
    }
    // 0 = USB, 1 = Wireless
    public static interface CarPlayTrasferType{
        int CarPlay_Transfer_Type_USB = 0;
        int CarPlay_Transfer_Type_Wireless = 1;
    }
    /**
     * Shares 0 to 4 with the wireless set above; the last two codes split disconnection by cause,
     * 5 for normal and 6 for an exception.
     */
    public static interface CarPlayConnectStatus{
      int Connect = 0;
      int Connected = 1;
      int Connecting = 2;
      int ConnectFail = 3;
      int ConnectSuccess = 4;
      int Normal_Disconnected = 5;
      int Exception_Disconnected = 6;
    }

     /**
      * Numbered unlike the other connection sets: here 0 is disconnected and 2 is success, so a
      * CarPlayConnectStatus value cannot be read as one of these.
      */
     public static interface WirelessCarplayAppConnectStatus{
         int DisConnected = 0;
         int Connecting = 1;
         int ConnectSucceed = 2;
     }
    /**
     * 0 is the permissive answer and 1 the refusal, the reverse of a boolean reading;
     * RequestCarPlayShowStatus follows the same convention.
     */
    public static interface RequestWirelessCarPlayConnectionStatus{
        int WIRELESS_CARPLAY_CAN_CONNECT = 0;
        int WIRELESS_CARPLAY_CAN_NOT_CONNECT = 1;
    }
    public static interface SiriStatus{
        int  Siri_Inactived= 0 ;
        int Siri_Actived = 1;
    }
    /**
     * Button down and up are separate codes, so a press is two values, 1 then 2; 0 is a distinct
     * prewarm code with no button edge.
     */
    public static interface SiriAction{
        int  Siri_Prewarm= 0 ;
        int Siri_ButtonDown = 1;
        int Siri_ButtonUp = 2;
    }
    /**
     * Start is 0 and stop is 1 in both this set and NativeNaviStatus, but AccessoryEvent reports
     * native navigation start and stop as 4 and 5, so the same transition has different numbers on
     * different channels.
     */
    public static interface CarPlayNaviStatus {
        int CarPlay_Navi_Start = 0;
        int CarPlay_Navi_Stop = 1;
    }
    public static interface NativeNaviStatus {
        int Native_Navi_Start = 0;
        int Native_Navi_Stop = 1;
    }
    public static interface CarPlayUI{
        int  CarPlay_UI_Main= 0 ;
        int CarPlay_UI_Maps = 1;
        int CarPlay_UI_MobilePhone = 2;
        int CarPlay_UI_Music = 3;
        int CarPlay_UI_Nowplaying = 4;
        int CarPlay_UI_Telephoney = 5;

    }
    /**
     * 0 is the idle, disconnected state; the other codes follow a call from sending or ringing
     * through active and held to disconnecting.
     */
    public static interface CarPlayTelephonyStatus{
        int Call_Disconnected = 0;
        int Call_Sending = 1;
        int Call_Ringing = 2;
        int Call_Connecting = 3;
        int Call_Active = 4;
        int Call_Held = 5;
        int Call_Disconnecting = 6;
    }
    /**
     * 3 and 4 extend the start and stop codes with a confirmation and a delayed stop rather than
     * forming a new sequence.
     */
    public static interface CarPlayAudioStatus{
    int CarPlay_AudioStatus_Prepare_Start = 0; //准备开始播放
    int CarPlay_AudioStatus_Start = 1;//开始播放
    int CarPlay_AudioStatus_Stop = 2;//停止播放
    int CarPlay_AudioStatus_Confirm = 3;//应答播放
    int Carplay_AudioStatus_DelayStop = 4;//延时停止
    }
    public static interface CarPlayPlayerOp{
        int CarPlay_Player_Op_Play = 0;
        int CarPlay_Player_Op_Pause = 1;
        int CarPlay_Player_Op_Next= 2;
        int CarPlay_Player_Op_Previous = 3;
    }
    /**
     * 255 is an out-of-range error marker and equals the 0XFF error code in the fast-seek, shuffle
     * and repeat sets, so one comparison against 0xFF covers all four.
     */
    public static interface CarPlayMediaPlayStatus{
        int CarPlay_STOPPED = 0;
        int CarPlay_PLAYING = 1;
        int CarPlay_PAUSED = 2;
        int CarPlay_PLAYSTATUSERROR = 255;
    }
    /**
     * Backward is 0 and forward is 1, the reverse of the usual order; 2 ends seeking in either
     * direction.
     */
    public static interface CarPlayMediaFfwFbwStatus{
        int CarPlay_FASTBACKWARD = 0;
        int CarPlay_FASTFORWARD = 1;
        int CarPlay_STOPFFWFBW = 2;
        int CarPlay_FFWFBWSTATUSERROR=0XFF;
    }

    public static interface CarPlayMediaShuffleMode{
        int CarPlay_SHUFFLE_OFF = 0;
        int CarPlay_SHUFFLE_TRACKS = 1;
        int CarPlay_SHUFFLE_ALBUMS = 2;
        int CarPlay_SHUFFLE_ERROR = 0XFF;
    }
    public static interface CarPlayMediaRepeatMode{
        int CarPlay_REPEAT_OFF = 0;
        int CarPlay_REPEAT_ONE = 1;
        int CarPlay_REPEAT_ALL = 2;
        int CarPlay_REPEAT_ERROR = 0XFF;
    }

    /**
     * Values run without gaps from 0 to 46, and MAX is 47, one past the last, which equals the
     * number of source codes before it; a new source added at 47 would leave MAX no longer one
     * past the end.
     */
    public static interface AccessorySourceType {
        int Accessory_Source_Type_NONE = 0;                //无效

        int Accessory_Source_Type_TUNER = 1;            //调谐器

        int Accessory_Source_Type_DISC = 2;            //光盘

        int Accessory_Source_Type_AUX_0 = 3;            //辅助音频

        int Accessory_Source_Type_AUX_1 = 4;

        int Accessory_Source_Type_VR = 5;            //语音识别

        int Accessory_Source_Type_RVC = 6;            //倒车影像

        int Accessory_Source_Type_PHONE = 7;            //电话

        int Accessory_Source_Type_SIVI_LINK = 8;            //SiviLink

        int Accessory_Source_Type_BT_MUSIC = 9;        //蓝牙音乐

        int Accessory_Source_Type_IPOD_0 = 10;            //IPOD

        int Accessory_Source_Type_IPOD_1 = 11;

        int Accessory_Source_Type_ASR_RECORD = 12;    // 录音
        int Accessory_Source_Type_SYS_PROMPT = 13;    //系统提示音

        int Accessory_Source_Type_SD_0 = 14;            //SD卡

        int Accessory_Source_Type_SD_1 = 15;

        int Accessory_Source_Type_USB_0 = 16;            //USB

        int Accessory_Source_Type_USB_1 = 17;
        int Accessory_Source_Type_TTS_SMS = 18; // TTS_SMS
        int Accessory_Source_Type_TTS_TEXT = 19; // TTS_TEXT

        int Accessory_Source_Type_NAVI = 20;
        int Accessory_Source_Type_RINGTONE = 21;        //电话铃声
        int Accessory_Source_Type_STREAMING = 22;    //流播放

        int Accessory_Source_Type_PHONE_PRIVACY = 23;    //电话私有通道
        int Accessory_Source_Type_QQ_MUSIC = 24;    //QQ音乐

        int Accessory_Source_Type_CAR_PLAY_MEDIA = 25;
        int Accessory_Source_Type_CAR_PLAY_SIRI = 26;
        int Accessory_Source_Type_CAR_PLAY_NAVI = 27;
        int Accessory_Source_Type_CAR_PLAY_PHONE = 28;
        int Accessory_Source_Type_CAR_PLAY_RINGTONE = 29;
        int Accessory_Source_Type_ANDROID_AUTO_MEDIA = 30;
        int Accessory_Source_Type_ANDROID_AUTO_NAVI = 31;

        int Accessory_Source_Type_ANDROID_AUTO_SYS = 32;
        int Accessory_Source_Type_ANDROID_AUTO_ASR = 33;
        int Accessory_Source_Type_CARLIFE_MEDIA = 34; // CARLIFE_MEDIA

        int Accessory_Source_Type_CARLIFE_NAVI = 35; // CARLIFE_NAVI

        int Accessory_Source_Type_CARLIFE_PROMPT = 36; // CARLIFE_PROMPT

        int Accessory_Source_Type_CARLIFE_ASR = 37; // CARLIFE_ASR

        int Accessory_Source_Type_BOX_PHONE = 38; // Box电话

        int Accessory_Source_Type_CAR_PLAY_SPOKEN_AUDIO = 39;
        int Accessory_Source_Type_CAR_PLAY_ALERT = 40; // CarPlay提示音

        int Accessory_Source_Type_POWER = 41;

        int Accessory_Source_Type_E_CALL = 42;    // ecall
        int Accessory_Source_Type_B_CALL = 43;   // bcall
        int Accessory_Source_Type_I_CALL = 44;   // icall
        int Accessory_Source_Type_UNKNOWN_NOT_MEDIA = 45;
        int Accessory_Source_Type_UNKNOWN_MEDIA = 46;
        /**
         * Not a source itself; it marks the end of the range.
         */
        int Accessory_Source_Type_MAX = 47;    //最大值

    }
    /**
     * -1 lies outside the 0 to 7 range of real types and serves as the default, while 7, the null
     * type, is an ordinary code inside the range.
     */
    public static interface CarPlayAudioType {
        int CarPlay_AudioType_Default = -1;
        int CarPlay_AudioType_Media = 0;
        int CarPlay_AudioType_Measurement = 1;
        int CarPlay_AudioType_Ringtone = 2;
        int CarPlay_AudioType_Phone = 3;
        int CarPlay_AudioType_VR = 4;
        int CarPlay_AudioType_SpokenAudio = 5;
        int CarPlay_AudioType_Alert = 6;
        int CarPlay_AudioType_Null = 7;
    }
	 public static interface AccessorySourceStatus{
       	    int Accessory_Source_Status_Deactived = 0;    //无效
       	    int Accessory_Source_Status_Actived = 1;    //激活
	}

	/**
	 * Move is 2, after Up, so the numeric order does not follow the order of a gesture.
	 */
	public static interface TouchEvent{
        int Touch_Event_Down = 0;    //屏幕被按下
        int Touch_Event_Up = 1;        //屏幕被松开
        int Touch_Event_Move = 2;
    }
	 public static interface AccessoryASRStatus{
        int Accessory_ASR_UNKNOW = 0;                // 未知
        int Accessory_ASR_DIALOG_BEGIN = 1;        // 开始会话
        int Accessory_ASR_LISTEN_BEGIN = 2;        // 开始监听
        int Accessory_ASR_LISTEN_TIMEOUT = 3;        // 监听超时
        int Accessory_ASR_LISTEN_END = 4;            // 结束监听
        int Accessory_ASR_RECOGNIZE_BEGIN = 5;    // 开始识别
        int Accessory_ASR_RECOGNIZE_TIMEOUT = 6;    // 识别超时
        int Accessory_ASR_RECOGNIZE_ERROR = 7;    // 识别出错
        int Accessory_ASR_RECOGNIZE_END = 8;        // 结束识别
        int Accessory_ASR_DIALOG_END = 9;            // 结束会话
    }

    /**
     * Only 0 means visible; 1 to 4 are all hidden states told apart by cause, and 5 is a separate
     * None code.
     */
    public static interface CarPlayScreenStatus{
        int CarPlay_Screen_Show = 0;
        int CarPlay_Screen_Hide = 1;
        int CarPlay_Screen_OEMicon_Hide= 2;
        int CarPlay_Screen_Power_Hide = 3;
        int CarPlay_Screen_Alert_Hide = 4;
        int CarPlay_Screen_None =5;
    }
	/**
	 * Connected is 0 and disconnected is 2, the opposite of WirelessCarplayAppConnectStatus, where
	 * 0 is disconnected.
	 */
	public static interface DeviceConnectStatus{
		int Device_Connected = 0;
	    int Device_Connecting = 1;
	    int Device_Disconnect = 2;
	}
    // 0: 不支持Carplay, 1: 支持Carplay
    public static interface DeviceCarplayCompatibility{
        int Device_Unsupport_Carplay = 0;
        int Device_Support_Carplay = 1;
    }

	public static interface LocationStatus{
		int Location_Start = 0;
		int Location_Stop = 1;
	}
	/**
	 * 0 to 9 come in pairs, an even code that begins or takes something and the next odd code that
	 * undoes it; 14 and 15, and 16 and 17, follow the same pattern, while 10 to 13 stand alone.
	 */
	public static interface AccessoryEvent{
		int Accessory_Event_Borrow_Screen_RVC = 0;
		int Accessory_Event_Unborrow_Screen_RVC = 1;
		int Accessory_Event_Borrow_Screen_Alert = 2;
		int Accessory_Event_Unborrow_Screen_Alert = 3;
		int Accessory_Event_Native_Navi_Start = 4;
		int Accessory_Event_Native_Navi_Stop = 5;
		int Accessory_Event_Asr_Take_Audio = 6;
		int Accessory_Event_Asr_Not_Take_Audio = 7;
		int Accessory_Event_BtCall_ChangeScreenAudio_BEGIN = 8;
		int Accessory_Event_BtCall_ChangeScreenAudio_END   = 9;
        int Accessory_Event_ExitCarPlayUI = 10;
        int Accessory_Event_Asr_Borrow_ScreenAudio = 11;
        int Accessory_Event_Asr_Speaking = 12;
        int Accessory_Event_Asr_Recognizing = 13;
        int Accessory_Event_EnableTouch = 14;
        int Accessory_Event_DisableTouch = 15;
        int Accessory_Event_Standby_StopCarplaySession = 16;
        int Accessory_Event_Standby_RestartCarplaySession = 17;
    }


	public static interface RequestCarPlayShowStatus{
		int CarPlay_Can_Show = 0;
		int CarPlay_Can_Not_Show = 1;
	}

	/**
	 * 0 means CarPlay holds no audio; 1 and 2 distinguish taking the audio from only borrowing it.
	 */
	public static interface CarPlayAudioChangeMode{
		int CarPlay_Audio_None = 0;
		int CarPlay_Take_Audio = 1;
		int CarPlay_Borrow_Audio = 2;
	}


// 键值

    public static interface KeyValue{
        int VKEY_RELEASE 			= 0;// 释放
        int VKEY_PRESSED 			= 1;// 按下/短按
    }

// 键号

    public static interface KeyId{
        int VKEY_RADIO 			= 0;			// 收音机键
        int VKEY_PHONE 			= 1;			// 电话键
        int VKEY_TONE 			= 2;			// 影音键
        int VKEY_MAP 			= 3;			// 地图键
        int VKEY_NAVI 			= 4;            // 导航键
        int VKEY_DISC 			= 5;			// DISC键
        int VKEY_SETUP 			= 6;			// 设置
        int VKEY_EJECT 			= 7;			// DISC弹出键
        int VKEY_HOME 			= 8;			// 虚拟键，相当主界面
        int VKEY_BACK 			= 9;			// 虚拟键，相当后退键
        int VKEY_TASK 			= 10;			// 虚拟键，相当多任务键
        int VKEY_MEDIA 			= 11;			// 音乐媒体键
        int VKEY_PREV 			= 12;			// 上一首键
        int VKEY_NEXT 			= 13;			// 下一首键
        int VKEY_MUTE 			= 14;			// 静音键
        int VKEY_POWER 			= 15;			// 系统电源键
        int VKEY_FAVORITE 		= 16;			// 收藏键
        int VKEY_NOW_PLAYING	= 17;            // Now Playing键
        int VKEY_UP 			= 18;			// 上
        int VKEY_DOWN 			= 19;			// 下
        int VKEY_LEFT 			= 20;			// 左
        int VKEY_RIGHT 			= 21;			// 右
        int VKEY_OK 			= 22;			// OK
        int VKEY_VOLUME_UP 		= 23;			// 音量+
        int VKEY_VOLUME_DOWN 	= 24;			// 音量-
        int VKEY_VR 			= 25;			// 语音
        int VKEY_PHONE_HANG_UP 	= 26;			// 电话挂机
        int VKEY_PLAY 			= 27;			// 播放
        int VKEY_PAUSE 			= 28;			// 暂停
        int VKEY_STOP 			= 29;			// 停止
        int VKEY_FAST_FORWARD 	= 30;			// 快进
        int VKEY_FAST_REVERSE 	= 31;			// 快退
        int VKEY_PLAY_PAUSE 	= 32;			// 播放暂停
        int VKEY_ENGINEERING 	= 33;			// 工程模式
        int VKEY_DIAGNOSTIC 	= 34;			// 诊断
    }

// 旋钮ID

    public static interface KnobId{
        int KNOB_SELECT 		= 0;			// 确定键
        int KNOB_LEFT 			= 1;			// 左
        int KNOB_RIGHT 		= 2;			// 右
        int KNOB_UP 			= 3;			// 上
        int KNOB_DOWN 			= 4;			// 下
        int KNOB_LEFT_ROTATION 	= 5;			// 左旋
        int KNOB_RIGHT_ROTATION = 6;       	 // 右旋
        int KNOB_VOLUME 		= 7;			// 音量旋钮
        int KNOB_TUNE 			= 8;			// 调谐旋钮
    }


}
