/*
 * Three int status codes; zero, Java's default for an unset int field, means unknown.
 */
package dsv.platformadapter.vr.model.dataplatform;

public class StatusType {

    public final static int ST_UNKNOW = 0;

    public final static int ST_PROMPT = 1;
    public final static int ST_ASR = 2;

}
