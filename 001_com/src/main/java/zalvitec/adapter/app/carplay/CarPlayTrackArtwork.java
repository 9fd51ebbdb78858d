/*
 * Holds track artwork as raw image bytes, together with a declared length, width, height and
 * format code. The no-arg constructor leaves every int at 0 and the buffer null.
 */
package zalvitec.adapter.app.carplay;

import java.util.Arrays;

public class CarPlayTrackArtwork {
    public CarPlayTrackArtwork() {

    }

    public CarPlayTrackArtwork(int length,int width ,int height,int format,byte[] array) {
        this.length = length;
        this.width = width;
        this.height = height;
        this.format = format;
        this.buffer = array;
    }

    public int length;
    public int width;
    public int height;
    public int format;
    public byte[] buffer;

    /**
     * Arrays.toString prints every byte, so the output grows with the image size. A null buffer
     * prints as "null".
     */
    public String toString(){
        return "CarPlay TrackArtwork : length =" + length + ": width = " + width + " : height = " + height
                + " : format = " + format + " : bufferArrayList = " + Arrays.toString(buffer);
    }
}
