package zalvitec.adapter.vr.model.dataplatform;

/**
 * Action with phone.
 */
public class PhoneAction {
    // unknown
    public final static int PA_UNKNOW = 0;
    // select contacts
    public final static int PA_SELECT_CONTACTS = 1;
    // select phone number
    public final static int PA_SELECT_NUMBER = 2;
    // make phone call
    public final static int PA_CALL = 3;
    // open the phone
    public final static int PA_OPEN = 4;
    // Redial
    public final static int PA_REDIAL=5;
    // view contact list
    public final static int PA_OPEN_ADDRESSLIST=6;
    // view call log
    public final static int PA_OPEN_CALLLOG=7;
    // callback
    public  final static int PA_CALLBACK=8;
    // query for received calls
    public final static int PA_RECEIVED=9;
    // query for dialled calls
    public final static int PA_DIALED=10;
    // query for missed calls
    public final static int PA_MISSED=11;
}
