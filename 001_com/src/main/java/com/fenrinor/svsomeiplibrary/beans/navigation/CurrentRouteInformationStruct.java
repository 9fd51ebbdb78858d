/*
 * Holds the current route state used by map guidance and converts it between three forms: a byte
 * payload, an Android Parcel and plain Java fields. explainToObject walks the payload field by
 * field, and each read hands its leftover bytes to the next read. explainObjectToBytes writes the
 * same twelve fields in the same order, so the two sequences must be edited together. The string
 * setters pass values through SomeIpStrTool.checkString with a per-field maximum, and the byte
 * decoder calls those setters. The Parcel paths assign fields directly and depend on writeToParcel
 * and the reading code using one field order.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrinor.svsomeiplibrary.defines.SomeIpStruct;
import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;
import com.fenrinor.svsomeiplibrary.unitls.SomeIpStrTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制 领航接口：当前路线的信息
 */

public class CurrentRouteInformationStruct implements IExplainObject<CurrentRouteInformationStruct>, Parcelable {

    /**
     * Maximum lengths that the string setters pass to SomeIpStrTool.checkString. Both road-name
     * fields share the 100 limit; the ETA, DTD and next-road distance strings use 50.
     */
    private final int ETA_MAX_LENGTH = 50;
    private final int DTD_MAX_LENGTH = 50;
    private final int DistanceNextRoad_MAX_LENGTH = 50;
    private final int ROAD_NAME_MAX_LEGNTH = 100;
    private int VCE_NaviRouteState;
    private int VCE_VehicleDirection;//车头方向
    private String VCE_ETA = "";//预计到达时间
    private String VCE_DTD = "";
    private String VCE_CurrentRoadName = "";//当前路线名称
    private int VCE_CurrentLane;//当前行驶车道编号
    private int VCE_SpeedLimitToggle;//限速提示车道 切换显示开关
    private int VCE_SpeedLimit;//限速速度值
    private int VCE_NaviArrow;//路线箭头指示
    private String VCE_NextRoadName = "";//下一路段
    private String VCE_DistanceNextRoad = "";//距离下一路段距离
    private int VCE_NumberOfTurnsToNextRoad;//到下一路段的转弯数

    public int getNaviRouteState() {
        return VCE_NaviRouteState;
    }

    public void setNaviRouteState(int naviRouteState) {
        VCE_NaviRouteState = naviRouteState;
    }

    public int getVehicleDirection() {
        return VCE_VehicleDirection;
    }

    public void setVehicleDirection(int vehicleDirection) {
        VCE_VehicleDirection = vehicleDirection;
    }

    public String getEta() {
        return VCE_ETA;
    }

    public void setEta(String eta) {
        // Every string setter filters its value through checkString with that field's limit, and
        // the third argument is a label naming the setter. explainToObject also fills the object
        // through these setters, so decoded strings meet the same limits.
        VCE_ETA = SomeIpStrTool.checkString(eta, ETA_MAX_LENGTH, "setEta");
    }

    public String getDtd() {
        return VCE_DTD;
    }

    public void setDtd(String dtd) {
        VCE_DTD = SomeIpStrTool.checkString(dtd, DTD_MAX_LENGTH, "setDtd");
    }

    public String getCurrentRoadName() {
        return VCE_CurrentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        VCE_CurrentRoadName = SomeIpStrTool.checkString(currentRoadName, ROAD_NAME_MAX_LEGNTH, "setCurrentRoadName");
    }

    public int getCurrentLane() {
        return VCE_CurrentLane;
    }

    public void setCurrentLane(int currentLane) {
        VCE_CurrentLane = currentLane;
    }

    public int getSpeedLimitToggle() {
        return VCE_SpeedLimitToggle;
    }

    public void setSpeedLimitToggle(int speedLimitToggle) {
        VCE_SpeedLimitToggle = speedLimitToggle;
    }

    public int getSpeedLimit() {
        return VCE_SpeedLimit;
    }

    public void setSpeedLimit(int speedLimit) {
        VCE_SpeedLimit = speedLimit;
    }

    public int getNaviArrow() {
        return VCE_NaviArrow;
    }

    public void setNaviArrow(int naviArrow) {
        VCE_NaviArrow = naviArrow;
    }

    public String getNextRoadName() {
        return VCE_NextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        VCE_NextRoadName = SomeIpStrTool.checkString(nextRoadName, ROAD_NAME_MAX_LEGNTH, "setNextRoadName");
    }

    public String getDistanceNextRoad() {
        return VCE_DistanceNextRoad;
    }

    public void setDistanceNextRoad(String distanceNextRoad) {
        VCE_DistanceNextRoad = SomeIpStrTool.checkString(distanceNextRoad, DistanceNextRoad_MAX_LENGTH, "setDistanceNextRoad");
    }

    public int getNumberOfTurnsToNextRoad() {
        return VCE_NumberOfTurnsToNextRoad;
    }

    public void setNumberOfTurnsToNextRoad(int numberOfTurnsToNextRoad) {
        VCE_NumberOfTurnsToNextRoad = numberOfTurnsToNextRoad;
    }

