/*
 * Bridges vehicle identity data to app callers through two paths. Static getters read a system
 * property or a file under /data/vehicle/data, and fall back to values parsed once from a text
 * config file on external storage. The instance path connects to the car service at construction,
 * and on connection obtains the vendor extension manager and registers mHardwareCallback. The
 * request methods then write vendor properties, and the replies arriving in onChangeEvent are
 * decoded into strings and posted to a Handler. That Handler calls the registered
 * SvCarInfoCallbackListener on its own thread, substituting config-file values when an identifier
 * comes back empty.
 */
package dsv.platformadapter.app;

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

public class SvCarInfo {
    private Car mCar;
    private static final String TAG = "SvCarInfo";
    private CarVendorExtensionManager mCarVendorExtensionManager;

    /**
     * Values used as Message.what so that handleMessage can tell which listener method a posted
     * result belongs to. Each code maps to exactly one listener call.
     */
    private static final int SV_MAP_ACTIVE_CODE = 1;
    private static final int SV_VEHICLE_MODE_INFO = 2;
    private static final int SV_PART_NUMBER = 3;
    private static final int SV_ECU_ADDRESS = 4;
    private static final int SV_VEHICLE_INFORMATION = 5;

    /**
     * Set only through registerSvCarInfoCallback. It may still be null when replies arrive, which
     * is why every handler branch checks it before calling.
     */
    private SvCarInfoCallbackListener mSvCarInfoCallbackListener;
    private SvCarConnectionCallback mSvCarConnectionCallback;

    /**
     * Reassigned with a fresh Bundle for every decoded reply before being attached to a new
     * Message. handleMessage reads the message's own data instead of this field.
     */
    private Bundle bundle;
    private Message message;

    /**
     * Every method is invoked from the handler, so implementations run on the looper thread of
     * whoever constructed this SvCarInfo, not on the car-service callback thread.
     */
    public interface SvCarInfoCallbackListener {
        void onSvMapActiveCode(String mapActiveCode);
        void onSvVehicleModeInfo(String vehicleModeInfo);
        void onSvPartNumber(String partNumber);
        void onSvEcuAddress(String ecuAddress);
        void onSvVehicleInformation(String vehicleInformation);
    }

    /**
     * Receives the car connection state changes that mCarConnectionCallback forwards.
     */
    public interface SvCarConnectionCallback {
        void onConnected();
        void onDisconnected();
    }

