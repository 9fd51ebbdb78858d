/*
 * Defines integer codes for SMS commands, kept in SmsInfo's action field; the values run from 0 to
 * 9 without gaps.
 */
package zalvitec.adapter.vr.model.dataplatform;

public class SmsAction {
    /**
     * This is also the int default, so a fresh SmsInfo holds this code.
     */
    public static final int SA_UNKNOW = 0;
    public static final int SA_SEND_SMS = 1;
    public static final int SA_SEND_SMS_TO_CONTACT = 2;
    public static final int SA_SHOW_SMS = 3;
    public static final int SA_SHOW_SMS_UNREAD = 4;
    public static final int SA_DECLAIM_SMS = 5;
    public static final int SA_DECLAIM_SMS_UNREAD = 6;
    public static final int SA_CONTENT_UPDATE = 7;

    public static final int SA_SEND_SMS_NOW = 8;
    public static final int SA_SHOW_SMS_READED = 9;
}