    /**
     * Builds and returns a new instance rather than filling this one, so the receiver stays
     * unchanged. When checkAndGetSomeIpStruct returns null, the result is a default object with
     * ints at 0 and strings empty.
     */
    @Override
    public CurrentRouteInformationStruct explainToObject(byte[] bytes) {
        CurrentRouteInformationStruct currentRouteInformationStruct = new CurrentRouteInformationStruct();
        SomeIpStruct someIpStruct = SomeIpStrTool.checkAndGetSomeIpStruct(bytes, "CurrentRouteInformationStruct");
        if (someIpStruct == null) return currentRouteInformationStruct;
        //0
        SomeIpStruct someIpStructUint8 = SomeIpStrTool.getSomeIpStructUint8(someIpStruct.getBytes());
        currentRouteInformationStruct.setNaviRouteState(someIpStructUint8.getValue());
        //1
        SomeIpStruct someIpStructUint8_2 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint8.getBytes());
        // Each read starts from the bytes the previous read passed on through getBytes(), so this
        // sequence of Uint8, String and Uint16 reads is the payload layout. Reordering or retyping
        // one read shifts every later field.
        currentRouteInformationStruct.setVehicleDirection(someIpStructUint8_2.getValue());
        //2
        SomeIpStruct someIpStructString2 = SomeIpStrTool.getSomeIpStructString(someIpStructUint8_2.getBytes());
        // The three strings that follow are taken from getName() of a String read; the int fields
        // use getValue().
        currentRouteInformationStruct.setEta(someIpStructString2.getName());
        //3
        SomeIpStruct someIpStructString3 = SomeIpStrTool.getSomeIpStructString(someIpStructString2.getBytes());
        currentRouteInformationStruct.setDtd(someIpStructString3.getName());
        //4
        SomeIpStruct someIpStructString4 = SomeIpStrTool.getSomeIpStructString(someIpStructString3.getBytes());
        currentRouteInformationStruct.setCurrentRoadName(someIpStructString4.getName());
        //5
        SomeIpStruct someIpStructUint8_6 = SomeIpStrTool.getSomeIpStructUint8(someIpStructString4.getBytes());
        currentRouteInformationStruct.setCurrentLane(someIpStructUint8_6.getValue());
        //6
        SomeIpStruct someIpStructUint8_7 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint8_6.getBytes());
        currentRouteInformationStruct.setSpeedLimitToggle(someIpStructUint8_7.getValue());
        //7
        SomeIpStruct someIpStructUint16 = SomeIpStrTool.getSomeIpStructUint16(someIpStructUint8_7.getBytes());
        // The speed limit is the only 16-bit field. This read must stay a Uint16 read to match
        // getSomeIpUInt16Byte in the encoder; otherwise every later field is misaligned.
        currentRouteInformationStruct.setSpeedLimit(someIpStructUint16.getValue());
        //8
        SomeIpStruct someIpStructUint8_9 = SomeIpStrTool.getSomeIpStructUint8(someIpStructUint16.getBytes());
        currentRouteInformationStruct.setNaviArrow(someIpStructUint8_9.getValue());
        //9
        SomeIpStruct someIpStructString10 = SomeIpStrTool.getSomeIpStructString(someIpStructUint8_9.getBytes());
        currentRouteInformationStruct.setNextRoadName(someIpStructString10.getName());
        //10
        SomeIpStruct someIpStructString11 = SomeIpStrTool.getSomeIpStructString(someIpStructString10.getBytes());
        currentRouteInformationStruct.setDistanceNextRoad(someIpStructString11.getName());
        //11
        SomeIpStruct someIpStructUint12 = SomeIpStrTool.getSomeIpStructUint8(someIpStructString11.getBytes());
        // This is the last field, and any bytes still left after it are not read.
        currentRouteInformationStruct.setNumberOfTurnsToNextRoad(someIpStructUint12.getValue());
        return currentRouteInformationStruct;
    }

    /**
     * Encodes the argument, not this. Each list item holds one field's bytes, in exactly the order
     * explainToObject reads them.
     */
    @Override
    public byte[] explainObjectToBytes(CurrentRouteInformationStruct currentRouteInformationStruct) {
        List<byte[]> itemBytes = new ArrayList<>();

        // Single-byte fields are packed into a one-element array with AryChangeTool.IntToByte.
        // String fields go through getSomeIpByte.
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(currentRouteInformationStruct.getNaviRouteState())});
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(currentRouteInformationStruct.getVehicleDirection())});
        itemBytes.add(SomeIpStrTool.getSomeIpByte(currentRouteInformationStruct.getEta()));
        itemBytes.add(SomeIpStrTool.getSomeIpByte(currentRouteInformationStruct.getDtd()));
        itemBytes.add(SomeIpStrTool.getSomeIpByte(currentRouteInformationStruct.getCurrentRoadName()));
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(currentRouteInformationStruct.getCurrentLane())});
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(currentRouteInformationStruct.getSpeedLimitToggle())});
        // The speed limit takes the two-byte encoder, which matches the Uint16 read on the
        // decoding side.
        itemBytes.add(SomeIpStrTool.getSomeIpUInt16Byte(currentRouteInformationStruct.getSpeedLimit()));
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(currentRouteInformationStruct.getNaviArrow())});
        itemBytes.add(SomeIpStrTool.getSomeIpByte(currentRouteInformationStruct.getNextRoadName()));
        itemBytes.add(SomeIpStrTool.getSomeIpByte(currentRouteInformationStruct.getDistanceNextRoad()));
        itemBytes.add(new byte[]{AryChangeTool.IntToByte(currentRouteInformationStruct.getNumberOfTurnsToNextRoad())});
        // Joins the twelve per-field arrays into the single array that is returned.
        return SomeIpStrTool.combineBytesWithLength(itemBytes);
    }


    /**
     * Debug text only; neither the byte path nor the Parcel path uses it.
     */
    @Override
    public String toString() {
        return "CurrentRouteInformationStruct{" +
                "naviRouteState=" + VCE_NaviRouteState +
                ", vehicleDirection=" + VCE_VehicleDirection +
                ", eta='" + VCE_ETA + '\'' +
                ", dtd='" + VCE_DTD + '\'' +
                ", currentRoadName='" + VCE_CurrentRoadName + '\'' +
                ", currentLane=" + VCE_CurrentLane +
                ", speedLimitToggle=" + VCE_SpeedLimitToggle +
                ", speedLimit=" + VCE_SpeedLimit +
                ", naviArrow=" + VCE_NaviArrow +
                ", nextRoadName='" + VCE_NextRoadName + '\'' +
                ", distanceNextRoad='" + VCE_DistanceNextRoad + '\'' +
                ", numberOfTurnsToNextRoad=" + VCE_NumberOfTurnsToNextRoad +
                ", nextRoadName='" + VCE_NextRoadName + '\'' +
                ", distanceNextRoad='" + VCE_DistanceNextRoad + '\'' +
                ", numberOfTurnsToNextRoad=" + VCE_NumberOfTurnsToNextRoad +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back by position, so this order must match readFromParcel and the
        // Parcel constructor exactly. The order is two ints, three strings, four ints, two
        // strings, then one int.
        dest.writeInt(this.VCE_NaviRouteState);
        dest.writeInt(this.VCE_VehicleDirection);
        dest.writeString(this.VCE_ETA);
        dest.writeString(this.VCE_DTD);
        dest.writeString(this.VCE_CurrentRoadName);
        dest.writeInt(this.VCE_CurrentLane);
        dest.writeInt(this.VCE_SpeedLimitToggle);
        dest.writeInt(this.VCE_SpeedLimit);
        dest.writeInt(this.VCE_NaviArrow);
        dest.writeString(this.VCE_NextRoadName);
        dest.writeString(this.VCE_DistanceNextRoad);
        dest.writeInt(this.VCE_NumberOfTurnsToNextRoad);
    }

    /**
     * Refills this instance in place, in writeToParcel's order. Unlike the setters, it applies no
     * string length checks.
     */
    public void readFromParcel(Parcel source) {
        this.VCE_NaviRouteState = source.readInt();
        this.VCE_VehicleDirection = source.readInt();
        this.VCE_ETA = source.readString();
        this.VCE_DTD = source.readString();
        this.VCE_CurrentRoadName = source.readString();
        this.VCE_CurrentLane = source.readInt();
        this.VCE_SpeedLimitToggle = source.readInt();
        this.VCE_SpeedLimit = source.readInt();
        this.VCE_NaviArrow = source.readInt();
        this.VCE_NextRoadName = source.readString();
        this.VCE_DistanceNextRoad = source.readString();
        this.VCE_NumberOfTurnsToNextRoad = source.readInt();
    }

    /**
     * Used by explainToObject and by callers. The string fields start empty and the ints start at
     * 0.
     */
    public CurrentRouteInformationStruct() {
    }

    /**
     * Called by CREATOR. It reads the fields in writeToParcel's order and, like readFromParcel,
     * bypasses checkString.
     */
    protected CurrentRouteInformationStruct(Parcel in) {
        this.VCE_NaviRouteState = in.readInt();
        this.VCE_VehicleDirection = in.readInt();
        this.VCE_ETA = in.readString();
        this.VCE_DTD = in.readString();
        this.VCE_CurrentRoadName = in.readString();
        this.VCE_CurrentLane = in.readInt();
        this.VCE_SpeedLimitToggle = in.readInt();
        this.VCE_SpeedLimit = in.readInt();
        this.VCE_NaviArrow = in.readInt();
        this.VCE_NextRoadName = in.readString();
        this.VCE_DistanceNextRoad = in.readString();
        this.VCE_NumberOfTurnsToNextRoad = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of this
     * class.
     */
    public static final Parcelable.Creator<CurrentRouteInformationStruct> CREATOR = new Parcelable.Creator<CurrentRouteInformationStruct>() {
        @Override
        public CurrentRouteInformationStruct createFromParcel(Parcel source) {
            return new CurrentRouteInformationStruct(source);
        }

        @Override
        public CurrentRouteInformationStruct[] newArray(int size) {
            return new CurrentRouteInformationStruct[size];
        }
    };
}
