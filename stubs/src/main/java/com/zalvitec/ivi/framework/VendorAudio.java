// Stand-in for the vehicle Android framework's additions to AudioAttributes and AudioManager, done on the stock classes.
package com.zalvitec.ivi.framework;

/**
 * Each member takes the receiver (the AudioAttributes or AudioManager the code calls) first.
 */
public final class VendorAudio {
    private VendorAudio() {
    }
}
