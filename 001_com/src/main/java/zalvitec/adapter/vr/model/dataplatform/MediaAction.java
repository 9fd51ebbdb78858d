package zalvitec.adapter.vr.model.dataplatform;

/**
 * Motion of music.
 */
public class MediaAction {
    // unknown
    public final static int MA_UNKNOW = -1;
    // open the music equipment or software
    public final static int MA_OPEN = 1;
    // play
    public final static int MA_PLAY = 2;
    // pause
    public final static int MA_PAUSE = 3;
    // go to previous
    public final static int MA_PREVIOUS = 4;
    // go to next
    public final static int MA_NEXT = 5;
    // search
    public final static int MA_SEARCH = 6;
    // single repeat
    public final static int MA_REPEAT = 7;
    // list repeat
    public final static int MA_SEQUENCE = 8;
    // shuffle
    public final static int MA_RANDOM = 9;
    // stop
    public final static int MA_STOP = 10;
    // resume(to known point)
    public final static int MA_RESUME = 11;
    // search current playback information
    public final static int MA_QUERY = 12;
    // replay
    public final static int MA_REPLAY = 13;
    // Song radio
    public final static int MA_BROADCAST_SONG = 14;
    // Singer radio
    public final static int MA_BROADCAST_Singer = 15;
    // Album radio
    public final static int MA_BROADCAST_album = 16;
    // adjust player speed
    public final static int MA_SPEED = 17;
    // rewind
    public final static int MA_REWIND = 18;
    // Like
    public final static int MA_LIKE = 19;
    // Dislike
    public final static int MA_DISLIKE = 20;
    // Find similar(songs/artists)
    public final static int MA_SIMILAR = 21;
    /**
     * Values run without gaps from 1 to 34 and there is no 0. MA_UNKNOW is -1, so an unset int, 0,
     * matches no action.
     */
    public final static int MA_CLOSE = 22;
    public final static int MA_CLOSE_MUSIC = 23;
    public final static int MA_COLLECT = 24;
    public final static int MA_DELETE = 25;
    public final static int MA_DOWNLOAD = 26;
    public final static int MA_OPEN_LYRIC = 27;
    public final static int MA_CLOSE_LYRIC = 28;
    public final static int MA_FAVORITE =29;
    /**
     * 30 and 31 go together as previous and next page. A new action takes 35 so existing numbers
     * keep their meaning.
     */
    public final static int MA_LAST_PAGE =30;
    public final static int MA_NEXT_PAGE =31;
    public final static int MA_CLOSE_PLAYLIST =32;
    public final static int MA_OPEN_PLAYLIST =33;
    public final static int MA_OPEN_LOCAL_MUSIC =34;
}
