package dsv.platformadapter.vr.model.dataplatform;

/**
 * 媒体信息
 * 
 *
 */
public class MediaInfo extends zalvitec.adapter.vr.model.dataplatform.MediaInfo {
	
}
