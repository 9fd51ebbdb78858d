package dsv.platformadapter.vr.model.dataplatform;

/**
 * 应用信息类
 * 
 *
 */
public class AppInfo extends zalvitec.adapter.vr.model.dataplatform.AppInfo {
	
}
