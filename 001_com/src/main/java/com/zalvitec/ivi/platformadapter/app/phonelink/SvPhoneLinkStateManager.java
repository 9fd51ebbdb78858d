package com.zalvitec.ivi.platformadapter.app.phonelink;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zalvitec.ivi.platformadapter.app.base.SvCreator;
import zalvitec.adapter.app.base.SvManagerBase;

import java.util.List;

/**
 * Client-side wrapper over ISvPhoneLinkState. Directory keys join a prefix and a name, e.g.
 * PHONE_LINK_STATE + "vr" gives "state_vr". Value key names end in a suffix matching their
 * comments: _i int, _str String, _b boolean, _l long, _byte byte array.
 */
public class SvPhoneLinkStateManager implements SvManagerBase {
    /**
     * 类型的主目录；
     * <pre>
     * practical application：
     * eg：
     * phone -&gt; type_carplay;android_auto;carlife;hicar;exlinklocal ……;plugin;ALL
     * state -&gt; state_navi;vr;call;device_info ……
     * </pre>
     */
    public static final String PHONE_LINK_TYPE = "type_";
    /**
     * carplay 连接到驾霍屏的名字；
     */
    public static final String PHONE_LINK_TYPE_CARPLAY = PHONE_LINK_TYPE + "carplay";
    /**
     * carlife 连接到驾霍屏的名字；
     */
    public static final String PHONE_LINK_TYPE_CARLIFE = PHONE_LINK_TYPE + "carlife";
    /**
     * Android Auto 连接到驾霍屏的名字；
     */
    public static final String PHONE_LINK_TYPE_ANDROID_AUTO = PHONE_LINK_TYPE + "android_auto";
    /**
     * 第三方的 link 连接到驾霍屏的名字；
     */
    public static final String PHONE_LINK_TYPE_EXTERNAL_LINK = PHONE_LINK_TYPE + "external_link";

    /**
     * hicar 连接到驾霍屏的名字；
     */
    public static final String PHONE_LINK_TYPE_HICAR = PHONE_LINK_TYPE + "hicar";


    /**
     * 连接状态的主目录；
     */
    public static final String PHONE_LINK_STATE = "state_";
    /**
     * VR 状态的主目录；
     * 当手机连接到服务的时候，需要发送这个状态的消息去更新；
     */
    public static final String PHONELINK_KEY_VR = PHONE_LINK_STATE + "vr";
    /**
     * Read from the Bundle delivered with directory "state_vr".
     */
    public static final String PHONELINK_Status_VR = "StatusVR_i";//VR Status, int(0: idle; 1: start vr; 2: exit vr)
    public static final String PHONELINK_Status_VR_WAKEUP = "VR_WakeUp_b";//if Carplay support 'Siri Hey Hey',true means wakeup by Siri,false means did not wakeup by Siri

    /**
     * navi 的状态目录：
     * 每次手机 link service 连接上服务，都需要调用这个回调去更新一次状态；
     */
    public static final String PHONELINK_KEY_NAVI = PHONE_LINK_STATE + "navi";
    public static final String PHONELINK_Status_Navi = "StatusNavi_i"; //Get Status of Navi, int

    /**
     * 媒体的状态目录：
     */
    public static final String PHONELINK_KEY_MEDIA_STATUS = PHONE_LINK_STATE + "media_status";
    public static final String PHONELINK_Status_MediaPlay = "StatusMediaPlay_i";//Get Status of MediaPlay(0: init 1: BG Playing, 2: FG Playing,)，int
    public static final String PHONELINK_Status_CurMediaSource = "CurMediaSrc_i"; //Get Current Media Source(0: default 1: handset music, 2: local music, 3: online radio 4:, 5: spotify, )，int

    public static final String PHONELINK_Status_CurMediaSourceID = "CurMediaSrcID_str";//Get Current Media Source Id
    /**
     * 连接的状态目录:
     */
    public static final String PHONELINK_KEY_CONNECT = PHONE_LINK_STATE + "connect";
    public static final String PHONELINK_ConnectStatus = "ConnectStatus_i"; //Get connect status(0: disconnect, 1: connecting, 2: connected), int

