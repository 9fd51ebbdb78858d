/*
 * Plain holder for one artwork image: the byte buffer plus its length, width, height and format as
 * public mutable fields, filled by the full constructor or left at defaults by the empty one.
 */
package dsv.platformadapter.app;

import java.util.Arrays;

public class TrackArtwork {
	public int length;
    public int width;
    public int height;
    public int format;
    public byte[] buffer;

    public TrackArtwork() {
    }

    public TrackArtwork(int length, int width, int height, int format, byte[] buffer) {
        this.length = length;
        this.width = width;
        this.height = height;
        this.format = format;
        this.buffer = buffer;
    }

    /**
     * Arrays.toString prints every byte, so the text grows with the buffer; a null buffer prints
     * as null.
     */
    @Override
    public String toString() {

        return "TrackArtwork : length =" + length + ": width = " + width + " : height = " + height + " : format = " + format + " : bufferArrayList = " + Arrays.toString(buffer);
    }
}
