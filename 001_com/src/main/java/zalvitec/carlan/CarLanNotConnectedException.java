/*
 * Checked exception the managers throw when a binder call fails, signalling that the CarLan
 * service connection is unavailable.
 */
package zalvitec.carlan;

public class CarLanNotConnectedException extends Exception {
	private static final long serialVersionUID = -5629175439268813047L;
	
	public CarLanNotConnectedException() {
		super();
	}

	public CarLanNotConnectedException(String message) {
		super(message);
	}

	public CarLanNotConnectedException(String message, Throwable cause) {
		super(message, cause);
	}

	public CarLanNotConnectedException(Exception e) {
		super(e);
	}
}
