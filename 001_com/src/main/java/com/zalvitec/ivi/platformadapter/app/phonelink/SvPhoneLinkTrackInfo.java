/*
 * Holds one track's title, artist, album, duration and playing_trk_idx as public mutable fields,
 * set by the full constructor or one by one after the empty constructor; toString joins them into
 * one line.
 */
package com.zalvitec.ivi.platformadapter.app.phonelink;

public class SvPhoneLinkTrackInfo {
    public String strTitle;
    public String strArtist;
    public String strAlbum;
    public int duration;
    public int playing_trk_idx;

    public SvPhoneLinkTrackInfo(String strTitle, String strArtist, String strAlbum, int duration, int playing_trk_idx) {
        this.strTitle = strTitle;
        this.strArtist = strArtist;
        this.strAlbum = strAlbum;
        this.duration = duration;
        this.playing_trk_idx = playing_trk_idx;
    }

    public SvPhoneLinkTrackInfo() {
    }

    @Override
    public String toString() {
        // Unset string fields print as null rather than throwing.
        return "SvPhoneLinkTrackInfo : strTitle =" + strTitle
                + ": strArtist = " + strArtist
                + " : strAlbum = " + strAlbum
                + " : duration = " + duration
                + " : playing_trk_idx = " + playing_trk_idx;
    }
}
