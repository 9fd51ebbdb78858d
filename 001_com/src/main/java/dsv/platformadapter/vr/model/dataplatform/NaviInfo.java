package dsv.platformadapter.vr.model.dataplatform;

/**
 * 导航信息类
 * 
 *
 */
public class NaviInfo extends zalvitec.adapter.vr.model.dataplatform.NaviInfo {
	
}
