/*
 * Reads vehicle identity and configuration values from Android system properties, from files under
 * /data/vehicle/data and from vehicle properties exchanged through CarVendorExtensionManager. When
 * a source gives nothing, it falls back to a key-value text file on the sdcard. The constructor
 * connects to the car service, and once onConnected arrives the vendor extension manager is stored
 * and mHardwareCallback is registered; only then can the request methods send their property
 * writes. Replies arrive in onChangeEvent, are decoded into strings and are posted to a Handler,
 * which passes them to the registered SvCarInfoCallbackListener. The static getters need no
 * instance and share a static fallback cache that is loaded from the sdcard at most once.
 */
package com.zalvitec.ivi.platformadapter.app.car;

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
 * @Des: CarInfo管理
 */

public class SvCarInfo {
    private static final String TAG = "SvCarInfo";
    private CarVendorExtensionManager mCarVendorExtensionManager;
    private Car mCar;
    /**
     * Message codes that onChangeEvent puts in Message.what and handleMessage switches on; each
     * code pairs one decoded reply with one listener method.
     */
    private static final int SV_MAP_ACTIVE_CODE = 0x1;
    private static final int SV_VEHICLE_MODE_INFO = 0x2;
    private static final int SV_PART_NUMBER = 0x3;
    private static final int SV_ECU_ADDRESS = 0x4;
    private static final int SV_VEHICLE_INFORMATION = 0x5;
    private SvCarInfoCallbackListener mSvCarInfoCallbackListener;
    /**
     * Gets a fresh Bundle for every reply, and each Message keeps its own Bundle through setData,
     * so handleMessage reads the data from the message and not from this field.
     */
    private Bundle bundle;
    private Message message;
    /**
     * Fallback source that readConfigFile parses line by line; each line is "Key:value", with keys
     * such as VIN, SN, ID or PartNumber.
     */
    private static final String FILE_SDCARD = "/sdcard/code_config.txt";
    private static final String FILE_PATH_CERT = "/data/vehicle/data/sv_security_cert.txt";
    private static final String FILE_PATH_SIGN = "/data/vehicle/data/sv_security_sign.txt";
    /**
     * Set to false after the first call of getConfigFromStorage, whether or not the file was found
     * or parsed, so the sdcard file is never read again and a file created later has no effect.
     */
    private static Boolean readConfigFileFlag = true;

    /**
     * Static fallback values shared by every instance and by the static getters; each starts as
     * "", is filled by getConfig and is emptied again by resetConfig.
     */
    private static String mLocalId = "";
    private static String mLocalSign = "";
    private static String mLocalSn = "";
    private static String mLocalVin = "";
    private static String mLocalInternalSn = "";
    private static String mLocalMapCode = "";
    private static String mLocalVehicleCode = "";
    private static String mLocalPartNumber = "";
    private static String mLocalNodeAddress = "";
    private static String mLocalVehicleConfig = "";
    private SvCarConnectionCallback mSvCarConnectionCallback;

    /**
     * Receives decoded replies from the car; each method is called on the Handler's thread with
     * one string, which may come from the sdcard fallback when the car sent an empty value.
     */
    public interface SvCarInfoCallbackListener {
        void onSvMapActiveCode(String mapActiveCode);//地图激活码

        void onSvVehicleModeInfo(String vehicleModeInfo);//主信息版本

        void onSvPartNumber(String partNumber);//零件号

        void onSvEcuAddress(String ecuAddress);

        void onSvVehicleInformation(String vehicleInformation);//系统车型配置

    }

    /**
     * Forwarded from the car service connection, so the caller knows when the request methods can
     * be used.
     */
    public interface SvCarConnectionCallback{
        void onConnected();
        void onDisconnected();
    }

