/*
 * Checked exception with a no-argument form and a message form, both passing straight to
 * Exception.
 */
package com.zalvitec.ivi.platformadapter.app.common;

/**
 * Name: SvServiceNotFoundException
 * Description: SvServiceNotFoundException 类定义
 */
public class SvServiceNotFoundException extends Exception {

    public SvServiceNotFoundException()
    {
        super();
    }

    public SvServiceNotFoundException(String msg)
    {
        super(msg);
    }
}
