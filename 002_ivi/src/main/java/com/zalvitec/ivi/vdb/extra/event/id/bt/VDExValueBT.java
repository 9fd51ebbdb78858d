/*
 * Declares an empty class with no fields, state or methods.
 */
package com.zalvitec.ivi.vdb.extra.event.id.bt;

public class VDExValueBT {

}
