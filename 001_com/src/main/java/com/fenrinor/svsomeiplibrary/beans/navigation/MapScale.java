/*
 * Holds a map scale that is kept within 0 to 100 and converts it to and from a one-byte payload.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import android.util.Log;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;

/**
 * 地图控制 领航接口：地图比例
 */

public class MapScale implements IExplainObject<MapScale> {
    private final String TAG = MapScale.class.getSimpleName();

    private final int MIN_VALUE = 0;
    private final int MAX_VALUE = 100;
    private int VCE_MapScale;

    public int getMapScale() {
        return VCE_MapScale;
    }

    /**
     * Clamps rather than rejects, with a verbose log line, so -5 becomes 0 and 150 becomes 100.
     */
    public void setMapScale(int mapScale) {
        if (mapScale < MIN_VALUE) {
            Log.v(TAG, "mapScale = " + mapScale + " is lt " + MIN_VALUE);
            mapScale = MIN_VALUE;
        }
        if (mapScale > MAX_VALUE) {
            Log.v(TAG, "mapScale = " + mapScale + " is gt " + MAX_VALUE);
            mapScale = MAX_VALUE;
        }
        VCE_MapScale = mapScale;
    }

    @Override
    public MapScale explainToObject(byte[] bytes) {
        MapScale mapScale = new MapScale();
        if (bytes != null && bytes.length > 0) {
            // bytes[0] is a signed Java byte, so a received value of 0x80 or above arrives
            // negative and is clamped to 0. Extra bytes are ignored, and null or empty input
            // leaves 0.
            mapScale.setMapScale(bytes[0]);
        }
        return mapScale;
    }

    @Override
    public byte[] explainObjectToBytes(MapScale mapScale) {
        return new byte[]{AryChangeTool.IntToByte(mapScale.getMapScale())};
    }
}
