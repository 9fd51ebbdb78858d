/*
 * Supplies vehicle identity and configuration strings, either synchronously through static getters
 * or asynchronously through a vendor-extension car property channel. The static getters read an
 * Android system property or a file under /data/vehicle/data. When that yields its sentinel or
 * nothing, they fall back to values parsed once from a key:value text file on /sdcard into static
 * fields shared by every instance. The constructor connects to the car service; once connected,
 * the connection callback stores the vendor-extension manager and registers a property callback,
 * so the request methods only work after that point. Replies are decoded into strings and posted
 * as Messages to a Handler, which passes them to the one registered SvCarInfoCallbackListener,
 * substituting local file values for some empty replies.
 */
package zalvitec.adapter.app.car;

import android.annotation.SuppressLint;
import android.car.hardware.CarPropertyValue;
import android.car.hardware.CarVendorExtensionManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemProperties;
import android.support.car.Car;
import android.support.car.CarConnectionCallback;
import android.support.car.CarNotConnectedException;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * 说明：获取相关的车辆配置信息。
 */
public class SvCarInfo {

    private static final String TAG = "SvCarInfo";
    /**
     * Message "what" codes that tie each decoded property reply in mHardwareCallback to its branch
     * in handler.handleMessage; the two sides must use the same code and the same Bundle key.
     */
    private static final int SV_MAP_ACTIVE_CODE = 0x1;
    private static final int SV_VEHICLE_MODE_INFO = 0x2;
    private static final int SV_PART_NUMBER = 0x3;
    private static final int SV_ECU_ADDRESS = 0x4;
    private static final int SV_VEHICLE_INFORMATION = 0x5;

    /**
     * Fallback key:value file that getConfig parses; it is read at most once, and only when a
     * getter's primary source gives nothing usable.
     */
    private static final String FILE_SDCARD = "/sdcard/code_config.txt";
    /**
     * Primary sources for getSecurityCert and getSecuritySign; when a file is missing or reads
     * empty, the getter falls back to a field parsed from FILE_SDCARD.
     */
    private static final String FILE_PATH_CERT = "/data/vehicle/data/sv_security_cert.txt";
    private static final String FILE_PATH_SIGN = "/data/vehicle/data/sv_security_sign.txt";

    /**
     * Static, so the one-time read of FILE_SDCARD is shared by all instances and all static
     * getters; once cleared it is never set back to true, so edits to the file are not seen until
     * the process restarts.
     */
    private static Boolean readConfigFileFlag = true;

    /**
     * Set once in the constructor and never replaced.
     */
    private Car mCar;
    /**
     * Null until the car service connects and onConnected succeeds in fetching the manager, so the
     * request and update methods need that to have happened first.
     */
    private CarVendorExtensionManager mCarVendorExtensionManager;
    /**
     * Only one listener is held; registering again replaces it, and while it is null the Handler
     * drops every reply.
     */
    private SvCarInfoCallbackListener mSvCarInfoCallbackListener;
    private SvCarConnectionCallback mSvCarConnectionCallback;

    /**
     * 车辆的配置信息，存储在本地文件中。
     */
    private static String mLocalId               = "";
    /**
     * All of these start empty and stay empty unless FILE_SDCARD is parsed; resetConfig returns
     * them to empty when the file is absent.
     */
    private static String mLocalSign             = "";
    private static String mLocalSn               = "";
    private static String mLocalVin              = "";
    private static String mLocalInternalSn       = "";
    private static String mLocalMapCode          = "";
    private static String mLocalVehicleCode      = "";
    private static String mLocalPartNumber       = "";
    private static String mLocalNodeAddress      = "";
    private static String mLocalVehicleConfig    = "";

    /**
     * Reused by every branch of onChangeEvent, which assigns a fresh Message and Bundle just
     * before each send.
     */
    private Message message;
    private Bundle bundle;

    /**
     * 构造函数
     * @param context
     * @param connectionCallback
     */
    public SvCarInfo(Context context, SvCarConnectionCallback connectionCallback) {
        //初始化car相关
        mCar = Car.createCar(context, mCarConnectionCallback);
        // Java runs field initializers before the constructor body, so mCarConnectionCallback,
        // mHardwareCallback and handler already exist when createCar and connect run here.
        mCar.connect();
        mSvCarConnectionCallback = connectionCallback;
    }

