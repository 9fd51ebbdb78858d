/*
 * Abstract callbacks for a projection session's state: the playing track, progress with index and
 * times, artwork, play status with volume, shuffle and repeat mode, call state with number and
 * call type, and assistant and navigation status.
 */
package dsv.platformadapter.app;

public abstract class OnSvCarPlayStatusListener
{
    public abstract void OnCarPlayMediaPlayingTrackChanged(CarPlayTrackInfo track);

    public abstract void OnCarPlayMediaPlayingProgressChanged(int index, int elapsedTime, int totalTime);

    public abstract void OnCarPlayMediaArtworkChanged(TrackArtwork artwork);

    public abstract void OnCarPlayMediaPlayStatusChanged(int playStatus, int volume);

    public abstract void OnCarPlayMediaShuffleModeChanged(int mode);

    public abstract void OnCarPlayMediaRepeatModeChanged(int mode);

    public abstract void OnCarPlayPhoneStatus(String phone_state, String phone_number, int call_type);

    public abstract void OnCarPlaySiriStatus(int status);

    public abstract void OnCarPlayNaviStatus(int status);
}
