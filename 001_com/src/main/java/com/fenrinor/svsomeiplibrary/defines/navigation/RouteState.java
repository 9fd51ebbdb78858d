/*
 * Route state codes, from not active at 0 through active and calculating to finished at 3.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RouteState {

    @Retention(RetentionPolicy.SOURCE)
    @interface _RouteState {

    }

    int not_active = 0;
    int active = 1;
    int calculating = 2;
    int finished = 3;

}
