// Stand-in for the vehicle Android framework's additions to AudioAttributes and AudioManager, done on the stock classes.
package com.zalvitec.ivi.framework;

/**
 * Each member takes the receiver (the AudioAttributes or AudioManager the code calls) first.
 */
public final class VendorAudio {
    /**
     * The car audio type (attributes key "key_car_audio_type") of the player now active on the
     * music stream; null when none is.
     */
    public static String getCurFocusMusicStream(android.media.AudioManager am) {
        for (android.media.AudioPlaybackConfiguration apc : am.getActivePlaybackConfigurations()) {
            android.media.AudioAttributes aa = apc.getAudioAttributes();
            if (aa.getVolumeControlStream() == android.media.AudioManager.STREAM_MUSIC) {
                android.os.Bundle bundle = aa.getBundle();
                return bundle == null ? null : bundle.getString("key_car_audio_type");
            }
        }
        return null;
    }

    private VendorAudio() {
    }
}
