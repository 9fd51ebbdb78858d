/*
 * Integer status codes from 0 to 2; ST_UNKNOW takes 0, the int default.
 */
package zalvitec.adapter.vr.model.dataplatform;

public class StatusType {
    public static final int ST_UNKNOW = 0;
    public static final int ST_PROMPT = 1;
    public static final int ST_ASR = 2;
}
