/*
 * Callback that every cached manager receives when the CarLan connection drops.
 */
package zalvitec.carlan;

public interface CarLanManagerBase {
    void onCarLanDisconnected();
}
