/*
 * Named int codes grouped as nested constant interfaces, one table per kind of value: audio types
 * and states, accessory sources and their states, hard keys, navigation, call, telephone, touch,
 * exception, screen, phone, connect-error, connect and app states. Every code is a plain int.
 * Nothing ties a value to its table, so a code from one table is accepted wherever another is
 * expected, and equal numbers mean different things in different tables.
 */
package zalvitec.adapter.app.carlife;

public class CareLifeType 
{
    /**
     * Media through ASR take 0 to 3, and Null takes 4, after the four real types.
     */
    public interface CarLifeAudioType
    {
    	int CarLife_AudioType_Media 	= 0x0;
    	int CarLife_AudioType_NAVI 		= 0x1;
    	int CarLife_AudioType_PROMPT 	= 0x2;
    	int CarLife_AudioType_ASR 		= 0x3;
    	int CarLife_AudioType_Null 		= 0x4;
    }
    
    /**
     * Start is 0 and Stop is 1, so a zero-initialised status reads as Start.
     */
    public interface CarLifeAudioStatus
    {
    	int CarLife_AudioStatus_Start 	= 0x0;             
    	int CarLife_AudioStatus_Stop 	= 0x1; 
    }
    
    /**
     * Only two states are named, 0 and 1. Any other int has no name in this table.
     */
    public interface AccessorySourceStatus
    {
    	int Accessory_Source_Status_Deactived 	= 0x0; 		
    	int Accessory_Source_Status_Actived 	= 0x1;				
    };
    
    /**
     * The codes run without gaps from 0x00 to 0x2B, which is 44 entries. MAX, at 0x2C (44),
     * therefore equals the number of named types and can serve as an exclusive upper bound or an
     * array size indexed by type.
     */
    public interface AccessorySourceType
    {
    	int Accessory_Source_Type_NONE 					= 0x00;	
    	int Accessory_Source_Type_TUNER 				= 0x01;
    	int Accessory_Source_Type_DISC 					= 0x02;
    	int Accessory_Source_Type_AUX_0 				= 0x03;
    	int Accessory_Source_Type_AUX_1 				= 0x04;
    	int Accessory_Source_Type_VR 					= 0x05;
    	int Accessory_Source_Type_RVC 					= 0x06;
    	int Accessory_Source_Type_PHONE 				= 0x07;
    	int Accessory_Source_Type_SIVI_LINK 			= 0x08;
    	int Accessory_Source_Type_BT_MUSIC 				= 0x09;	
    	int Accessory_Source_Type_IPOD_0 				= 0x0A;	
    	int Accessory_Source_Type_IPOD_1 				= 0x0B;	
    	int Accessory_Source_Type_ASR_RECORD 			= 0x0C;
    	int Accessory_Source_Type_SYS_PROMPT 			= 0x0D;	
    	int Accessory_Source_Type_SD_0 					= 0x0E;	
    	int Accessory_Source_Type_SD_1 					= 0x0F;	
    	int Accessory_Source_Type_USB_0 				= 0x10;
    	int Accessory_Source_Type_USB_1 				= 0x11;
    	int Accessory_Source_Type_TTS_SMS 				= 0x12;
    	int Accessory_Source_Type_TTS_TEXT 				= 0x13;
    	int Accessory_Source_Type_NAVI 					= 0x14;
    	int Accessory_Source_Type_RINGTONE 				= 0x15;
    	int Accessory_Source_Type_STREAMING 			= 0x16;	
    	int Accessory_Source_Type_PHONE_PRIVACY 		= 0x17;	
    	int Accessory_Source_Type_QQ_MUSIC 				= 0x18;
        int Accessory_Source_Type_CAR_PLAY_MEDIA 		= 0x19;
        int Accessory_Source_Type_CAR_PLAY_SIRI 		= 0x1A;
        int Accessory_Source_Type_CAR_PLAY_NAVI 		= 0x1B;
        int Accessory_Source_Type_CAR_PLAY_PHONE 		= 0x1C;
        int Accessory_Source_Type_CAR_PLAY_RINGTONE 	= 0x1D;	
        int Accessory_Source_Type_ANDROID_AUTO_MEDIA 	= 0x1E;	
        int Accessory_Source_Type_ANDROID_AUTO_NAVI 	= 0x1F;	
        int Accessory_Source_Type_ANDROID_AUTO_SYS 		= 0x20;	
        int Accessory_Source_Type_ANDROID_AUTO_ASR 		= 0x21;
        /**
         * The four CARLIFE_ entries, 0x22 to 0x25, follow the same order as CarLifeAudioType
         * Media, NAVI, PROMPT and ASR (0 to 3). As a result, adding 0x22 to an audio type gives
         * the matching source code by value; for example, NAVI 1 gives 0x23.
         */
        int Accessory_Source_Type_CARLIFE_MEDIA 		= 0x22;
        int Accessory_Source_Type_CARLIFE_NAVI 			= 0x23;
        int Accessory_Source_Type_CARLIFE_PROMPT 		= 0x24;
        int Accessory_Source_Type_CARLIFE_ASR 			= 0x25;
        int Accessory_Source_Type_BOX_PHONE 			= 0x26;	
        int Accessory_Source_Type_CAR_PLAY_SPOKEN_AUDIO = 0x27;	
        int Accessory_Source_Type_CAR_PLAY_ALERT 		= 0x28;	
        int Accessory_Source_Type_POWER 				= 0x29;
        /**
         * The two UNKNOWN codes end the list just below MAX. A new type added here must take 0x2C
         * and raise MAX by one to keep MAX equal to the count.
         */
        int Accessory_Source_Type_UNKNOWN_NOT_MEDIA 	= 0x2A;
        int Accessory_Source_Type_UNKNOWN_MEDIA 		= 0x2B;
        int Accessory_Source_Type_MAX  					= 0x2C;

    }

