/*
 * Holds one track's title, artist and album, its duration and the playing track index. The no-arg
 * constructor leaves the strings null and the ints 0, and toString prints all five fields on one
 * line.
 */
package zalvitec.adapter.app.carplay;

public class CarPlayTrackInfo {
	public CarPlayTrackInfo() {
		
	}
	public CarPlayTrackInfo(String title,String artist,String album,int duration, int index) {
		strTitle = title;
		strArtist = artist;
		strAlbum = album;
		this.duration = duration;
		playing_trk_idx = index;
	}
	public String strTitle;
	public String strArtist;
	public String strAlbum;
	public int duration;
	public int playing_trk_idx;

	public String toString(){
		return "CarPlayTrackInfo : strTitle =" + strTitle + ": strArtist = " + strArtist + " : strAlbum = " + strAlbum
				+ " : duration = " + duration + " : playing_trk_idx = " + playing_trk_idx;
	}
}
