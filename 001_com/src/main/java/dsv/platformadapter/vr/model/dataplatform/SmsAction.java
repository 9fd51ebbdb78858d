/*
 * Integer codes for SMS actions, 0 to 9, kept as plain int constants; the numbers overlap those in
 * SettingsAction, so 1 means sending here but opening there.
 */
package dsv.platformadapter.vr.model.dataplatform;

public class SmsAction {

    public final static int SA_UNKNOW = 0;
    public final static int SA_SEND_SMS = 1;
    public final static int SA_SEND_SMS_TO_CONTACT = 2;
    public final static int SA_SHOW_SMS = 3;
    public final static int SA_SHOW_SMS_UNREAD = 4;
    public final static int SA_DECLAIM_SMS = 5;
    public final static int SA_DECLAIM_SMS_UNREAD = 6;
    public final static int SA_CONTENT_UPDATE = 7;
    public final static int SA_SEND_SMS_NOW = 8;
    public final static int SA_SHOW_SMS_READED = 9;

}
