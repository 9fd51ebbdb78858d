/*
 * Empty class with no fields or methods.
 */
package com.zalvitec.ivi.extra.project.carinfo;

public class AccountID {

}
