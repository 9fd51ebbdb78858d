/*
 * Eleven int codes from 0 to 10, one per help topic; 0 is a real topic, not an unknown marker, so
 * an unset int field reads as MUSIC_HELP.
 */
package zalvitec.adapter.vr.model.dataplatform;

public class HelpID {

    public final static int MUSIC_HELP = 0;
    public final static int NAVI_HELP = 1;
    public final static int RADIO_HELP = 2;
    public final static int PHONE_HELP = 3;
    public final static int AC_HELP = 4;
    public final static int SEATHOT_HELP = 5;
    public final static int MESSAGE_HELP = 6;
    public final static int NEWS_HELP = 7;
    public final static int STOCK_HELP = 8;
    public final static int WEATHER_HELP = 9;
    public final static int OVERALL_HELP = 10;
}
