/*
 * Result of a playback command: 0 for no error, 1 when not available.
 */
package com.fenrinor.svsomeiplibrary.defines.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PlaybackOperationError {

    @Retention(RetentionPolicy.SOURCE)
    @interface _PlaybackOperationError {

    }

    int NoError = 0;
    int NotAvailable = 1;

}