    /**
     * 连接设备信息的状态目录:
     */
    public static final String PHONELINK_KEY_DEVICE_NAME = "device_name";
    public static final String PHONELINK_DeviceName = "DeviceName_str"; //Get DeviceName

    /**
     * 媒体播放进度目录；
     */
    public static final String PHONELINK_KEY_MEDIA_PLAY_PROGRESS = PHONE_LINK_STATE + "media_progress";
    public static final String PHONELINK_now_playing_idx = "playing_idx_i";//current playing idx int
    public static final String PHONELINK_duration = "duration_i";//currnet play total time, int，ms
    public static final String PHONELINK_position = "position_i";//currnet play position, int，ms

    /**
     * 获取 media 模式
     */
    public static final String PHONELINK_KEY_MEDIA_PLAY_MODE = PHONE_LINK_STATE + "media_mode";
    public static final String PHONELINK_MediaMode_Shuffle = "MediaMode.Shuffle_i";//current play mode, int, 0: unknown, 1: off, 2: one song, 3: all musics,
    public static final String PHONELINK_MediaMode_Repeat = "MediaMode.Repeat_i";//current repeat mode, int, 0: unknown, 1: off, 2: one song, 3: all musics, 4: songs in the current playlist

    /**
     * trackart.pic
     */
    public static final String PHONELINK_KEY_MEDIA_TRACKART_PIC = PHONE_LINK_STATE + "media_track_pic";
    public static final String PHONELINK_TrackArt_length = "TrackArt.length_i"; //int,
    public static final String PHONELINK_TrackArt_width = "TrackArt.width_i"; //int
    public static final String PHONELINK_TrackArt_height = "TrackArt.height_i"; //int
    public static final String PHONELINK_TrackArt_format = "TrackArt.format_i"; //int
    public static final String PHONELINK_TrackArt_buffer = "TrackArt.buffer_byte";

    /**
     * TrackArtID3
     */
    public static final String PHONELINK_KEY_MEDIA_TRACK_INFO = PHONE_LINK_STATE + "media_track_info";
    public static final String PHONELINK_TrackArtID3_strTitle = "TrkID3.Title_str";//string
    public static final String PHONELINK_TrackArtID3_strArtist = "TrkID3.Artist_str"; //string
    public static final String PHONELINK_TrackArtID3_strAlbum = "TrkID3.Album_str"; //string
    public static final String PHONELINK_TrackArtID3_duration = "TrkID3.duration_i";
    public static final String PHONELINK_TrackArtID3_playing_trk_idx = "TrkID3.playing_trk_idx_i";

    /**
     * call
     */
    public static final String PHONELINK_KEY_PHONE_CALL = PHONE_LINK_STATE + "call";
    public static final String PHONELINK_PhoneInfo_callNumber = "PhoneInfo.callNumber_str"; //number,string
    public static final String PHONELINK_PhoneInfo_callID = "PhoneInfo.callID_str"; //callID,string
    public static final String PHONELINK_PhoneInfo_displayName = "PhoneInfo.displayName_str"; //displayName,string
    public static final String PHONELINK_PhoneInfo_phoneStatus = "PhoneInfo.phoneStatus_i"; //phoneStatus,int
    public static final String PHONELINK_PhoneInfo_phonecallTime = "PhoneInfo.phonecallTime_l"; //phonecallTime,long int

    /**
     * 获取本地蓝牙需要的信息:Andriod phonelink 时候需要使用；
     */
    public static final String PHONELINK_KEY_BLUETOOTH_INFO = PHONE_LINK_STATE + "bluetooth_info";
    public static final String PHONELINK_BLUETOOTH_DISABLE_STATUS = "disable_bluetooth_b";//Get bluetooth disable status, boolean
    public static final String PHONELINK_BLUETOOTH_ADDR = "bluetooth_addr_str"; //get local bluetooth addr, string (not Android phone Addr)

    /**
     * 获取 PHONELINK_STATUS_SCREEN_SHOW 的状态；
     * 这个状态目录，是用于知道手机 Link 驾霍屏的时候，是以何种状态投屏的；
     */
    public static final String PHONELINK_KEY_SCREEN_SHOW_STATUS = PHONE_LINK_STATE + "screen_show_status";
    public static final String PHONELINK_STATUS_SCREEN_SHOW = "StatusScreenShow_b";//Get Status of ScreenShow

