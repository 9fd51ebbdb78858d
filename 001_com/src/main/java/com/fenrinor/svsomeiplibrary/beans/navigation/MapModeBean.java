/*
 * Wraps a single map-mode value carried as one byte. Decoding takes only the first byte as a
 * signed Java byte, and null or empty input leaves mode 0. Encoding returns a one-element array.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;

/**
 * 地图控制 领航接口：地图模式
 */

public class MapModeBean implements IExplainObject<MapModeBean> {
    private int VCE_MapMode;

    public int getMapMode() {
        return VCE_MapMode;
    }

    public void setMapMode(int mapMode) {
        this.VCE_MapMode = mapMode;
    }

    @Override
    public MapModeBean explainToObject(byte[] bytes) {
        MapModeBean mapMode = new MapModeBean();
        if (bytes != null && bytes.length > 0) {
            mapMode.setMapMode(bytes[0]);
        }
        return mapMode;
    }

    @Override
    public byte[] explainObjectToBytes(MapModeBean mapMode) {
        return new byte[]{AryChangeTool.IntToByte(mapMode.getMapMode())};
    }
}
