/*
 * Map display modes, 2D or aerial; even values follow the direction of travel and odd values are
 * north-up.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MapMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface _MapMode {

    }

    int two_d_direction_of_travel = 0;
    int two_d_north_up = 1;
    int aerial_direction_of_travel = 2;
    int aerial_north_up = 3;

}
