/*
 * Mutable holder for one artwork image, with its byte buffer plus length, width, height and
 * format, returned by getPlayingTrackArtwork and passed to onIpodArtworkChange.
 */
package zalvitec.adapter.app.ipod;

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

    @Override
    public String toString() {
        // Arrays.toString prints every byte, so logging a full image gives very long output.
        return "TrackArtwork : length =" + length + ": width = " + width + " : height = " + height + " : format = " + format + " : bufferArrayList = " + Arrays.toString(buffer);
    }
}