    //for S_CL_HARD_KEY
    public interface S_CL_HARD_KEY
    {
        /**
         * Key codes run from 1 to 30 without gaps, and 0 is not a named key.
         */
        int KEYCODE_Home 				= 1;
        int KEYCODE_Phone_Call 			= 2;
        int KEYCODE_Phone_End 			= 3;
        int KEYCODE_Phone_End_Mute 		= 4;
        int KEYCODE_HFP 				= 5;
        int KEYCODE_Selector_Next 		= 6;
        int KEYCODE_Selector_Previous 	= 7;
        int KEYCODE_Setting 			= 8;
        int KEYCODE_Media 				= 9;
        int KEYCODE_Radio 				= 10;
        int KEYCODE_Navi 				= 11;
        int KEYCODE_SRC 				= 12;
        int KEYCODE_Mode 				= 13;
        int KEYCODE_Back 				= 14;
        int KEYCODE_Seek_Sub 			= 15;
        int KEYCODE_Seek_Add 			= 16;
        int KEYCODE_Volume_Sub 			= 17;
        int KEYCODE_Volume_Add 			= 18;
        int KEYCODE_Mute        		= 19;
        int KEYCODE_OK 					= 20;
        int KEYCODE_Move_Left 			= 21;
        int KEYCODE_Move_Right 			= 22;
        int KEYCODE_Move_Up 			= 23;
        int KEYCODE_Move_Down 			= 24;
        int KEYCODE_Move_Up_Left 		= 25;
        int KEYCODE_Move_Up_Right 		= 26;
        int KEYCODE_Move_Down_Left 		= 27;
        int KEYCODE_Move_Down_Right 	= 28;
        int KEYCODE_TEL 				= 29;
        int KEYCODE_MAIN 				= 30;
    }

    //for S_CL_NAVI_STATUS
    public interface S_CL_NAVI_STATUS
    {
        /**
         * 0 is the unknown state. Codes 1 and 2 pair start and stop for CL navigation, and 3 and 4
         * do the same for native navigation, so every odd code is a start and every even code
         * above 0 is a stop.
         */
        int UNKNOW_STATUS 		= 0;
        int CL_NAVI_START 		= 1;
        int CL_NAVI_STOP 		= 2;
        int NATIVE_NAVI_START 	= 3;
        int NATIVE_NAVI_STOP 	= 4;
    }

