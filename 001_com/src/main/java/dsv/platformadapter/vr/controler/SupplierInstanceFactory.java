/*
 * Declares no members; only the implicit no-argument constructor exists.
 */
package dsv.platformadapter.vr.controler;

public class SupplierInstanceFactory {


}
