package dsv.platformadapter.vr.controler;

/**
 * All payloads are JSON text: contacts is a serialized object, while songs, singers and apps are
 * arrays.
 */
public interface UploadDataFromNativeApp {

    /**
     * 上传歌曲数据
     *
     * @param songs JSONArray.toString();
     */
    void uploadDataSongs(String songs);

    /**
     * 上传歌手数据
     *
     * @param singers JSONArray.toString();
     */
    void uploadDataSingers(String singers);

    /**
     * 上传联系人数据
     *
     * @param contacts JSONObject.toString();
     */
    void uploadDataContacts(String contacts);

    /**
     * 上传应用列表数据
     *
     * @param apps JSONArray.toString();
     */
    void uploadDataApps(String apps);

    /**
     * No payload format is documented for this message, unlike the upload methods.
     */
    void pushMessage(String message);
}
