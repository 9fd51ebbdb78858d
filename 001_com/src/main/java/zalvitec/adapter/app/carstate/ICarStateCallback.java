/*
 * Callback interface for car-state changes, each delivered as a single int: power mode, backlight
 * policy, media volume policy and connection mode. Stub leaves only onPowerModeChange for
 * subclasses to implement, and DefaultCarCallback ignores all four.
 */
package zalvitec.adapter.app.carstate;

public interface ICarStateCallback {
    void onPowerModeChange(int mode);

    void onBacklightPolicyChange(int policy);

    void onMediaVolumePolicyChange(int policy);

    void onConnectionModeChange(int mode);

    /**
     * Abstract, so a subclass must still supply onPowerModeChange; the other three calls do
     * nothing by default.
     */
    abstract class Stub implements ICarStateCallback {

        @Override
        public void onBacklightPolicyChange(int policy) {

        }

        @Override
        public void onMediaVolumePolicyChange(int policy) {

        }

        @Override
        public void onConnectionModeChange(int mode) {

        }
    }

    class DefaultCarCallback implements ICarStateCallback{
        @Override
        public void onPowerModeChange(int mode) {

        }

        @Override
        public void onBacklightPolicyChange(int policy) {

        }

        @Override
        public void onMediaVolumePolicyChange(int policy) {

        }

        @Override
        public void onConnectionModeChange(int mode) {

        }
    }

}