    //for S_CL_CALL_STATUS
    public interface S_CL_CALL_STATUS
    {
        /**
         * The values rise in the order a call goes: start 0, calling 1, end 2.
         */
        int CARLIFE_CALL_START 	= 0;
        int CARLIFE_CALLING 	= 1;
        int CARLIFE_CALL_END 	= 2;
    }

    //for S_CL_TELEPHONE_STATUS
    public interface S_CL_TELEPHONE_STATUS
    {
        /**
         * IDLE is 2, not 0, so a zero-initialised status reads as INCOMING rather than idle.
         */
        int CL_TELEPHONE_STATUS_INCOMING 	= 0;
        int CL_TELEPHONE_STATUS_OUTCOMING 	= 1;
        int CL_TELEPHONE_STATUS_IDLE 		= 2;
        int CL_TELEPHONE_STATUS_CALLING 	= 3;
    }

    //for S_CL_TOUCH_EVENT
    public interface S_CL_TOUCH_EVENT
    {
        /**
         * DOWN is 0, so a zero-initialised action reads as a touch down. UP (1) comes before MOVE
         * (2) by value.
         */
        int CL_TOUCH_DOWN 	= 0;
        int CL_TOUCH_UP 	= 1;
        int CL_TOUCH_MOVE 	= 2;
    }

    //for S_CL_EXCEPTION_TYPE
    public interface S_CL_EXCEPTION_TYPE
    {
        /**
         * Three exception kinds, numbered 0 to 2 with no gap.
         */
        int CL_EXCEPTION_TYPE_ENCODER_ERROR 		= 0;
        int CL_EXCEPTION_TYPE_PERMISSION_DENIED 	= 1;
        int CL_EXCEPTION_TYPE_SCREENSHARE_REQUEST 	= 2;
    }

    //for S_CL_SCREEN_STATUS
    public interface S_CL_SCREEN_STATUS
    {
        /**
         * ON is 0 and OFF is 1, the reverse of reading the value as a boolean.
         */
        int CL_SCREEN_STATUS_ON 	= 0;
        int CL_SCREEN_STATUS_OFF 	= 1;
        int CL_SCREEN_STATUS_UNLOCK = 2;
    }

    //for S_CL_PHONE_STATUS
    public interface S_CL_PHONE_STATUS
    {
        /**
         * FOREGROUND is 0 and BACKGROUND is 1, while S_CL_APP_STATUS uses the opposite numbering.
         * The two tables' codes cannot stand in for each other.
         */
        int CL_PHONE_STATUS_FOREGROUND 	= 0;
        int CL_PHONE_STATUS_BACKGROUND 	= 1;
    }

    //for S_CL_CONNECT_ERROR
    public interface S_CL_CONNECT_ERROR
    {
    	/**
    	 * 0 means no error, and each nonzero value from 1 to 5 names a failure reason.
    	 */
    	int CL_ERROR_NO_ERROR 		= 0;				
    	int CL_ERROR_NO_REASON 		= 1;	
    	int CL_ERROR_LOW_VERSION 	= 2; 
    	int CL_ERROR_NO_INSTALL 	= 3;	
    	int CL_ERROR_NO_SUPPORT 	= 4; 		
    	int CL_ERROR_CON_TIMEOUT 	= 5;
    }


    //for S_CL_CONNECT_STATUS
    public interface S_CL_CONNECT_STATUS
    {
        /**
         * The values rise from no device (0) through failure (1) and connecting (2) to success
         * (3).
         */
        int CL_STATUS_NO_DEVICE_CONNECT = 0;
        int CL_STATUS_CONNECT_FAIL 		= 1;
        int CL_STATUS_CONNECTING 		= 2;
        int CL_STATUS_CONNECT_SUCCESS 	= 3;
    }

    //for S_CL_APP_STATUS
    public interface S_CL_APP_STATUS
    {
        /**
         * BACKGROUND is 0 and FOREGROUND is 1, the reverse of S_CL_PHONE_STATUS.
         */
        int CL_APP_STATUS_BACKGROUND 	= 0;
        int CL_APP_STATUS_FOREGROUND    = 1;
    }
}
