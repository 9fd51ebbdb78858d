/*
 * Holds artwork length, width, height and format with a raw byte buffer. The length is stored as
 * given and never checked against buffer.length, and the buffer is kept by reference, not copied.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

import java.util.Arrays;

public class CarPlayTrackArtwork {

    public  int length;
    public int width;
    public int height;
    public int format;
    public byte[] buffer;

    public CarPlayTrackArtwork() {
    }
    public CarPlayTrackArtwork(int length, int width, int height, int format, byte[] buffer) {
        this.length = length;
        this.width = width;
        this.height = height;
        this.format = format;
        this.buffer = buffer;
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, so large images produce very long text; a null buffer
        // prints as null.
        return "CarPlay TrackArtwork : " + "length =" + length + ": width = " + width + " : height = " + height + " : format = " + format + " : bufferArrayList = " + Arrays.toString(buffer);
    }
}
