/*
 * Holds a track's title, artist, album, duration and playing_trk_idx as public fields. The
 * no-argument constructor leaves Strings null and ints zero, and toString prints all five, showing
 * unset Strings as null.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class CarPlayTrackInfo {
    public String strTitle;
    public String strArtist;
    public String strAlbum;
    public int duration;
    public int playing_trk_idx;

    public CarPlayTrackInfo() {
    }

    public CarPlayTrackInfo(String strTitle, String strArtist, String strAlbum, int duration, int playing_trk_idx) {
        this.strTitle = strTitle;
        this.strArtist = strArtist;
        this.strAlbum = strAlbum;
        this.duration = duration;
        this.playing_trk_idx = playing_trk_idx;
    }
    @Override
    public String toString() {
        return "CarPlayTrackInfo : " + "strTitle =" + strTitle + ": strArtist = " + strArtist + " : strAlbum = " + strAlbum + " : duration = " + duration + " : playing_trk_idx = " + playing_trk_idx;
    }
}
