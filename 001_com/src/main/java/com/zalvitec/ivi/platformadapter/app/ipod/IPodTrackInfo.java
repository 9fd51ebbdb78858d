/*
 * Holds one track's title, artist, album and duration as public fields, set either through the
 * four-argument constructor or field by field after the empty one; toString joins all four into
 * one line for logging.
 */
package com.zalvitec.ivi.platformadapter.app.ipod;

public class IPodTrackInfo {
	public String strTitle;
	public String strArtist;
	public String strAlbum;
	public int duration;

	public IPodTrackInfo(String mStrTitle, String mStrArtist, String mStrAlbum, int mDuration) {
		strTitle = mStrTitle;
		strArtist = mStrArtist;
		strAlbum = mStrAlbum;
		duration = mDuration;
	}

	public IPodTrackInfo() {
	};

	@Override
	public String toString() {
		String msg;
		msg = "IPodTrackInfo : strTitle =" + strTitle + ": strArtist = " + strArtist + " : strAlbum = " + strAlbum + " : duration = " + duration;
		return msg;
	}
}
