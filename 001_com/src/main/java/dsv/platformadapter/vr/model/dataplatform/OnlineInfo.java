package dsv.platformadapter.vr.model.dataplatform;

/**
 * 复杂解析结果信息类
 * 
 *
 */
public class OnlineInfo extends zalvitec.adapter.vr.model.dataplatform.OnlineInfo {
	
}
