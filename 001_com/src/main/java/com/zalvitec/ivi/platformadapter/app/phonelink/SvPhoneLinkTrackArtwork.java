/*
 * Holds one track-artwork record in five public mutable fields, set by the full constructor or one
 * by one after the empty constructor.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

import java.util.Arrays;

public class SvPhoneLinkTrackArtwork {
    public int length;
    public int width;
    public int height;
    public int format;
    public byte[] buffer;

    public SvPhoneLinkTrackArtwork(int length, int width, int height, int format, byte[] buffer) {
        this.length = length;
        this.width = width;
        this.height = height;
        this.format = format;
        // Stores the caller's array reference, not a copy, so later writes to that array show
        // here.
        this.buffer= buffer;
    }

    public SvPhoneLinkTrackArtwork() {
    }

    @Override
    public String toString() {
        // Arrays.toString lists every byte, or prints null when buffer is unset.
        return "SvPhoneLinkTrackArtwork : length =" + length
                + ": width = " + width
                + " : height = " + height
                + " : format = " + format
                + " : bufferArrayList = " + Arrays.toString(buffer);
    }
}
