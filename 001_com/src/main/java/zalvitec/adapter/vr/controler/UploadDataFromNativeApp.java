package zalvitec.adapter.vr.controler;

/**
 * 原生应用向VR模块上传数据
 */

public interface UploadDataFromNativeApp {

    /**
     * 应用向VR模块回调歌曲名称
     * @param data
     */
    void uploadDataSongs(String data);

    /**
     * 应用向VR模块回调歌手
     * @param data
     */
    void uploadDataSingers(String data);

    /**
     * 应用向VR模块回调联系人
     * @param data
     */
    void uploadDataContacts(String data);

    /**
     * 应用像VR模块回调APP信息
     * @param data
     */
    void uploadDataApps(String data);

    /**
     * 推送消息给VR模块
     * @param data
     */
    void pushMessage(String data);

}
