// Stand-in for the SOME/IP HU system service (action com.fenrinor.HuSystemService): keeps what the head unit reports, sends requests to it.
package com.zalvitec.ivi.host.someip;

import com.fenrinor.svsomeiplibrary.aidl.IHuSystemClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.IHuSystemServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.hu_system.ServiceNotifcationStruct;
import com.fenrinor.svsomeiplibrary.beans.hu_system.UpdateHUConfigResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HuSystemHost extends IHuSystemServerAidlInterface.Stub {
    private final List<IHuSystemClientAidlInterface> clients = new CopyOnWriteArrayList<>();
    public final Kept kept = new Kept();

    public static HuSystemHost install() {
        HuSystemHost host = new HuSystemHost();
        SomeIpHosts.offer("com.fenrinor.HuSystemService", host);
        return host;
    }

    @Override
    public void registerCallback(IHuSystemClientAidlInterface callback) {
        clients.add(callback);
    }

    @Override
    public void unregisterCallback(IHuSystemClientAidlInterface callback) {
        clients.remove(callback);
    }

    /** The registered apps, for the host side to send requests and events to. */
    public List<IHuSystemClientAidlInterface> clients() {
        return clients;
    }

    @Override
    public void responseUpdateHUConfig(UpdateHUConfigResult results) {
        kept.put("responseUpdateHUConfig", results);
    }

    @Override
    public void responseGPSMessage(String info) {
        kept.put("responseGPSMessage", info);
    }

    @Override
    public void notifyGPSMessage(String info) {
        kept.put("notifyGPSMessage", info);
    }

    @Override
    public void responseTBoxProxyToHUMessage(byte[] info) {
        kept.put("responseTBoxProxyToHUMessage", info);
    }

    @Override
    public void responseHUServiceNotification(ServiceNotifcationStruct info) {
        kept.put("responseHUServiceNotification", info);
    }

    @Override
    public void notifyHUServiceNotification(ServiceNotifcationStruct info) {
        kept.put("notifyHUServiceNotification", info);
    }
}
