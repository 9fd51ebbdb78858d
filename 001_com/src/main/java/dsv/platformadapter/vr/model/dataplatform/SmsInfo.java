package dsv.platformadapter.vr.model.dataplatform;

/**
 * Empty subclass whose fields and behavior all come from the zalvitec.adapter base class.
 */
public class SmsInfo extends zalvitec.adapter.vr.model.dataplatform.SmsInfo {
}
