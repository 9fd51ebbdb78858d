// Stand-in for the Android Car support library's CarConnectionCallback.
package android.support.car;

/** Told when the car service connects or goes away. */
public abstract class CarConnectionCallback {
    public abstract void onConnected(Car car);

    public abstract void onDisconnected(Car car);
}