    /**
     * 通过Handler分发车辆信息回调。
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The Handler is built with the no-argument constructor, so it is bound to the Looper
            // of the thread that created this SvCarInfo, and listener methods run on that thread.
            Bundle b = msg.getData();
            if (b != null && mSvCarInfoCallbackListener != null) {
                String value;
                switch (msg.what) {
                    // Map active code and vehicle information are passed through as received, even
                    // when empty; only the three branches below apply the local fallback.
                    case SV_MAP_ACTIVE_CODE:
                        value = b.getString("MapActiveCode");
                        mSvCarInfoCallbackListener.onSvMapActiveCode(value);
                        break;
                    case SV_VEHICLE_MODE_INFO:
                        value = b.getString("VehicleModeInfo");
                        // A null value is dropped without calling the listener; an empty value is
                        // replaced with the local field, which may itself still be empty.
                        if (value != null) {
                            //值为空时，从本地文件获取值。
                            if (value.length() == 0) {
                                getConfigFromStorage();
                                value = mLocalVehicleCode;
                            }
                            mSvCarInfoCallbackListener.onSvVehicleModeInfo(value);
                        }
                        break;
                    case SV_PART_NUMBER:
                        value = b.getString("PartNumber");
                        if (value != null) {
                            //值为空时，从本地文件获取值。
                            if (value.length() == 0) {
                                getConfigFromStorage();
                                value = mLocalPartNumber;
                            }
                            mSvCarInfoCallbackListener.onSvPartNumber(value);
                        }
                        break;
                    case SV_ECU_ADDRESS:
                        value = b.getString("EcuAddress");
                        if (value != null) {
                            //值为空时，从本地文件获取值。
                            if (value.length() == 0) {
                                getConfigFromStorage();
                                value = mLocalNodeAddress;
                            }
                            mSvCarInfoCallbackListener.onSvEcuAddress(value);
                        }
                        break;
                    case SV_VEHICLE_INFORMATION:
                        value = b.getString("VehicleInformation");
                        mSvCarInfoCallbackListener.onSvVehicleInformation(value);
                        break;
                    default:
                }
            }
        }
    };

    /**
     * 获得配置信息。
     */
    private static void getConfigFromStorage() {
        // Lazy one-time load of FILE_SDCARD. The flag is cleared whether the read succeeded,
        // failed, or the file was missing, so later callers get whatever the static fields held
        // after this first attempt.
        if (readConfigFileFlag) {
            File configFile = new File(FILE_SDCARD);
            if (configFile.exists()) {
                readConfigFile();
            } else {
                Log.d(TAG, "readConfigFile: Cann't find config file in sdcard.");
                // With no file, every local field is forced to empty, so all fallbacks return "".
                resetConfig();
            }
            readConfigFileFlag = false;
        }
    }

