/*
 * Callback contract for phone, navigation, assistant and media-playback state, carrying
 * CarPlayType codes or track objects.
 */
package zalvitec.adapter.app.carplay;

public abstract class OnSvCarPlayStatusListener {
    public abstract void OnCarPlayPhoneStatus(String number, String name, int telephoneStatus);

    public abstract void OnCarPlayNaviStatus(int status);

    public abstract void OnCarPlaySiriStatus(int status);

    public abstract void OnCarPlayMediaPlayingProgressChanged(int elapsedTime, int totalTime, int playbackRate);

    /**
     * The play status and the fast-forward result arrive in one call, so an implementation gets
     * both codes together.
     */
    public abstract void OnCarPlayMediaPlayStatusChanged(int playStatus, int ffwResult);

    public abstract void OnCarPlayMediaRepeatModeChanged(int repeatMode);

    public abstract void OnCarPlayMediaShuffleModeChanged(int shuffleMode);

    public abstract void OnCarPlayMediaArtworkChanged(CarPlayTrackArtwork carPlayTrackArtwork);

    public abstract void OnCarPlayMediaPlayingTrackChanged(CarPlayTrackInfo carPlayTrackInfo);
}
