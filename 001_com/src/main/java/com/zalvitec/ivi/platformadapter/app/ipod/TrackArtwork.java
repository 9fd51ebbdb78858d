/*
 * Carries one artwork image as public fields: a byte buffer with its length, width, height and
 * format code. The fields are set by the five-argument constructor or one by one after the empty
 * constructor.
 */
package com.zalvitec.ivi.platformadapter.app.ipod;

import java.util.Arrays;

public class TrackArtwork {
    public int length;
    public int width;
    public int height;
    public int format;
    public byte[] buffer;

    public TrackArtwork(int mlength, int mwidth, int mheight, int mformat, byte[] mbuffer) {
        length = mlength;
        width = mwidth;
        height = mheight;
        format = mformat;
        buffer = mbuffer;
    }

    public TrackArtwork() {
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte, so the string grows with the image size; a null
        // buffer prints as null.
        return "TrackArtwork : length =" + length + ": width = " + width + " : height = " + height + " : format = " + format + " : bufferArrayList = " +
                Arrays.toString(buffer);
    }
}
