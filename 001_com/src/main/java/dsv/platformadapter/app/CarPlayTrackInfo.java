/*
 * Holds the title, artist, album, duration and playing track index of one track in public fields,
 * with a toString that prints all five.
 */
package dsv.platformadapter.app;

public class CarPlayTrackInfo {
    public String strAlbum;
    public String strArtist;
    public String strTitle;

    @Override // java.lang.Object
    public String toString() {
        return "CarPlayTrackInfo : strTitle =" + this.strTitle + ": strArtist = " + this.strArtist + " : strAlbum = " + this.strAlbum + " : duration = " + this.duration + " : playing_trk_idx = " + this.playing_trk_idx;
    }

    public CarPlayTrackInfo(String strTitle, String strArtist, String strAlbum, int duration, int playing_trk_idx) {
        this.strTitle = strTitle;
        this.strArtist = strArtist;
        this.strAlbum = strAlbum;
        this.duration = duration;
        this.playing_trk_idx = playing_trk_idx;
    }
    /**
     * These fields are declared after the methods that use them; Java resolves fields across the
     * whole class, so toString and the constructor still see them.
     */
    public int duration;
    public int playing_trk_idx;
}