    /**
     * 获取手机设备状态;
     */
    public static final String PHONELINK_KEY_DEVICE_INFO = PHONE_LINK_STATE + "device_info";
    public static final String PHONELINK_DEVICESTATUS = "DeviceStatus_i"; //disconnect connecting connected, int
    /**
     * Values match PHONELINK_DEVICES_IPHONE (0) and PHONELINK_DEVICES_ANDROID (1) declared below.
     */
    public static final String PHONELINK_DEVICESTYPE = "DeviceType_i"; //Android(1) ios(0), int

    /**
     * 获取Nvg.CurRoadInfo.nRoadClass = NWY_MAP_ROAD_CLASS_0(0) 的排位/路名 信息；
     */
    public static final String PHONELINK_KEY_ROUTE_GUIDANCE = PHONE_LINK_STATE + "route_guidance";
    public static final String PHONELINK_ROUTEGUIDANCE_ROAD_INFO = "RoadInfo_str"; //places, string (if nRoadClass = NWY_MAP_ROAD_CLASS_0(0) else = "")
    public static final String PHONELINK_ROUTEGUIDANCE_SEG_REMAIN_DIS = "SegRemainDis_str"; //segRemainDis, string
    public static final String PHONELINK_ROUTEGUIDANCE_FRONT_DESK_STATUS = "NaviFrontDeskStatus_str";//getNaviFrontDeskStatus, string
    public static final String PHONELINK_ROUTEGUIDANCE_TOTAL_DISTANCE = "TotalDistance_str";//getTotalDistance, string
    public static final String PHONELINK_ROUTEGUIDANCE_STATUS = "NaviStatus_str";//navi status, string(deactive,active,route plannning)
    /**
     * 获取 NaviStatus_str，为 Active 的时候，当前的导航屏位置；
     * 位置有;
     * <p>1. left side of navi screen;<br>
     * 2. right side of navi screen; <br>
     * 3. full screen of navi screen.</p>
     * 如果需要在 NaviStatus_str 不统一的情况下，需要维护2个页面去对应；
     */
    public static final String PHONELINK_ROUTEGUIDANCE_DISPLAY_AREA = "NaviDisplayArea_str";


    /**
     * Option目录；
     */
    public static final String PHONE_LINK_OPTION = "option_";
    public static final String PHONELINK_KEY_LAUNCH_LINK_UI = PHONE_LINK_OPTION + "launch_link_UI";
    public static final String PHONELINK_UI_MAIN = "phonelink_UI_main";
    public static final String PHONELINK_UI_MAPS = "phonelink_UI_maps";
    public static final String PHONELINK_UI_MUSIC = "phonelink_UI_music";
    public static final String PHONELINK_UI_NOWPLAYING = "phonelink_UI_nowplaying";
    public static final String PHONELINK_UI_TELEPHONY = "phonelink_UI_telephony";

    public static final String PHONELINK_KEY_MEDIA_OP_CTRL = PHONE_LINK_OPTION + "media_op_ctrl";
    public static final String PHONELINK_MEDIA_OP = "phonelink_media_op";
    /**
     * Derived as "phonelink_media_op" + "_play", giving "phonelink_media_op_play"; the other
     * operations follow the same pattern.
     */
    public static final String PHONELINK_MEDIA_OP_PLAY = PHONELINK_MEDIA_OP + "_play";
    public static final String PHONELINK_MEDIA_OP_PAUSE = PHONELINK_MEDIA_OP + "_pause";
    public static final String PHONELINK_MEDIA_OP_NEXT = PHONELINK_MEDIA_OP + "_next";
    public static final String PHONELINK_MEDIA_OP_PREVIOUS = PHONELINK_MEDIA_OP + "_previous";
    public static final String PHONELINK_MEDIA_OP_PLAY_MODE = PHONELINK_MEDIA_OP + "_play_mode"; //MediaMode.Repeat_i = 0/1/2/3 ,MediaMode.Shuffle_i = 0/1/2 ".S"(shuffle=true) or ".DS"(shuffle=false)

