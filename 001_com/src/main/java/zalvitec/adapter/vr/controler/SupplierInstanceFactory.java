/*
 * Has no members beyond the implicit default constructor; instances carry no state.
 */
package zalvitec.adapter.vr.controler;

public class SupplierInstanceFactory {
}
