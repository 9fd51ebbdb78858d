/*
 * Declares no methods; implementing it adds no obligations or behavior.
 */
package zalvitec.adapter.vr.controler;

public interface PlatformInterface {
}
