package zalvitec.adapter.vr.model.dataplatform;

/**
 * Type of media.
 */
public class MediaType {
	// invalid
	public final static int MT_UNKNOW = 0;
	// audio
	public final static int MT_MUSIC = 1;
	// video
	public final static int MT_VIDEO = 2;
}
