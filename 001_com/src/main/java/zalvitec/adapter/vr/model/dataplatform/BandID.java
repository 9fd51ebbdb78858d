package zalvitec.adapter.vr.model.dataplatform;

/**
 * Band of radio.
 */
public class BandID {
	/**
	 * Zero, the default of an unset int, means no band.
	 */
	public final static int BI_UNKNOW = 0;
	public final static int BI_AM = 1;
	public final static int BI_FM = 2;
	// band up
	public final static int BI_UP = 3;
	// band down
	public final static int BI_DOWN = 4;
}
