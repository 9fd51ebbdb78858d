/*
 * Abstract callbacks for a phone projection connection covering connection, screen and location
 * state, the device's Bluetooth address and compatibility. Three of them return values to the
 * caller: audio attributes for an audio type and stage, and the accessory's source and power
 * status.
 */
package dsv.platformadapter.app;

import android.media.AudioAttributes;

public abstract class OnSvCarPlayListener
{
    public abstract void OnCarPlayConnectStatus(String cpId, int status);
	
    public abstract void OnCarPlayScreenStatus(int status);

    public abstract void OnCarPlayDeviceBTAddress(String address);
	
    public abstract void OnLocationStateChanged(int state);

    public abstract AudioAttributes OnCarPlayAudioTypeChanged(int audioType, int audioStage);
    
	public abstract void OnCarPlayDeviceConnectStatus(String cpId,int status);

    public abstract int OnCheckAccessorySourceStatus(int mediaSource);

    public abstract int OnCheckAccessoryPowerStatus();

    public abstract void OnDeviceCarplayCompatibility(int compatibility);
}
