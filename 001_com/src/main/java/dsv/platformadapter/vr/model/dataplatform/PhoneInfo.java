package dsv.platformadapter.vr.model.dataplatform;

/**
 * 电话信息
 * 
 *
 */
public class PhoneInfo extends zalvitec.adapter.vr.model.dataplatform.PhoneInfo {

}