    public static final String PHONELINK_VKEY_EVENT = "phonelink_vkey_event";
    public static final String PHONELINK_VKEY_RELEASE = PHONELINK_VKEY_EVENT + "_release";
    public static final String PHONELINK_VKEY_PRESSED = PHONELINK_VKEY_EVENT + "_pressed";

    /**
     * Compared against the DeviceType_i value from the "state_device_info" directory.
     */
    public static final int PHONELINK_DEVICES_IPHONE = 0;
    public static final int PHONELINK_DEVICES_ANDROID = 1;


    /**
     * GPS不同的帧，通过回调的 Bundle 中获取；
     */
    public static final String PHONELINK_KEY_GPS_UPDATE = PHONE_LINK_OPTION + "gps_update";
    public static final String PHONELINK_GPS_GPRMC = "gprmc_str";//rmc gps data frame in NMEA-0183 Format, string
    public static final String PHONELINK_GPS_GPGGA = "gpgga_str";//gga gps data frame in NMEA-0183 Format, string


    /**
     * 手机通过link，开始连接有线的数据连接；
     * <p>
     * 备注：需要在 Bundle里面设置 获取 phonelink_link_connect_serial_number 的固定值；否则 service 暂定不予以处理；
     */
    public static final String PHONELINK_KEY_START_WIRE_LINK_CONNECT = PHONE_LINK_OPTION + "start_wirelink_connect";
    public static final String PHONELINK_KEY_STOP_WIRE_LINK_CONNECT = PHONE_LINK_OPTION + "stop_wirelink_connect";
    /**
     * 获取 phonelink_link_connect_serial_number；
     */
    public static final String PHONELINK_LINK_CONNECT_SERIAL_NUM = "phonelink_link_connect_serial_number";


    /**
     * 手机使用 Link，和 服务直接使用蓝牙的方式，进行对接；
     * <p>
     * 备注：需要在 Bundle里面设置 获取 phonelink_link_connect_btaddr 的值，格式： String ****:***:***:***:***;否则 service 暂定不予以处理；
     */
    public static final String PHONELINK_KEY_START_WIRELESS_LINK_CONNECT = PHONE_LINK_OPTION + "start_wireLesslink_connect";
    public static final String PHONELINK_KEY_STOP_WIRELESS_LINK_CONNECT = PHONE_LINK_OPTION + "stop_wireLesslink_connect";

    /**
     * 获取 phonelink蓝牙地址；
     */
    public static final String PHONELINK_LINK_CONNECT_BTADDR = "phonelink_link_connect_btaddr";

    private static final String TAG = "SvPhoneLinkStateManager";

    /**
     * Static, so every instance shares one proxy, and each construction replaces it for all
     * existing instances.
     */
    private static ISvPhoneLinkState mService;
    private PhoneLinkStateListener mLinkStateListener;

    public SvPhoneLinkStateManager(IBinder binder) {
        mService = ISvPhoneLinkState.Stub.asInterface(binder);
        linkToDeath(binder);
    }

    /**
     * 提供给上次页面的实例化方法；
     */
    public static SvPhoneLinkStateManager get(Context context) {
        // connect() runs before getSvManager(), so the manager is read only after the connection
        // attempt.
        SvCreator svCreator = new SvCreator(1011, context);
        svCreator.connect();
        Log.d(TAG, "get: SvManager = null? :" + (svCreator.getSvManager() == null));
        // May return null when SvCreator has no manager; the log line above records that case.
        return (SvPhoneLinkStateManager) svCreator.getSvManager();
    }

    @Override
    public void linkToDeath(IBinder binder) {

    }


    @Override
    public void binderDied() {

    }

    @Override
    public void onSvDisconnected() {

    }

