/*
 * Command that turns log download off (0) or on (1).
 */
package com.fenrinor.svsomeiplibrary.defines.tbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LogDownloadCommand {

    @Retention(RetentionPolicy.SOURCE)
    @interface _LogDownloadCommand {

    }

    int DISABLE_LOG_DWN = 0;
    int ENABLE_LOG_DWN = 1;

}
