/*
 * Wraps one map video request value exchanged as a single byte. Only the first input byte is read,
 * sign-extended as a Java byte, and null or empty input yields a request of 0.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;

/**
 * 地图控制 领航接口：地图视频请求
 */

public class MapVideoRequest implements IExplainObject<MapVideoRequest> {
    private int VCE_MapVideoRequest;

    public int getMapVideoRequest() {
        return VCE_MapVideoRequest;
    }

    public void setMapVideoRequest(int mapVideoRequest) {
        VCE_MapVideoRequest = mapVideoRequest;
    }

    @Override
    public MapVideoRequest explainToObject(byte[] bytes) {
        MapVideoRequest mvr = new MapVideoRequest();
        if (bytes != null && bytes.length > 0) {
            mvr.setMapVideoRequest(bytes[0]);
        }
        return mvr;
    }

    @Override
    public byte[] explainObjectToBytes(MapVideoRequest mapVideoRequest) {
        return new byte[]{AryChangeTool.IntToByte(mapVideoRequest.getMapVideoRequest())};
    }

    /**
     * Debug text showing the single field.
     */
    @Override
    public String toString() {
        return "MapVideoRequest{" +
                "mapVideoRequest=" + VCE_MapVideoRequest +
                '}';
    }
}
