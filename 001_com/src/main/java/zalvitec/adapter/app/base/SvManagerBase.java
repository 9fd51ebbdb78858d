/*
 * Callbacks each manager held by the creators implements; SvCreatorConnect calls onSvDisconnected
 * when its service connection drops.
 */
package zalvitec.adapter.app.base;

import android.os.IBinder;

public interface SvManagerBase {
    public void onSvDisconnected();
    public void linkToDeath(IBinder svService);
    public void binderDied();
}
