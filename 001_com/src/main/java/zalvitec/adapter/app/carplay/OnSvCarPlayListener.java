/*
 * Callback contract for connection, screen, location and audio events, and a subclass must
 * implement every method. Three callbacks return answers: the audio-type callback returns
 * AudioAttributes, and the two OnCheck methods return int status codes.
 */
package zalvitec.adapter.app.carplay;

import android.media.AudioAttributes;

public abstract class OnSvCarPlayListener {
    public abstract void OnCarPlayConnectStatus(String btAddress, int status);

    public abstract void OnCarPlayDeviceConnectStatus(String btAddress, int deviceConnectStatus);

    public abstract void OnCarPlayScreenStatus(int screenStatus);

    public abstract void OnCarPlayDeviceBTAddress(String btAddress);

    public abstract void OnLocationStateChanged(int status);

    public abstract AudioAttributes OnCarPlayAudioTypeChanged(int carPlayAudioType, int carPlayAudioStatus);

    public abstract int OnCheckAccessorySourceStatus(int accessorySourceType);

    public abstract int OnCheckAccessoryPowerStatus();

    public abstract void OnDeviceCarplayCompatibility(int isSupportCarplay);
}
