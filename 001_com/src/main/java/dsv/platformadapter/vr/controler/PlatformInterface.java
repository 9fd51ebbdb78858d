/*
 * Declares no methods, so implementing it adds no obligations.
 */
package dsv.platformadapter.vr.controler;

public interface PlatformInterface {

}