    /**
     * Java runs the field initializers, including handler, mCarConnectionCallback and
     * mHardwareCallback, before this body, so the callback passed to createCar is already built
     * even though it is declared further down. The request methods depend on
     * mCarVendorExtensionManager, which is only assigned once the connection callback fires.
     */
    public SvCarInfo(Context context, SvCarConnectionCallback callback) {
        mCar = Car.createCar(context, mCarConnectionCallback);
        mCar.connect();
        mSvCarConnectionCallback = callback;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case SV_MAP_ACTIVE_CODE: {
                    // The map active code is forwarded even when empty. There is no config-file
                    // fallback here, unlike the three identifier cases below.
                    String mapActiveCode = bundle.getString("MapActiveCode");
                    if (null != mSvCarInfoCallbackListener) {
                        mSvCarInfoCallbackListener.onSvMapActiveCode(mapActiveCode);
                    }
                }
                    break;

                case SV_VEHICLE_MODE_INFO: {
                    String vehicleModeInfo = bundle.getString("VehicleModeInfo");
                    // An empty string, which arises for example when the reply's length byte was
                    // 0, means the vehicle returned no characters. In that case the VehicleCode
                    // value from the config file is used instead. A null value skips both the
                    // fallback and the listener call.
                    if (null != vehicleModeInfo && vehicleModeInfo.length() == 0) {
                        getConfigFromStorage();
                        vehicleModeInfo = mLocalVehicleCode;
                    }

                    if (null != mSvCarInfoCallbackListener && null != vehicleModeInfo) {
                        mSvCarInfoCallbackListener.onSvVehicleModeInfo(vehicleModeInfo);
                    }
                }  break;

                case SV_PART_NUMBER: {
                    String partNumber = bundle.getString("PartNumber");
                    // Same fallback rule as above, using the PartNumber entry from the config
                    // file.
                    if (null != partNumber && partNumber.length() == 0) {
                        getConfigFromStorage();
                        partNumber = mLocalPartNumber;
                    }

                    if (null != mSvCarInfoCallbackListener && null != partNumber) {
                        mSvCarInfoCallbackListener.onSvPartNumber(partNumber);
                    }
                }  break;

                case SV_ECU_ADDRESS: {
                    String ecuAddress = bundle.getString("EcuAddress");
                    // Same fallback rule, using the config key spelled NodeAdress.
                    if (null != ecuAddress && ecuAddress.length() == 0) {
                        getConfigFromStorage();
                        ecuAddress = mLocalNodeAddress;
                    }

                    if (null != mSvCarInfoCallbackListener && null != ecuAddress) {
                        mSvCarInfoCallbackListener.onSvEcuAddress(ecuAddress);
                    }
                }  break;

                case SV_VEHICLE_INFORMATION: {
                    // The string is "" when the vehicle code had no mapping in onChangeEvent. It
                    // is passed on unchanged, with no fallback.
                    String vehicleInformation = bundle.getString("VehicleInformation");
                    if (null != mSvCarInfoCallbackListener) {
                        mSvCarInfoCallbackListener.onSvVehicleInformation(vehicleInformation);
                    }
                }  break;
            }
        }
    };




    /**
     * Each line of this file has the form Key:value. Keys are listed in getConfig.
     */
    private static final String FILE_SDCARD = "/sdcard/code_config.txt";
    /**
     * Static and shared by all instances. It stays true until the first getConfigFromStorage call,
     * so the file is parsed at most once per process, and later edits to the file are not seen.
     */
    private static Boolean readConfigFileFlag = true;

    /**
     * All cached values start as "". Any key absent from the file therefore makes the matching
     * fallback return an empty string.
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

    /**
     * Lazily loads the cache on first use. If the file is missing, every value is reset to "".
     * Either way the flag is cleared, so a file created later is ignored.
     */
    private static void getConfigFromStorage() {
        if (readConfigFileFlag) {
            File file = new File(FILE_SDCARD);
            if (file.exists()) {
                readConfigFile();
            } else {
                Log.d(TAG,"readConfigFile: Cann't find config file in sdcard.");
                resetConfig();
            }

            readConfigFileFlag = false;
        }
    }

    /**
     * Parsing stops at the first empty line, so keys after a blank line are never read. For
     * example, the lines "VIN:A", "", "SN:B" set only the VIN. If reading throws, any values
     * already parsed are kept and the streams are closed in the catch block.
     */
    private static void readConfigFile() {
        Reader fr = null;
        BufferedReader br = null;
        String data1 = "";

        try {
            fr = new FileReader(FILE_SDCARD);
            br = new BufferedReader(fr);

            while ((data1 = br.readLine()) != null) {
                if (data1.length() == 0) {
                    break;
                }

                getConfig(data1);
            }
            br.close();
            fr.close();
        } catch (Exception e) {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (br != null) {
                try {
                    br.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            Log.e(TAG, "readConfigFile Fail.", e);
        }
    }

    /**
     * Matching is by case-sensitive prefix. The value is everything after the first colon, so
     * "SIGN:a:b" yields "a:b". Lines with an unknown key are ignored, and a repeated key
     * overwrites the earlier value.
     */
    private static void getConfig(String data) {
        if (data.startsWith("VIN:")) {
            mLocalVin = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("SN:")) {
            mLocalSn = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("ID:")) {
            mLocalId = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("SIGN:")) {
            mLocalSign = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("InternalSN:")) {
            mLocalInternalSn = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("MapCode:")) {
            mLocalMapCode = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("VehicleCode:")) {
            mLocalVehicleCode = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("PartNumber:")) {
            mLocalPartNumber = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("NodeAdress:")) {
            mLocalNodeAddress = data.substring(data.indexOf(":") + 1, data.length());
        } else if (data.startsWith("VehicleConfig:")) {
            mLocalVehicleConfig = data.substring(data.indexOf(":") + 1, data.length());
        }
    }

    /**
     * Clears all ten cached values so that every fallback yields "".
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
     * Files read by getSecurityCert and getSecuritySign respectively.
     */
    private static final String FILE_PATH_CERT = "/data/vehicle/data/sv_security_cert.txt";
    private static final String FILE_PATH_SIGN = "/data/vehicle/data/sv_security_sign.txt";

    /**
     * Returns "" when the file does not exist or cannot be read. Callers treat "" as the signal to
     * use the config-file fallback.
     */
    public static String read(String path) {
        String data = "";
        File file = new File(path);
        if (file.exists()) {
            data = readFile(path);
        } else {
            Log.d(TAG,"read: Cann't find  file in /data/vehicle/data.");
        }

        return data;
    }

    /**
     * Joins lines with no separator, stopping at the first empty line. For example, the lines
     * "ab", "cd", "", "ef" give "abcd". Anything already appended is still returned if an
     * exception interrupts the loop.
     */
    private static String readFile(String path) {
        Reader fr = null;
        BufferedReader br = null;
        String data1 = "";
        StringBuilder stringBuilder = new StringBuilder();

        try {
            fr = new FileReader(path);
            br = new BufferedReader(fr);

            while ((data1 = br.readLine()) != null) {
                if (data1.length() == 0) {
                    break;
                }

                stringBuilder.append(data1);
            }
            br.close();
            fr.close();
        } catch (Exception e) {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (br != null) {
                try {
                    br.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            Log.e(TAG, "read /data/vehicle/data File Fail.", e);
        }

        return stringBuilder.toString();
    }







    public static String getVIN() {
        // The default string is returned only when the property is absent, and only that exact
        // string triggers the VIN fallback from the config file.
        String myVIN = SystemProperties.get("sys.vehicle.hardware.vin.code", "sv_vin");
        if (myVIN.equals("sv_vin")) {
            getConfigFromStorage();
            myVIN = mLocalVin;
            Log.d(TAG, "Car VinCode is illegale, Use Local vin : " + myVIN);
        }
        return myVIN;
    }

    public static String getExportSerialNumber() {
        // The export serial number falls back to the config key SN.
        String myEsn = SystemProperties.get("sys.vehicle.hardware.serial.number.export", "sv_sn_ex");
        if (myEsn.equals("sv_sn_ex")) {
            getConfigFromStorage();
            myEsn = mLocalSn;
            Log.d(TAG, "Car ESN is illegale, Use local ESN : " + myEsn);
        }
        return myEsn;
    }

    public static String getSerialNumber() {
        // The internal serial number falls back to the config key InternalSN, not SN.
        String mySn = SystemProperties.get("sys.vehicle.hardware.serial.number", "sv_sn");
        if (mySn.equals("sv_sn")) {
            getConfigFromStorage();
            mySn = mLocalInternalSn;
            Log.d(TAG, "Car sn is illegale, Use local sn : " + mySn);
        }
        return mySn;
    }

    public static String getSecurityCert() {
        // An empty certificate file falls back to the config key SIGN.
        String mySign = read(FILE_PATH_CERT);
        if (mySign.length() == 0) {
            getConfigFromStorage();
            mySign = mLocalSign;
            Log.d(TAG, "Car Sign is illegale, Use local sign.");
        }
        return mySign;
    }

    public static String getSecuritySign() {
        // The FILE_PATH_SIGN content falls back to the config key ID.
        String myId = read(FILE_PATH_SIGN);
        if (myId.length() == 0) {
            getConfigFromStorage();
            myId = mLocalId;

            Log.d(TAG, "Car Sign is illegale, Use local id.");
        }
        return myId;
    }

    public static String getMapActiveCode() {
        // Falls back to the MapCode config entry when the property keeps its default.
        String mapActiveCode = SystemProperties.get("sys.vehicle.hardware.map.active.code", "sv_map_active_code");
        if (mapActiveCode.equals("sv_map_active_code")) {
            getConfigFromStorage();
            mapActiveCode = mLocalMapCode;
            Log.d(TAG, "Car mapActiveCode is illegale, Use local id.");
        }
        return mapActiveCode;
    }

    public static String getVehicleInformation() {
        // Falls back to the VehicleConfig config entry when the property keeps its default.
        String vehicleInformation = SystemProperties.get("sys.vehicle.hardware.vehicle.information", "sv_vehicle_information");
        if (vehicleInformation.equals("sv_vehicle_information")) {
            getConfigFromStorage();
            vehicleInformation = mLocalVehicleConfig;
            Log.d(TAG, "Car vehicleInformation is illegale, Use local id : " + vehicleInformation);
        }
        return vehicleInformation;
    }

    /**
     * Sends an empty array as the request. Replies are only decoded if they arrive under property
     * 557925636 in mHardwareCallback. Like every request method, this needs onConnected to have
     * assigned the manager first.
     */
    public void requestMapActiveCode() {
        try {
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557925406, new Integer[]{});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the caller's array unchanged to the property.
     */
    public void updateMapActiveCode(Integer[] value) {
        try {
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557925407, value);
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request methods for mode info, part number and ECU address share property 557969408 and
     * elements 29987 and 0xFE. The third element selects the identifier, which is 0x16 here.
     * onChangeEvent routes the reply by the echoed value[1] and value[2], so 0x16 leads to
     * SV_VEHICLE_MODE_INFO.
     */
    public void requestVehicleModeInfo() {
        try {
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{29987, 0xFE, 0x16, 0x0});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Third element 0x17. The reply is routed to SV_PART_NUMBER.
     */
    public void requestPartNumber() {
        try {
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{29987, 0xFE, 0x17, 0x0});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Third element 0x18. The reply is routed to SV_ECU_ADDRESS.
     */
    public void requestEcuAddress() {
        try {
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{29987, 0xFE, 0x18, 0x0});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    public void requestVehicleInformation() {
        try {
            // This request carries five elements. The reply is matched in onChangeEvent by
            // value[1] == 0xFF and value[2] == 0xBD, and the vehicle code is read from value[4].
            mCarVendorExtensionManager.setGlobalProperty(Integer[].class, 557969408, new Integer[]{29987, 0xFF, 0xFF, 0x1, 0xBD});
        } catch (android.car.CarNotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any previously registered listener. Passing null stops delivery, because the
     * handler skips a null listener.
     */
    public void registerSvCarInfoCallback (SvCarInfoCallbackListener callback) {
        mSvCarInfoCallbackListener = callback;
    }

    /**
     * If getCarManager throws, the manager stays unset, yet onConnected is still forwarded to the
     * caller.
     */
    private final CarConnectionCallback mCarConnectionCallback =
            new CarConnectionCallback() {
                @Override
                public void onConnected(Car car) {
                    try {
                        initVendorExtensionManager((CarVendorExtensionManager)
                                mCar.getCarManager("vendor_extension"));
                    } catch (CarNotConnectedException e) {
                        Log.d(TAG, "Car not connected in onServiceConnected");
                    }
                    mSvCarConnectionCallback.onConnected();
                }

                @Override
                public void onDisconnected(Car car) {
                    mSvCarConnectionCallback.onDisconnected();
                }
            };

    /**
     * Clamps the declared length in value[3] to the elements actually present after the four
     * header slots. For example, a 10-element array with value[3] = 8 gives min(8, 6) = 6, and
     * value[3] = -2 gives 0. The caller must already have checked that value.length is at least 4.
     */
    private static int identifierLength(Object[] value) {
        int length = (Integer) value[3];
        return Math.max(0, Math.min(length, value.length - 4));
    }

    /**
     * Registering mHardwareCallback is what lets property change events reach onChangeEvent.
     * Without it, request replies are never decoded.
     */
    private void initVendorExtensionManager(CarVendorExtensionManager manager) {
        mCarVendorExtensionManager = manager;

        try {
            mCarVendorExtensionManager.registerCallback(mHardwareCallback);
        } catch (android.car.CarNotConnectedException e) {
            Log.e(TAG, "Car not connected in VendorExtension");
        }
    }

    /**
     * Error events are ignored. Only property changes are handled.
     */
    private final CarVendorExtensionManager.CarVendorExtensionCallback mHardwareCallback =
            new CarVendorExtensionManager.CarVendorExtensionCallback() {
                public void onErrorEvent(int propertyId, int zone) {}

                public void onChangeEvent(CarPropertyValue carPropertyValue) {
                    switch (carPropertyValue.getPropertyId()) {
                        // Every element except the last becomes one character, and the last is
                        // dropped. For example, {65, 66, 0} gives "AB". A null or empty array
                        // yields "", and a message is posted even then.
                        case 557925636: {
                            Object[] value = (Object[]) carPropertyValue.getValue();
                            String mapActiveCode = "";

                            StringBuffer buffer = new StringBuffer();
                            if (value != null && value.length >= 1) {
                                int[] msg = new int[value.length - 1];
                                for (int i = 0; i < (value.length - 1); i++) {
                                    msg[i] = (Integer) value[i];
                                    buffer.append((char) msg[i]);
                                }
                            }

                            if (null != buffer) {
                                mapActiveCode = buffer.toString();
                                Log.e(TAG, "CarVendorExtensionCallback onChangeEvent mapActiveCode received.");
                            }

                            // Posting to the handler moves the listener call onto the handler's
                            // thread.
                            Message message = new Message();
                            message.what = SV_MAP_ACTIVE_CODE;
                            bundle = new Bundle();
                            bundle.putString("MapActiveCode", mapActiveCode);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } break;

                        // Expected reply layout is marker, two echoed selector values, a length,
                        // then character codes starting at index 4. For example, {29523, 0xFE,
                        // 0x17, 3, 49, 50, 51} decodes to "123" and goes to SV_PART_NUMBER.
                        case 557969408: {
                            Object[] value = (Object[]) carPropertyValue.getValue();
                            if (null != value && value.length >= 4) {
                                // 29523 marks a positive response to the 29987 request
                                if ((Integer) value[0] == 29523) {
                                    String identifier = "";

                                    if ((Integer) value[1] == 0xFE) {
                                        if ((Integer) value[2] == 0x16) {
                                            // The number of characters read comes from
                                            // identifierLength, so a declared length longer than
                                            // the array cannot index past its end.
                                            int[] id = new int[identifierLength(value)];
                                            for (int i = 0; i < id.length; i++) {
                                                id[i] = (Integer) value[i + 4];
                                                identifier += ((char) id[i]);
                                            }

                                            Log.e(TAG, "CarVendorExtensionCallback onChangeEvent vehicleModeInfo: " + identifier);
                                            Message message = new Message();
                                            message.what = SV_VEHICLE_MODE_INFO;
                                            bundle = new Bundle();
                                            bundle.putString("VehicleModeInfo", identifier);
                                            message.setData(bundle);
                                            handler.sendMessage(message);
                                        } else if ((Integer) value[2] == 0x17) {
                                            int[] id = new int[identifierLength(value)];
                                            for (int i = 0; i < id.length; i++) {
                                                id[i] = (Integer) value[i + 4];
                                                identifier += ((char) id[i]);
                                            }

                                            Log.e(TAG, "CarVendorExtensionCallback onChangeEvent partNumber: " + identifier);
                                            Message message = new Message();
                                            message.what = SV_PART_NUMBER;
                                            bundle = new Bundle();
                                            bundle.putString("PartNumber", identifier);
                                            message.setData(bundle);
                                            handler.sendMessage(message);
                                        } else if ((Integer) value[2] == 0x18) {
                                            int[] id = new int[identifierLength(value)];
                                            for (int i = 0; i < id.length; i++) {
                                                id[i] = (Integer) value[i + 4];
                                                identifier += ((char) id[i]);
                                            }

                                            Log.e(TAG, "CarVendorExtensionCallback onChangeEvent ecuAddress: " + identifier);
                                            Message message = new Message();
                                            message.what = SV_ECU_ADDRESS;
                                            bundle = new Bundle();
                                            bundle.putString("EcuAddress", identifier);
                                            message.setData(bundle);
                                            handler.sendMessage(message);
                                        }
                                    } else if ((Integer) value[1] == 0xFF
                                            && (Integer) value[2] == 0xBD
                                            && value.length > 4) {
                                        String msg = "";

                                        // Codes without a case, such as 6 or 7, leave msg as "".
                                        // The listener then receives an empty string.
                                        switch (((Integer) value[4]).intValue()) {
                                            case 1:
                                                msg = "CHB027";
                                                break;
                                            case 2:
                                                msg = "CHB037";
                                                break;
                                            case 3:
                                                msg = "CHB041";
                                                break;
                                            case 4:
                                                msg = "CHB071";
                                                break;
                                            case 5:
                                                msg = "CHB031";
                                                break;
                                            case 8:
                                                msg = "CHB121";
                                                break;
                                            case 9:
                                                msg = "CH171";
                                                break;
                                            case 10:
                                                msg = "CH051X";
                                                break;
                                            case 11:
                                                msg = "CH055X";
                                                break;
                                            case 12:
                                                msg = "CHB131";
                                                break;
                                            case 13:
                                                msg = "CHB121V";
                                                break;
                                            case 14:
                                                msg = "CHB131B";
                                                break;
                                            default:
                                                break;
                                        }

                                        Log.e(TAG, "CarVendorExtensionCallback onChangeEvent vehicleInformation: " + msg);
                                        Message message = new Message();
                                        message.what = SV_VEHICLE_INFORMATION;
                                        bundle = new Bundle();
                                        bundle.putString("VehicleInformation", msg);
                                        message.setData(bundle);
                                        handler.sendMessage(message);
                                    }
                                }
                            }
                        } break;

                        // Property ids other than the two above are ignored.
                        default:
                            break;
                    }
                }
            };
}
