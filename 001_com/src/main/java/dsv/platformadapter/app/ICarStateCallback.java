/*
 * Declares callbacks for four car-state changes, each carrying one int code, plus two
 * implementations. Stub is abstract and leaves the three policy and mode methods empty, so a
 * subclass must supply only onPowerModeChange. DefaultCarCallback ignores every event.
 */
package dsv.platformadapter.app;

public interface ICarStateCallback{
	void onPowerModeChange(int mode);
	void onBacklightPolicyChange(int policy);
	void onMediaVolumePolicyChange(int policy);
	void onConnectionModeChange(int mode);
	
	abstract class Stub implements ICarStateCallback{

		/**
         * no support backlight policy
		 */
		@Override
		public void onBacklightPolicyChange(int policy){
		}

		/**
         * no support media volume policy
		 */
		@Override
		public void onMediaVolumePolicyChange(int policy){
		}

		/**
         * no support connection mode
		 */
		@Override
		public void onConnectionModeChange(int mode){
		}
		
	}

	class DefaultCarCallback implements ICarStateCallback{
		@Override
		public void onPowerModeChange(int mode){}

		@Override
		public void onBacklightPolicyChange(int policy){}

		@Override
		public void onMediaVolumePolicyChange(int policy){}

		@Override
		public void onConnectionModeChange(int mode){}
	}
}
