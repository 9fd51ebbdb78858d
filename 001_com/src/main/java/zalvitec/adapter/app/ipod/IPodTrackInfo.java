/*
 * Mutable holder for a track's title, artist, album and duration, returned by getPlayingTrackInfo
 * and passed to onIpodPlayingTrackChange.
 */
package zalvitec.adapter.app.ipod;

public class IPodTrackInfo {
    public String strTitle;
    public String strArtist;
    public String strAlbum;
    public int duration;

    /**
     * Leaves the three strings null and duration 0.
     */
    public IPodTrackInfo() {
    }

    public IPodTrackInfo(String strTitle, String strArtist, String strAlbum, int duration) {
        this.strTitle = strTitle;
        this.strArtist = strArtist;
        this.strAlbum = strAlbum;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "IPodTrackInfo : strTitle =" + strTitle + ": strArtist = " + strArtist + " : strAlbum = " + strAlbum + " : duration = " + duration;
    }
}
