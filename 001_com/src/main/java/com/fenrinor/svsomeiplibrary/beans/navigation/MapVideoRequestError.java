/*
 * Holds one error code and converts it to and from a payload that is exactly one byte long, using
 * the IExplainObject decode and encode pair.
 */
package com.fenrinor.svsomeiplibrary.beans.navigation;

import com.fenrinor.svsomeiplibrary.interfaces.IExplainObject;
import com.fenrinor.svsomeiplibrary.unitls.AryChangeTool;

/*****************************************************************************
 * @Description  {BudFizzDispCtrlMapVideoRerquestError}
 * @ClassName MapVideoRequestError
 ****************************************************************************/
public class MapVideoRequestError implements IExplainObject<MapVideoRequestError> {
    private int mapVideoRequestError;

    public int getMapVideoRequestError() {
        return mapVideoRequestError;
    }

    public void setMapVideoRequestError(int mapVideoRequestError) {
        this.mapVideoRequestError = mapVideoRequestError;
    }

    @Override
    public MapVideoRequestError explainToObject(byte[] bytes) {
        MapVideoRequestError info = new MapVideoRequestError();
        // Only bytes[0] is read, so an empty array throws. A Java byte is signed, so a wire byte
        // of 0x80 or above is stored as a negative int, for example 0xFF becomes -1.
        info.setMapVideoRequestError(bytes[0]);
        return info;
    }

    @Override
    public byte[] explainObjectToBytes(MapVideoRequestError mapVideoRequestError) {
        // The result is always a new one-element array holding the code as passed through
        // AryChangeTool.IntToByte.
        return new byte[]{AryChangeTool.IntToByte(mapVideoRequestError.getMapVideoRequestError())};
    }
}
