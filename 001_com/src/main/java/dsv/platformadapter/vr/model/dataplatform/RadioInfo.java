package dsv.platformadapter.vr.model.dataplatform;

/**
 * 广播信息
 * 
 *
 */
public class RadioInfo extends zalvitec.adapter.vr.model.dataplatform.RadioInfo {

}
