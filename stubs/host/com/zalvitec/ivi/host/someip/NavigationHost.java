// Stand-in for the SOME/IP navigation service (action com.fenrinor.NavigationService): keeps what apps report, sends requests to apps.
package com.zalvitec.ivi.host.someip;

import com.fenrinor.svsomeiplibrary.aidl.INavigationClientAidlInterface;
import com.fenrinor.svsomeiplibrary.aidl.INavigationServerAidlInterface;
import com.fenrinor.svsomeiplibrary.beans.navigation.CurrentRouteInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.DestinationListStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.OptionalRoutesListStruct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavigationHost extends INavigationServerAidlInterface.Stub {
    private final List<INavigationClientAidlInterface> clients = new CopyOnWriteArrayList<>();
    public final Kept kept = new Kept();

    public static NavigationHost install() {
        NavigationHost host = new NavigationHost();
        SomeIpHosts.offer("com.fenrinor.NavigationService", host);
        return host;
    }

    @Override
    public void registerCallback(INavigationClientAidlInterface callback) {
        clients.add(callback);
    }

    /** The registered apps, for the host side to send requests and events to. */
    public List<INavigationClientAidlInterface> clients() {
        return clients;
    }

    @Override
    public void responseMapVideoStreamSwitch(int value, String topic) {
        kept.put(topic, "responseMapVideoStreamSwitch", value);
    }

    @Override
    public void responseMapVideoStreamScale(int value, String topic) {
        kept.put(topic, "responseMapVideoStreamScale", value);
    }

    @Override
    public void notifyMapVideoStreamScale(int value, String topic) {
        kept.put(topic, "notifyMapVideoStreamScale", value);
    }

    @Override
    public void responseMapVideoStreamView(int value, String topic) {
        kept.put(topic, "responseMapVideoStreamView", value);
    }

    @Override
    public void notifyMapVideoStreamView(int value, String topic) {
        kept.put(topic, "notifyMapVideoStreamView", value);
    }

    @Override
    public void responseCurrentRouteInformation(CurrentRouteInformationStruct route, String topic) {
        kept.put(topic, "responseCurrentRouteInformation", route);
    }

    @Override
    public void notifyCurrentRouteInformation(CurrentRouteInformationStruct route, String topic) {
        kept.put(topic, "notifyCurrentRouteInformation", route);
    }

    @Override
    public void responseDestinationListSateResult(int value, String topic) {
        kept.put(topic, "responseDestinationListSateResult", value);
    }

    @Override
    public void responseDestinationList(DestinationListStruct list, String topic) {
        kept.put(topic, "responseDestinationList", list);
    }

    @Override
    public void notifyDestinationList(DestinationListStruct list, String topic) {
        kept.put(topic, "notifyDestinationList", list);
    }

    @Override
    public void notifyOptionalRoutesList(OptionalRoutesListStruct routes, String topic) {
        kept.put(topic, "notifyOptionalRoutesList", routes);
    }

    @Override
    public void responseOptionalRoutesList(OptionalRoutesListStruct routes, String topic) {
        kept.put(topic, "responseOptionalRoutesList", routes);
    }

    @Override
    public void responseStartOptionalRouteResult(int value, String topic) {
        kept.put(topic, "responseStartOptionalRouteResult", value);
    }
}