    /**
     * 读取配置文件。
     */
    private static void readConfigFile() {
        // Parses FILE_SDCARD line by line into the static fields through getConfig. Any exception
        // closes both readers, is logged and swallowed, and fields set before the failure keep
        // their values.
        Reader reader = null;
        BufferedReader bufferedReader = null;

        try {
            reader = new FileReader(FILE_SDCARD);
            bufferedReader = new BufferedReader(reader);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                // Reading stops at the first empty line, so entries after a blank line are
                // ignored. For example, the lines "VIN:A", "", "SN:B" set only mLocalVin.
                if (line.length() != 0){
                   getConfig(line);
                } else {
                    break;
                }
            }
            bufferedReader.close();
            reader.close();
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            Log.e(TAG, "readConfigFile Fail.", e);
        }
    }

    /**
     * 根据文本获取对应的配置信息。
     * @param str
     */
    private static void getConfig(String str){
        // Matches the line prefix and keeps everything after the first colon. For example,
        // "SN:ab:12" gives mLocalSn "ab:12", and "VIN:" gives "". Lines with an unknown prefix are
        // ignored, and a repeated key overwrites the earlier value.
        if (str.startsWith("VIN:")){
            mLocalVin = str.substring(str.indexOf(":")+1, str.length());
        } else if (str.startsWith("SN:")) {
            mLocalSn = str.substring(str.indexOf(":") + 1, str.length());
        } else if (str.startsWith("ID:")){
            mLocalId = str.substring(str.indexOf(":")+1, str.length());
        } else if(str.startsWith("SIGN:")){
            mLocalSign = str.substring(str.indexOf(":")+1, str.length());
        }else if (str.startsWith("InternalSN:")){
            mLocalInternalSn = str.substring(str.indexOf(":")+1, str.length());
        }else if(str.startsWith("MapCode:")){
            mLocalMapCode = str.substring(str.indexOf(":")+1, str.length());
        }else if(str.startsWith("VehicleCode:")){
            mLocalVehicleCode = str.substring(str.indexOf(":")+1, str.length());
        }else if (str.startsWith("PartNumber:")){
            mLocalPartNumber = str.substring(str.indexOf(":")+1, str.length());
        }else if (str.startsWith("NodeAdress:")){
            mLocalNodeAddress = str.substring(str.indexOf(":")+1, str.length());
        }else if (str.startsWith("VehicleConfig:")){
            mLocalVehicleConfig = str.substring(str.indexOf(":")+1, str.length());
        }
    }

    /**
     * 重置配置信息。
     */
    private static void resetConfig(){
        // Clears all ten local fields; only getConfigFromStorage calls it, when FILE_SDCARD does
        // not exist.
        mLocalVin              = "";
        mLocalSn               = "";
        mLocalId               = "";
        mLocalSign             = "";
        mLocalInternalSn       = "";
        mLocalMapCode          = "";
        mLocalVehicleCode      = "";
        mLocalPartNumber       = "";
        mLocalNodeAddress      = "";
        mLocalVehicleConfig    = "";
    }

    /**
     * 判断文件.
     * @param filePath
     * @return
     */
    public static String read(String filePath) {
        // Returns "" when the path does not exist, and otherwise the result of readFile. Callers
        // treat "" as "no value" and switch to their fallback.
        String value = "";
        File file = new File(filePath);
        if (file.exists()) {
            value = readFile(filePath);
        } else {
            Log.d(TAG, "read: Cann't find  file in /data/vehicle/data.");
        }
        return value;
    }

    /**
     * 读取文件.
     * @param path
     * @return
     */
    private static String readFile(String path) {
        // Joins lines with no separator and stops at the first empty line. For example, the lines
        // "AB", "CD", "", "EF" give "ABCD". On an exception it logs and returns whatever was
        // appended before the failure.
        Reader reader = null;
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            reader = new FileReader(path);
            bufferedReader = new BufferedReader(reader);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                if (line.length() != 0){
                    stringBuilder.append(line);
                } else {
                    break;
                }
            }
            bufferedReader.close();
            reader.close();
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            Log.e(TAG, "read /data/vehicle/data File Fail.", e);
        }
        return stringBuilder.toString();
    }

    /**
     * 说明：获取Vin码(车架号)。 备注：
     * VIN，车辆识别码，英文全称：vehicle identification number，它是识别一辆车的唯一编号。
     *
     * @return 返回车架号信息
     */
    public static String getVIN() {
        // The property default is a sentinel: getting it back means the property gave no value, so
        // the VIN from FILE_SDCARD is used instead. A property literally set to the sentinel text
        // is handled the same way.
        String vinCode = SystemProperties.get("sys.vehicle.hardware.vin.code", "sv_vin");
        if (vinCode.equals("sv_vin")) {
            getConfigFromStorage();
            vinCode = mLocalVin;
            Log.d(TAG, "Car VinCode is illegale, Use Local vin : " + vinCode);
        }
        return vinCode;
    }

    /**
     * 说明：获取出口外销号。
     *
     * @return 返回外销号信息。
     */
    public static String getExportSerialNumber() {
        // Same sentinel-then-fallback pattern as getVIN, falling back to the file's "SN:" entry.
        String exportSerialNumberCode = SystemProperties.get("sys.vehicle.hardware.serial.number.export", "sv_sn_ex");
        if (exportSerialNumberCode.equals("sv_sn_ex")) {
            getConfigFromStorage();
            exportSerialNumberCode = mLocalSn;
            Log.d(TAG, "Car ESN is illegale, Use local ESN : " + exportSerialNumberCode);
        }
        return exportSerialNumberCode;
    }

    /**
     * 说明：获取内部条码号。
     *
     * @return 返回内部条码号（条码号）。
     */
    public static String getSerialNumber() {
        // Falls back to the file's "InternalSN:" entry, not "SN:", which getExportSerialNumber
        // uses.
        String serialNumberCode = SystemProperties.get("sys.vehicle.hardware.serial.number", "sv_sn");
        if (serialNumberCode.equals("sv_sn")) {
            getConfigFromStorage();
            serialNumberCode = mLocalInternalSn;
            Log.d(TAG, "Car sn is illegale, Use local sn : " + serialNumberCode);
        }
        return serialNumberCode;
    }

    /**
     * 说明：获取测试签名信息。
     *
     * @return 返回错误则为空字符串。
     */
    public static String getSecurityCert() {
        // Empty covers both a missing file and an empty or unreadable one; the fallback is the
        // file's "SIGN:" entry.
        String securityCert = read(FILE_PATH_CERT);
        if (securityCert.length() == 0) {
            getConfigFromStorage();
            securityCert = mLocalSign;
            Log.d(TAG, "Car Sign is illegale, Use local sign.");
        }
        return securityCert;
    }

    /**
     * 说明：获取安全识别签名。
     *
     * @return 返回错误则为空字符串。
     */
    public static String getSecuritySign() {
        // The fallback here is the file's "ID:" entry, not "SIGN:".
        String securitySign = read(FILE_PATH_SIGN);
        if (securitySign.length() == 0) {
            getConfigFromStorage();
            securitySign = mLocalId;
            Log.d(TAG, "Car Sign is illegale, Use local id.");
        }
        return securitySign;
    }

    /**
     * 说明：获取地图标识ID（导航基本参数File激活码）
     *
     * @return 返回地图功能激活码
     */
    public static String getMapActiveCode() {
        // Same sentinel-then-fallback pattern, using the file's "MapCode:" entry.
        String mapActiveCode = SystemProperties.get("sys.vehicle.hardware.map.active.code", "sv_map_active_code");
        if (mapActiveCode.equals("sv_map_active_code")){
            getConfigFromStorage();
            mapActiveCode = mLocalMapCode;
            Log.d(TAG, "Car mapActiveCode is illegale, Use local id : " + mapActiveCode);
        }
        return mapActiveCode;
    }

    /**
     * 说明：获取车辆配置信息
     *
     * @return 返回车辆配置信息
     */
    public static String getVehicleInformation() {

        // Falls back to the file's "VehicleConfig:" entry. This synchronous value is separate from
        // the asynchronous requestVehicleInformation reply, which goes through the Handler.
        String vehicleInformation = SystemProperties.get("sys.vehicle.hardware.vehicle.information", "sv_vehicle_information");
        if (vehicleInformation.equals("sv_vehicle_information")){
            getConfigFromStorage();
            vehicleInformation = mLocalVehicleConfig;
            Log.d(TAG, "Car vehicleInformation is illegale, Use local id : " + vehicleInformation);
        }
        return vehicleInformation;
    }

    /**
     * 说明：请求地图标识ID（导航基本参数File激活码）
     */
    public void requestMapActiveCode() {
        // Writes an empty array to the property as a request. The answer is expected as a change
        // event on the property id handled by the first case in mHardwareCallback, and it reaches
        // the listener through onSvMapActiveCode. Throws NullPointerException if called before the
        // vendor-extension manager is set.
        try {
            Integer[] data = {};
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class,
                    557925406, data);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：更新地图标识ID（导航基本参数File激活码）
     */
    public void updateMapActiveCode(Integer[] data) {
        try {
            // Passes the caller's array to the property unchanged; nothing here validates its
            // length or content.
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class,
                    557925407, data);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：请求车厂Code
     */
    public void requestVehicleModeInfo() {
        try {
            // The three requests below write to the same property id as this one and differ only
            // in the third element. The reply handler in onChangeEvent chooses its branch by the
            // matching third element, 0x16, 0x17 or 0x18.
            Integer[] data = {0x7523, 0xFE, 0x16, 0x00};
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class,
                    557969408, data);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：请求零件号
     */
    public void requestPartNumber() {
        try {
            Integer[] data = {0x7523, 0xFE, 0x17, 0x00};
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class,
                    557969408, data);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：请求该节点的ECU地址信息
     */
    public void requestEcuAddress() {
        try {
            Integer[] data = {0x7523, 0xFE, 0x18, 0x00};
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class,
                    557969408, data);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：请求车辆配置信息
     */
    public void requestVehicleInformation() {
        try {
            // Unlike the other requests, this array has five elements. Its reply is matched in
            // onChangeEvent by 0xFF in element 1 and 0xBD in element 2.
            Integer[] data = {0x7523, 0xFF, 0xFF, 0x01, 0xBD};
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class,
                    557969408, data);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：回调结果类型
     */
    public interface SvCarInfoCallbackListener {
        /**
         * Each method is invoked from handler.handleMessage on the Handler's thread, never
         * directly from the car service callback.
         */
        void onSvMapActiveCode(String mapActiveCode);

        void onSvVehicleModeInfo(String modeInfo);

        void onSvPartNumber(String partNumberData);

        void onSvEcuAddress(String EcuAddressData);

        void onSvVehicleInformation(String vehicleInformation);
    }

    /**
     * 说明：注册 SvCarInfo 回调接口。
     */
    public void registerSvCarInfoCallback(SvCarInfoCallbackListener callbackListener) {
        // Passing null stops delivery, and later replies are discarded.
        mSvCarInfoCallbackListener = callbackListener;
    }

    /**
     * 说明：car相关连接的回调，通知相应的连接状态。
     */
    private final CarConnectionCallback mCarConnectionCallback = new CarConnectionCallback() {
        // The manager is fetched from mCar, the field, not the car parameter. If fetching it
        // throws, the manager stays null, but the client is still told it is connected.
        @Override
        public void onConnected(Car car) {
            try {
                initVendorExtensionManager((CarVendorExtensionManager) mCar.
                        getCarManager("vendor_extension"));
            } catch (CarNotConnectedException e) {
                Log.d(TAG, "Car not connected in onServiceConnected");
            }
            // mSvCarConnectionCallback is the object passed to the constructor; it must be
            // non-null, or this call throws.
            mSvCarConnectionCallback.onConnected();
        }

        @Override
        public void onDisconnected(Car car) {
            mSvCarConnectionCallback.onDisconnected();
        }
    };

    /**
     * 初始化VendorExtensionManager相关，并把hardwarecallback注册进去。
     *
     * @param vendorExtensionManager
     */
    private void initVendorExtensionManager(
            CarVendorExtensionManager vendorExtensionManager) {

        // Assigning the manager before registering means requests can be written even if
        // registration then fails; in that case no reply events arrive.
        mCarVendorExtensionManager = vendorExtensionManager;
        try {
            mCarVendorExtensionManager.registerCallback(mHardwareCallback);
        } catch (android.car.CarNotConnectedException e) {
            Log.e(TAG, "Car not connected in VendorExtension");
        }
    }

    /**
     * Receives property change events from the car service, turns the integer arrays into strings,
     * and hands them to handler so the listener runs on the Handler's thread. Events with any
     * other property id are ignored.
     */
    private final CarVendorExtensionManager.CarVendorExtensionCallback mHardwareCallback = new CarVendorExtensionManager.CarVendorExtensionCallback() {
        @Override
        public void onChangeEvent(CarPropertyValue value) {
            Object mapActiveCodeInfo;
            StringBuffer mapActiveCode = new StringBuffer();
            String finalCode = "";
            switch (value.getPropertyId()) {
                case 557925636:
                    mapActiveCodeInfo = value.getValue();
                    Object[] mapActiveData = (Object[]) mapActiveCodeInfo;
                    // The last element is dropped and each remaining Integer becomes one char. For
                    // example, [65, 66, 0] gives "AB". A one-element array gives "", and a null
                    // array also leaves finalCode as "".
                    if (mapActiveData != null && mapActiveData.length >= 1) {
                        // 最后一个元素不计入激活码
                        int[] mapActiveCodeBuffer = new int[mapActiveData.length - 1];
                        for (int i = 0; i < (mapActiveData.length - 1); i++) {
                            mapActiveCodeBuffer[i] = (Integer) mapActiveData[i];
                            mapActiveCode.append((char) (mapActiveCodeBuffer[i]));
                        }
                    }
                    if (mapActiveCode != null) {
                        finalCode = mapActiveCode.toString();
                        Log.e(TAG, "CarVendorExtensionCallback onChangeEvent mapActiveCode: " + finalCode);
                    }
                    message = new Message();
                    message.what = SV_MAP_ACTIVE_CODE;
                    bundle = new Bundle();
                    bundle.putString("MapActiveCode", finalCode);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    break;
                case 557969408:
                    Object modeData = value.getValue();
                    // Reply layout: element 0 is a header, elements 1 and 2 select the branch,
                    // element 3 is a count n, and the n values from element 4 on are character
                    // codes. For example, [h, 0xFE, 0x16, 3, 65, 66, 67] gives "ABC". An array
                    // shorter than 4 + n throws here.
                    Object[] modeInfo = (Object[]) modeData;
                    if (modeInfo != null) {
                        // Events whose header or selector values match none of these branches are
                        // dropped without posting any message.
                        if ((Integer) modeInfo[0] == 0x7353) {
                            if ((Integer) modeInfo[1] == 0xFE) {
                                if ((Integer) modeInfo[2] == 0x16) {
                                    String vehicleModeInfo = "";
                                    int[] modeInfoBuffer = new int[(Integer) modeInfo[3]];
                                    for (int i = 0; i < modeInfoBuffer.length; i++) {
                                        modeInfoBuffer[i] = (Integer) modeInfo[i + 4];
                                        vehicleModeInfo += (char) (modeInfoBuffer[i]);
                                    }
                                    Log.e(TAG, "CarVendorExtensionCallback onChangeEvent vehicleModeInfo: " + vehicleModeInfo);

                                    message = new Message();
                                    message.what = SV_VEHICLE_MODE_INFO;
                                    bundle = new Bundle();
                                    bundle.putString("VehicleModeInfo", vehicleModeInfo);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                } else if ((Integer) modeInfo[2] == 0x17) {
                                    String vehicleModeInfo = "";
                                    int[] modeInfoBuffer = new int[(Integer) modeInfo[3]];
                                    for (int i = 0; i < modeInfoBuffer.length; i++) {
                                        modeInfoBuffer[i] = (Integer) modeInfo[i + 4];
                                        vehicleModeInfo += (char) (modeInfoBuffer[i]);
                                    }
                                    Log.e(TAG, "CarVendorExtensionCallback onChangeEvent partNumber: " + vehicleModeInfo);

                                    message = new Message();
                                    message.what = SV_PART_NUMBER;
                                    bundle = new Bundle();
                                    bundle.putString("PartNumber", vehicleModeInfo);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                } else if ((Integer) modeInfo[2] == 0x18) {
                                    String vehicleModeInfo = "";
                                    int[] modeInfoBuffer = new int[(Integer) modeInfo[3]];
                                    for (int i = 0; i < modeInfoBuffer.length; i++) {
                                        modeInfoBuffer[i] = (Integer) modeInfo[i + 4];
                                        vehicleModeInfo += (char) (modeInfoBuffer[i]);
                                    }
                                    Log.e(TAG, "CarVendorExtensionCallback onChangeEvent ecuAddress: " + vehicleModeInfo);

                                    message = new Message();
                                    message.what = SV_ECU_ADDRESS;
                                    bundle = new Bundle();
                                    bundle.putString("EcuAddress", vehicleModeInfo);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                }
                            } else if ((Integer) modeInfo[1] == 0xFF) {
                                if ((Integer) modeInfo[2] == 0xBD) {
                                    String vehicleInformation = "";
                                    // Only element 4 is read and mapped to a fixed code string.
                                    // Values with no case, such as 0x06, 0x07 or anything above
                                    // 0x0E, leave the string empty, and that empty string is still
                                    // delivered to onSvVehicleInformation.
                                    int vehicleInfoValue = (Integer) modeInfo[4];
                                    switch (vehicleInfoValue) {
                                        case 0x01:
                                            vehicleInformation = "CHB027";
                                            break;
                                        case 0x02:
                                            vehicleInformation = "CHB037";
                                            break;
                                        case 0x03:
                                            vehicleInformation = "CHB041";
                                            break;
                                        case 0x04:
                                            vehicleInformation = "CHB071";
                                            break;
                                        case 0x05:
                                            vehicleInformation = "CHB031";
                                            break;
                                        case 0x08:
                                            vehicleInformation = "CHB121";
                                            break;
                                        case 0x09:
                                            vehicleInformation = "CH171";
                                            break;
                                        case 0x0A:
                                            vehicleInformation = "CH051X";
                                            break;
                                        case 0x0B:
                                            vehicleInformation = "CH055X";
                                            break;
                                        case 0x0C:
                                            vehicleInformation = "CHB131";
                                            break;
                                        case 0x0D:
                                            vehicleInformation = "CHB121V";
                                            break;
                                        case 0x0E:
                                            vehicleInformation = "CHB131B";
                                            break;
                                        default:
                                            break;
                                    }
                                    Log.e(TAG, "CarVendorExtensionCallback onChangeEvent vehicleInformation: " + vehicleInformation);

                                    message = new Message();
                                    message.what = SV_VEHICLE_INFORMATION;
                                    bundle = new Bundle();
                                    bundle.putString("VehicleInformation", vehicleInformation);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }
                    break;
            }
        }

        // Error events are ignored, so a failed request produces no listener call at all.
        @Override
        public void onErrorEvent(int i, int i1) {
            //不处理错误事件
        }
    };

    /**
     * 回调接口
     */
    public interface SvCarConnectionCallback {
        /**
         * Forwarded from mCarConnectionCallback. onConnected runs even when the vendor-extension
         * manager could not be obtained.
         */
        void onConnected();

        void onDisconnected();
    }
}
