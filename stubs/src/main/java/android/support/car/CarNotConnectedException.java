// Stand-in for the Android Car support library's CarNotConnectedException.
package android.support.car;

/** Thrown when a car manager is asked for before the car is connected. */
public class CarNotConnectedException extends Exception {
    public CarNotConnectedException() {
        super();
    }
}
