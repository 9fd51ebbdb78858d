// Stand-in for the vehicle's OTA update service (sv_update_service): keeps the request and the dispatcher, reports progress, result and status to it.
package com.zalvitec.ivi.host.update;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.update.ISvUpdateDispatcher;
import com.zalvitec.ivi.platformadapter.app.update.ISvUpdateService;

public class UpdateHost extends ISvUpdateService.Stub {
    private ISvUpdateDispatcher dispatcher;
    private String[] libs = new String[0];
    private boolean mcuConf;
    private String recoveryPath;
    private int installsWay;
    private boolean mcuReset;
    private int finished;
    private int succeeded;

    /** The update engine reports how far a library has come. */
    public void progress(String lib, int percent) throws RemoteException {
        dispatcher.onUpdateProcess(lib, percent);
    }

    /** The update engine reports how a library ended (0 success), then the status of the whole request (0 done, 1 updating). */
    public void finish(String lib, int result) throws RemoteException {
        finished++;
        if (result == 0) {
            succeeded++;
        }
        dispatcher.onUpdateResult(lib, result);
        dispatcher.onUpdateStatus(lib, succeeded, libs.length, finished == libs.length ? 0 : 1);
    }

    public boolean isMcuConf() { return mcuConf; }
    public String getRecoveryPath() { return recoveryPath; }
    public int getInstallsWay() { return installsWay; }
    public boolean isMcuReset() { return mcuReset; }

    @Override public void startUpdate(String[] libName) { libs = libName.clone(); finished = 0; succeeded = 0; }
    @Override public void registToService(ISvUpdateDispatcher cb) { dispatcher = cb; }
    @Override public void setMcuUpdateConf() { mcuConf = true; }
    @Override public void setRecoveryConf(String updatePath) { recoveryPath = updatePath; }
    @Override public void setUpdateInstallsWay(int way) { installsWay = way; }
    @Override public void resetMcuToReboot() { mcuReset = true; }
}