    /**
     * 用于获取某一个type：某一个type是一个 bundle 中的 Map 组合，使用 PHONE_LINK_TYPE 定义；
     * @param type 参数说明：type_ 里面定义值
     * @param option 参数说明：option_ 里面定义值
     * @return 如需要对应某一类 type ，对应的 option 参数请参照;
     */
    public Bundle getInfo(String type, String option) {
        Bundle bundle = null;
        try {
            // Stays null when the remote call throws, so callers must handle a null Bundle.
            bundle = mService.getInfo(type, option);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     * 参考具体的 Type 不同的 option，去设置不同的 bundle 中携带的参数；
     * @param type 参数说明：type_ 里面定义值
     * @param option 参数说明：option_ 里面定义值
     * @param bundle 参数说明：参照每个 option_ 的具体参数意义
     * @return true：支持操作; false : 不支持操作;
     */
    public boolean setLinkCtlAction(String type, String option, Bundle bundle) {
        boolean setLinkCtlAction = false;
        try {
            // A RemoteException also yields false, so a failed call looks the same as "not
            // supported".
            setLinkCtlAction = mService.setLinkCtlAction(type, option, bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return setLinkCtlAction;
    }

    /**
     * 这里的监听 参数列表，需要 配合 UI 定义好的 bundle 参数来处理；从 PHONELINK_KEY_MEDIA_PLAY_PROGRESS 开始，后续的参数，直接按照 Map Key 去 取值即可；
     */
    public void registerPhoneLinkStateListener(PhoneLinkStateListener listener) {
        // Only one listener is held; a later registration replaces it. It is stored before the
        // remote call, so it is kept even if registration throws.
        mLinkStateListener = listener;
        try {
            mService.registerCallBackToService(mCallBack);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void registerPhoneLinkStateListener(PhoneLinkStateListener listener, List FiltType) {
        mLinkStateListener = listener;
        try {
            // Registers the same mCallBack as the other overload; the filter list is passed
            // through unchanged.
            mService.registerCallBackToServiceFilt(mCallBack, FiltType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * The listener argument is not used; mLinkStateListener is cleared, so messages already queued
     * on mHandler are dropped.
     */
    public void unregisterPhoneLinkStateListener(PhoneLinkStateListener listener) {
        mLinkStateListener = null;
        try {
            mService.unregisterCallBackToService(mCallBack);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void noticeChanged(final String type, final String state, final Bundle bundle) {
        try {
            mService.noticeChanged(type, state, bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //注册phonelink     
    public void registerPhoneLinkToService(String phone, IBinder binder) {
        Log.i(TAG,"registerPhoneLinkToService()");
        try {
            // The raw binder is wrapped as an ISvPhoneLinkStateDevice proxy before it is handed to
            // the service.
            mService.registerPhoneLinkToService(phone, ISvPhoneLinkStateDevice.Stub.asInterface(binder));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    //取消注册 phonelink
    public void unregisterPhoneLinkToService(String phone) {
        Log.i(TAG,"unregisterPhoneLinkToService()");
        try {
            mService.unregisterPhoneLinkToService(phone);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * @brief PhoneLinkStateListener
     */
    public interface PhoneLinkStateListener {
        /**
         * @brief onStateChange
         * @param type 参数说明：type_ 里面定义值
         * @param option 参数说明：option_ 里面定义值
         * @param info  参数说明：  info 里面携带 type 和 option_ 具体的值
         */
        void onStateChange(String type, String option, Bundle info);
    }

    private ISvPhoneLinkStateCallBack mCallBack = new ISvPhoneLinkStateCallBack.Stub() {
        @Override
        public void noticeChanged(final String type, final String state, Bundle info) throws RemoteException {
            Message message = new Message();
            // type and state are written into the caller's Bundle under "type_" and "state_", the
            // directory prefixes. Payload keys with those exact names would be overwritten.
            info.putString(PHONE_LINK_TYPE, type);
            info.putString(PHONE_LINK_STATE, state);
            message.setData(info);
            // Moves delivery off the binder thread, so the listener runs on mHandler's looper.
            mHandler.sendMessage(message);
        }
    };

    /**
     * Built during construction without an explicit Looper. It binds to the constructing thread's
     * Looper, which must exist or Android throws. onStateChange runs on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The listener is read when the message is handled, not when it was posted, so a
            // replacement set in between receives it.
            if (mLinkStateListener != null) {
                Bundle bundle = msg.getData();
                String type = (String) bundle.get(PHONE_LINK_TYPE);
                String state = (String) bundle.get(PHONE_LINK_STATE);
                // Messages lacking either tag are dropped but still reported as handled.
                if (type == null || state == null)
                    return true;
                // The Bundle passed on still contains the added "type_" and "state_" entries.
                mLinkStateListener.onStateChange(type, state, bundle);
            }
            return true;
        }
    });

}
