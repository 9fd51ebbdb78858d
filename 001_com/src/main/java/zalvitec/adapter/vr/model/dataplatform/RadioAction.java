/*
 * Defines integer codes for radio actions, which are stored in RadioInfo's action field and
 * carried in its parcel. The codes run from -1 through 52 with no gaps. Those from 19 upward carry
 * an online prefix and split into query codes and action codes, and these two kinds interleave
 * rather than forming two separate blocks.
 */
package zalvitec.adapter.vr.model.dataplatform;

public class RadioAction {
    /**
     * Equals the -1 that RadioInfo gives its action field before any setter or parcel read, so a
     * fresh RadioInfo reports this code.
     */
    public static final int RA_UNKNOW = -1;
    public static final int RA_OPEN_RADIO = 1;
    public static final int RA_OPEN_INTERNET_RADIO = 2;
    public static final int RA_SEARCH_CHANNEL = 3;
    public static final int RA_NEXT = 4;
    public static final int RA_LAST = 5;
    public static final int RA_PLAY = 6;
    public static final int RA_PAUSE = 7;
    public static final int RA_CLOSE = 8;
    public static final int RA_COLLECT = 9;
    public static final int RA_CANCEL_COLLECT = 10;
    public static final int RA_CANCEL_SEARCH = 11;
    public static final int RA_OPEN_PLAYLIST = 12;
    public static final int RA_CLOSE_PLAYLIST = 13;
    public static final int RA_OPEN_MY_RADIO = 14;
    public static final int RA_OPEN_WEB_RADIO = 15;
    public static final int RA_LIKE = 16;
    public static final int RA_DISLIKE = 17;
    public static final int RA_FAVORITE = 18;
    /**
     * Online queries take 19 to 29, 43, 44, 49 and 50, while online actions take 30 to 42, 45 to
     * 48, 51 and 52, so a single range test cannot tell a query from an action above 42.
     */
    public static final int RA_ONLINE_QUERY_HOST = 19;
    public static final int RA_ONLINE_QUERY_ALBUM = 20;
    public static final int RA_ONLINE_QUERY_NEWEST = 21;
    public static final int RA_ONLINE_QUERY_HOT = 22;
    public static final int RA_ONLINE_QUERY_CLASSIC = 23;
    public static final int RA_ONLINE_QUERY_TYPE = 24;
    public static final int RA_ONLINE_QUERY_SESION = 25;
    public static final int RA_ONLINE_QUERY_TIME = 26;
    public static final int RA_ONLINE_QUERY_SOURCE = 27;
    public static final int RA_ONLINE_QUERY_TAG = 28;
    public static final int RA_ONLINE_QUERY_ = 29;
    public static final int RA_ONLINE_ACTION_OPEN = 30;
    public static final int RA_ONLINE_ACTION_CLOSE = 31;
    public static final int RA_ONLINE_ACTION_PLAY = 32;
    public static final int RA_ONLINE_ACTION_DISLIKE = 33;
    public static final int RA_ONLINE_ACTION_LIKE = 34;
    public static final int RA_ONLINE_ACTION_PAUSE = 35;
    public static final int RA_ONLINE_ACTION_LAST = 36;
    public static final int RA_ONLINE_ACTION_NEXT = 37;
    public static final int RA_ONLINE_ACTION_REPLAY = 38;
    public static final int RA_ONLINE_ACTION_SHUFFLE = 39;
    public static final int RA_ONLINE_ACTION_SINGLE_REPEAT = 40;
    public static final int RA_ONLINE_ACTION_SEQUENCE = 41;
    public static final int RA_ONLINE_ACTION_CHANGE_SEQUENCE = 42;
    /**
     * Query codes resume here after the action run from 30 to 42; every value up to 52 is taken,
     * so a new code has to start at 53.
     */
    public static final int RA_ONLINE_QUERY_WHOS = 43;
    public static final int RA_ONLINE_QUERY_WHATS_NAME = 44;
    public static final int RA_ONLINE_ACTION_COLLECT = 45;
    public static final int RA_ONLINE_ACTION_DISCOLLECT = 46;
    public static final int RA_ONLINE_ACTION_SUBSCRIBE_YES = 47;
    public static final int RA_ONLINE_ACTION_SUBSCRIBE_CANCLE = 48;
    public static final int RA_ONLINE_QUERY_SONGNAME_BY_MUSIC = 49;
    public static final int RA_ONLINE_QUERY_SONGNAME_PLAYING = 50;
    public static final int RA_ONLINE_ACTION_PLAYLIST_OPEN = 51;
    public static final int RA_ONLINE_ACTION_PLAYLIST_CLOSE = 52;

}
