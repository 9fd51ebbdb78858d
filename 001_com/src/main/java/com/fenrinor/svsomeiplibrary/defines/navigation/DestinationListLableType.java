/*
 * Tells the two kinds of destination list apart: history at 0 and search at 1.
 */
package com.fenrinor.svsomeiplibrary.defines.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DestinationListLableType {

    @Retention(RetentionPolicy.SOURCE)
    @interface _DestinationListLableType {

    }

    int Destination_history = 0;
    int Destination_search = 1;

}