    /**
     * Instance field initializers, including mCarConnectionCallback and the Handler, run before
     * this body, so createCar receives a non-null callback and the Handler is already bound to the
     * constructing thread's Looper.
     */
    public SvCarInfo(Context context,SvCarConnectionCallback svCarConnectionCallback) {
        mCar = Car.createCar(context, mCarConnectionCallback);
        mCar.connect();
        mSvCarConnectionCallback = svCarConnectionCallback;
    }


    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * SvCarInfo and runs every listener call there, whatever thread onChangeEvent runs on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The switch forwards each decoded reply to the matching listener method, so a listener
        // must be registered before the first reply arrives. Map active code and vehicle
        // information are passed on as received, even when empty.
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case SV_MAP_ACTIVE_CODE:
                    String mapActiveCode = bundle.getString("MapActiveCode");
                    mSvCarInfoCallbackListener.onSvMapActiveCode(mapActiveCode);//地图激活码
                    break;
                case SV_VEHICLE_MODE_INFO:
                    String vehicleModeInfo = bundle.getString("VehicleModeInfo");
                    // An empty reply is replaced by the sdcard VehicleCode entry; for example a
                    // reply with character count 0 builds "", so the listener gets
                    // mLocalVehicleCode instead.
                    if (vehicleModeInfo.length() == 0) {
                        getConfigFromStorage();
                        vehicleModeInfo = mLocalVehicleCode;
                    }
                    mSvCarInfoCallbackListener.onSvVehicleModeInfo(vehicleModeInfo);//主信息版本
                    break;
                case SV_PART_NUMBER:
                    String partNumber = bundle.getString("PartNumber");
                    // Same fallback as above, using the PartNumber entry.
                    if (partNumber.length() == 0) {
                        getConfigFromStorage();
                        partNumber = mLocalPartNumber;
                    }
                    mSvCarInfoCallbackListener.onSvPartNumber(partNumber);//零件号
                    break;
                case SV_ECU_ADDRESS:
                    String ecuAddress = bundle.getString("EcuAddress");
                    // A null value is only logged and the listener is not called; an empty value
                    // falls back to the NodeAdress entry.
                    if (ecuAddress != null) {
                        if (ecuAddress.length() == 0) {
                            getConfigFromStorage();
                            ecuAddress = mLocalNodeAddress;
                        }
                        mSvCarInfoCallbackListener.onSvEcuAddress(ecuAddress);
                    } else {
                        Log.e(TAG, "handleMessage: ecuAddress is null!!");
                    }
                    break;
                case SV_VEHICLE_INFORMATION:
                    String vehicleInformation = bundle.getString("VehicleInformation");
                    mSvCarInfoCallbackListener.onSvVehicleInformation(vehicleInformation);//系统车型配置
                    break;
            }

        }
    };

    /**
     * Loads the fallback cache on the first call only, and later calls return at once and keep
     * what the first call left. A missing file empties every cached value through resetConfig.
     */
    private static void getConfigFromStorage() {// get fallback config from sd card, only once
        if (readConfigFileFlag) {
            File file = new File(FILE_SDCARD);
            if (file.exists()) {
                readConfigFile();
            } else {
                Log.d(TAG, "readConfigFile: Cann't find config file in sdcard.");
                resetConfig();
            }
            readConfigFileFlag = false;
        }
    }

    /**
     * Reads until end of file or the first empty line, so entries after a blank line are ignored.
     * On an exception both readers are closed and the error is logged, and values parsed before
     * the failure stay in the cache.
     */
    private static void readConfigFile() {
        Reader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new FileReader(FILE_SDCARD);
            bufferedReader = new BufferedReader(reader);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                if (line.length() == 0) {
                    break;
                }
                getConfig(line);
            }
            bufferedReader.close();
            reader.close();
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e12) {
                    e12.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e12) {
                    e12.printStackTrace();
                }
            }
            Log.e(TAG, "readConfigFile Fail.", e);
        }
    }


    /**
     * Stores the text after the first colon in the field that matches the line's prefix and
     * ignores lines with any other prefix. For example "PartNumber:A1:B2" sets mLocalPartNumber to
     * "A1:B2", because only the colon that ends the prefix is searched for. A repeated key keeps
     * the last line's value, and prefixes are case-sensitive.
     */
    private static void getConfig(String str) {
        int index;
        if (str.startsWith("VIN:")) {
            index = str.indexOf(":") + 1;
            mLocalVin = str.substring(index, str.length());
        } else if (str.startsWith("SN:")) {
            index = str.indexOf(":") + 1;
            mLocalSn = str.substring(index, str.length());
        } else if (str.startsWith("ID:")) {
            index = str.indexOf(":") + 1;
            mLocalId = str.substring(index, str.length());
        } else if (str.startsWith("SIGN:")) {
            index = str.indexOf(":") + 1;
            mLocalSign = str.substring(index, str.length());
        } else if (str.startsWith("InternalSN:")) {
            index = str.indexOf(":") + 1;
            mLocalInternalSn = str.substring(index, str.length());
        } else if (str.startsWith("MapCode:")) {
            index = str.indexOf(":") + 1;
            mLocalMapCode = str.substring(index, str.length());
        } else if (str.startsWith("VehicleCode:")) {
            index = str.indexOf(":") + 1;
            mLocalVehicleCode = str.substring(index, str.length());
        } else if (str.startsWith("PartNumber:")) {
            index = str.indexOf(":") + 1;
            mLocalPartNumber = str.substring(index, str.length());
        } else if (str.startsWith("NodeAdress:")) {
            index = str.indexOf(":") + 1;
            mLocalNodeAddress = str.substring(index, str.length());
        } else if (str.startsWith("VehicleConfig:")) {
            index = str.indexOf(":") + 1;
            mLocalVehicleConfig = str.substring(index, str.length());
        }
    }

    /**
     * Empties all ten cached values; it is called only when the sdcard file is missing.
     */
    private static void resetConfig() {
        mLocalVin = "";
        mLocalSn = "";
        mLocalId = "";
        mLocalSign = "";
        mLocalInternalSn = "";
        mLocalMapCode = "";
        mLocalVehicleCode = "";
        mLocalPartNumber = "";
        mLocalNodeAddress = "";
        mLocalVehicleConfig = "";
    }

    /**
     * Returns the file's content through readFile, or "" when the path does not exist.
     */
    public static String read(String file) {
        File f = new File(file);
        String value = "";
        if (f.exists()) {
            value = readFile(file);
        } else {
            Log.d(TAG, "read: Cann't find  file in /data/vehicle/data.");
        }
        return value;
    }

    /**
     * Joins lines with no separator and stops at end of file or the first empty line; a file
     * "AB\nCD\n\nEF" gives "ABCD". On failure, whatever was read so far is returned.
     */
    private static String readFile(String file) {
        Reader reader = null;
        BufferedReader bufferedReader = null;
        StringBuilder strBuilder = new StringBuilder();
        try {
            reader = new FileReader(file);
            bufferedReader = new BufferedReader(reader);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                if (line.length() == 0) {
                    break;
                }
                strBuilder.append(line);
            }
            bufferedReader.close();
            reader.close();
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e12) {
                    e12.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e12) {
                    e12.printStackTrace();
                }
            }
            Log.e(TAG, "read /data/vehicle/data File Fail.", e);
        }
        return strBuilder.toString();
    }

    /**
     * Each property getter passes a sentinel default to SystemProperties.get and treats a result
     * equal to it as having no value, then answers from the sdcard fallback. A property actually
     * set to the sentinel text is treated the same way. Here the VIN falls back to the VIN entry.
     */
    public static String getVIN() {
        String valueVin = SystemProperties.get("sys.vehicle.hardware.vin.code", "sv_vin");
        if (valueVin.equals("sv_vin")) {
            getConfigFromStorage();
            valueVin = mLocalVin;
            Log.d(TAG, "Car VinCode is illegale, Use Local vin : " + valueVin);
        }
        return valueVin;
    }

    /**
     * Falls back to the SN entry, while getSerialNumber uses the InternalSN entry.
     */
    public static String getExportSerialNumber() {
        String valueSN = SystemProperties.get("sys.vehicle.hardware.serial.number.export", "sv_sn_ex");
        if (valueSN.equals("sv_sn_ex")) {
            getConfigFromStorage();
            valueSN = mLocalSn;
            Log.d(TAG, "Car ESN is illegale, Use local ESN : " + valueSN);
        }
        return valueSN;
    }

    public static String getSerialNumber() {
        String valueSN = SystemProperties.get("sys.vehicle.hardware.serial.number", "sv_sn");
        if (valueSN.equals("sv_sn")) {
            getConfigFromStorage();
            valueSN = mLocalInternalSn;
            Log.d(TAG, "Car sn is illegale, Use local sn : " + valueSN);
        }
        return valueSN;
    }

    /**
     * The file-based getters test for an empty string instead of a sentinel, because read returns
     * "" both for a missing file and for an empty one. This getter falls back to the SIGN entry.
     */
    public static String getSecurityCert() {
        String secutityCert = read("/data/vehicle/data/sv_security_cert.txt");
        if (secutityCert.length() == 0) {
            getConfigFromStorage();
            secutityCert = mLocalSign;
            Log.d(TAG, "Car Sign is illegale, Use local sign : " + secutityCert);
        }
        return secutityCert;
    }

    /**
     * Falls back to the ID entry when the file gives nothing.
     */
    public static String getSecuritySign() {
        String secutitySign = read("/data/vehicle/data/sv_security_sign.txt");
        if (secutitySign.length() == 0) {
            getConfigFromStorage();
            secutitySign = mLocalId;
            Log.d(TAG, "Car Sign is illegale, Use local id : " + secutitySign);
        }
        return secutitySign;
    }

    /**
     * Falls back to the MapCode entry.
     */
    public static String getMapActiveCode() {
        String mapActiveCode = SystemProperties.get("sys.vehicle.hardware.map.active.code", "sv_map_active_code");
        if (mapActiveCode.equals("sv_map_active_code")) {
            getConfigFromStorage();
            mapActiveCode = mLocalMapCode;
            Log.d(TAG, "Car mapActiveCode is illegale, Use local id : " + mapActiveCode);
        }
        return mapActiveCode;
    }

    /**
     * Falls back to the VehicleConfig entry.
     */
    public static String getVehicleInformation() {
        String vehicleInformation = SystemProperties.get("sys.vehicle.hardware.vehicle.information", "sv_vehicle_information");
        if (vehicleInformation.equals("sv_vehicle_information")) {
            getConfigFromStorage();
            vehicleInformation = mLocalVehicleConfig;
            Log.d(TAG, "Car vehicleInformation is illegale, Use local id : " + vehicleInformation);
        }
        return vehicleInformation;
    }

    /**
     * The request methods write vendor properties through mCarVendorExtensionManager, which is
     * assigned only in onConnected, so they must be called after the connection callback reports
     * onConnected. A disconnected service only prints a stack trace, and replies come back later
     * through onChangeEvent. This method writes an empty array to 557925406; the reply arrives as
     * property 557925636.
     */
    public void requestMapActiveCode() {
        try {
            /**主动请求*/
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557925406, new Integer[]{});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the caller's array as given to property 557925407; nothing in this class decodes a
     * reply to this write.
     */
    public void updateMapActiveCode(Integer[] mapActiveCode) {
        try {
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557925407, mapActiveCode);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The requests that share property 557969408 differ in the third element (0x16, 0x17 or 0x18),
     * and onChangeEvent matches that value in value1[2] to choose the decoder for the reply.
     */
    public void requestVehicleModeInfo() {
        try {
            /**主动请求*/
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{0x7523, 0xFE, 0x16, 0x00});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The 0x17 request; its reply is routed to onSvPartNumber.
     */
    public void requestPartNumber() {
        try {
            /**主动请求*/
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{0x7523, 0xFE, 0x17, 0x00});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }


    /**
     * The 0x18 request; its reply is routed to onSvEcuAddress.
     */
    public void requestEcuAddress() {
        try {
            /**主动请求*/
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{0x7523, 0xFE, 0x18, 0x00});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a five-element array; the reply is handled in the 0xFF branch when value1[2] is 0xBD,
     * with its code read from value1[4].
     */
    public void requestVehicleInformation() {
        try {
            /**主动请求*/
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{0x7523, 0xFF, 0xFF, 0x01, 0xBD});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void registerSvCarInfoCallback(SvCarInfoCallbackListener listener) {
        mSvCarInfoCallbackListener = listener;
    }


    /**
     * Car connection callback.
     */
    private final CarConnectionCallback mCarConnectionCallback = new CarConnectionCallback() {
        // On connection, fetches the "vendor_extension" manager and registers mHardwareCallback
        // before telling the caller. The caller's onConnected is called whether or not fetching
        // the manager succeeded.
        @Override
        public void onConnected(Car car) {
            //初始化车控
            try {
                initVendorExtensionManager((CarVendorExtensionManager) mCar.getCarManager("vendor_extension"));
            } catch (CarNotConnectedException e) {
                Log.d(TAG, "Car not connected in onServiceConnected");
            }
            mSvCarConnectionCallback.onConnected();
        }

        // Only forwarded; the stored manager and the registered callback are left as they are.
        @Override
        public void onDisconnected(Car car) {
            mSvCarConnectionCallback.onDisconnected();
        }
    };

    /**
     * The manager is stored before registration and stays stored if registration fails, in which
     * case no replies reach onChangeEvent.
     */
    private void initVendorExtensionManager(CarVendorExtensionManager carVendorExtensionManager) {
        mCarVendorExtensionManager = carVendorExtensionManager;
        try {
            mCarVendorExtensionManager.registerCallback(mHardwareCallback);
        } catch (android.car.CarNotConnectedException e) {
            Log.e(TAG, "Car not connected in VendorExtension");
        }
    }

    /**
     * HardwareCallback.
     */
    private final CarVendorExtensionManager.CarVendorExtensionCallback mHardwareCallback = new CarVendorExtensionManager.CarVendorExtensionCallback() {
        // Decodes vendor property events into strings and hands each one to the handler as a
        // Message, so listener calls move to the handler's thread. Property 557925636 carries the
        // map active code, 557969408 carries the replies to the other request methods, and every
        // other property is ignored.
        @Override
        public void onChangeEvent(final CarPropertyValue value) {
            switch (value.getPropertyId()) {
                case 557925636:
                    // Each element except the last is cast to Integer and turned into one char;
                    // [65, 66, 0] gives "AB". A null value gives "".
                    Object[] mapActiveCodeInt = (Object[]) value.getValue();
                    String mapActiveCode = "";
                    if (mapActiveCodeInt != null) {
                        int mapActiveCodeIntValue[] = new int[mapActiveCodeInt.length - 1];
                        for (int i = 0; i < mapActiveCodeInt.length - 1; i++) {
                            mapActiveCodeIntValue[i] = (Integer) mapActiveCodeInt[i];
                            mapActiveCode += (char) mapActiveCodeIntValue[i];
                        }
                    }
                    Log.e(TAG, "CarVendorExtensionCallback onChangeEvent mapActiveCode: " + mapActiveCode);
                    Message msg = new Message();
                    msg.what = SV_MAP_ACTIVE_CODE;
                    bundle = new Bundle();
                    bundle.putString("MapActiveCode", mapActiveCode);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    break;
                // A reply is accepted only when value1[0] is 0x7353. value1[1] then selects the
                // 0xFE group (length-prefixed text) or the 0xFF group (one code value).
                case 557969408:
                    Object[] value1 = (Object[]) value.getValue();
                    if ((int) value1[0] == 0x7353) {
                        if ((int) value1[1] == 0xFE) {
                            /*主数据*/
                            if ((int) value1[2] == 0x16) {
                                // value1[3] holds the character count n, and the characters are
                                // read from value1[4] to value1[3+n]. For example [0x7353, 0xFE,
                                // 0x16, 3, 65, 66, 67] yields "ABC", and a count of 0 yields "",
                                // which handleMessage replaces with the sdcard value.
                                String vehicleModeInfo = "";
                                int vehicleModeInfoInt[] = new int[(int) value1[3]];
                                for (int i = 0; i < vehicleModeInfoInt.length; i++) {
                                    vehicleModeInfoInt[i] = (int) value1[i + 4];
                                    vehicleModeInfo += (char) vehicleModeInfoInt[i];
                                }
                                Log.e(TAG, "CarVendorExtensionCallback onChangeEvent vehicleModeInfo: " + vehicleModeInfo);
                                Message msgVehicleModeInfo = new Message();
                                msgVehicleModeInfo.what = SV_VEHICLE_MODE_INFO;
                                bundle = new Bundle();
                                bundle.putString("VehicleModeInfo", vehicleModeInfo);
                                msgVehicleModeInfo.setData(bundle);
                                handler.sendMessage(msgVehicleModeInfo);
                            } else if ((int) value1[2] == 0x17) {
                                // Uses the same length-prefixed layout as the 0x16 reply.
                                String partNumber = "";
                                int partNumberInt[] = new int[(int) value1[3]];
                                for (int i = 0; i < partNumberInt.length; i++) {
                                    partNumberInt[i] = (int) value1[i + 4];
                                    partNumber += (char) partNumberInt[i];
                                }
                                Log.e(TAG, "CarVendorExtensionCallback onChangeEvent partNumber: " + partNumber);
                                Message msgPartNumber = new Message();
                                msgPartNumber.what = SV_PART_NUMBER;
                                bundle = new Bundle();
                                bundle.putString("PartNumber", partNumber);
                                msgPartNumber.setData(bundle);
                                handler.sendMessage(msgPartNumber);
                            } else if ((int) value1[2] == 0x18) {
                                // Uses the same length-prefixed layout; the result is checked for
                                // null and emptiness in handleMessage.
                                String ecuAddress = "";
                                int ecuAddressInt[] = new int[(int) value1[3]];
                                for (int i = 0; i < ecuAddressInt.length; i++) {
                                    ecuAddressInt[i] = (int) value1[i + 4];
                                    ecuAddress += (char) ecuAddressInt[i];
                                }
                                Log.e(TAG, "CarVendorExtensionCallback onChangeEvent ecuAddress: " + ecuAddress);
                                Message msgEcuAddress = new Message();
                                msgEcuAddress.what = SV_ECU_ADDRESS;
                                bundle = new Bundle();
                                bundle.putString("EcuAddress", ecuAddress);
                                msgEcuAddress.setData(bundle);
                                handler.sendMessage(msgEcuAddress);
                            }
                        } else if ((int) value1[1] == 0xFF) {
                            if ((int) value1[2] == 0xBD) {
                                String vehicleInformation = "";
                                // value1[4] picks a fixed code string; for example 0x01 gives
                                // "CHB027" and 0x0E gives "CHB131B". The values 0x06 and 0x07, and
                                // anything outside 0x01 to 0x0E, leave the string empty, and the
                                // empty string is still sent to the listener with no fallback.
                                switch ((int) value1[4]) {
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
                                Message msgVehicleInformation = new Message();
                                msgVehicleInformation.what = SV_VEHICLE_INFORMATION;
                                bundle = new Bundle();
                                bundle.putString("VehicleInformation", vehicleInformation);
                                msgVehicleInformation.setData(bundle);
                                handler.sendMessage(msgVehicleInformation);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onErrorEvent(final int i, final int i2) {
        }
    };
}
