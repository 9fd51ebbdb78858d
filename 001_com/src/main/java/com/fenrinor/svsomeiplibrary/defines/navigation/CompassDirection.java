/*
 * Eight compass directions, numbered clockwise from North at 0 to NorthWest at 7, each step one
 * eighth of a turn.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CompassDirection {

    @Retention(RetentionPolicy.SOURCE)
    @interface _CompassDirection {

    }

    int North = 0;
    int NorthEast = 1;
    int East = 2;
    int SouthEast = 3;
    int South = 4;
    int SouthWest = 5;
    int West = 6;
    int NorthWest = 7;

}
