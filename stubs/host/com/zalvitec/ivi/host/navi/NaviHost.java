// Stand-in for the vehicle's navigation service (sv_navi_service): forwards queries to the navi app's registered ISvNaviService, passes navi info on to every client dispatcher.
package com.zalvitec.ivi.host.navi;

import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.navi.ISvNaviDispatcher;
import com.zalvitec.ivi.platformadapter.app.navi.ISvNaviManager;
import com.zalvitec.ivi.platformadapter.app.navi.ISvNaviService;

import java.util.LinkedHashMap;
import java.util.Map;

public class NaviHost extends ISvNaviManager.Stub {
    private final Map<String, ISvNaviDispatcher> dispatchers = new LinkedHashMap<>();
    private ISvNaviService naviAdapter;

    public boolean hasClient(String clientId) {
        return dispatchers.containsKey(clientId);
    }

    @Override public void registNaviAdapterToService(ISvNaviService adapter) { naviAdapter = adapter; }
    @Override public void registSVNaviManagerClicentToService(String clientId, ISvNaviDispatcher d) { dispatchers.put(clientId, d); }
    @Override public void unregistSVNaviManagerClicentToService(String clientId) { dispatchers.remove(clientId); }

    @Override
    public void noticNaviInfoToUPApp(String naviInfo) throws RemoteException {
        for (Map.Entry<String, ISvNaviDispatcher> e : dispatchers.entrySet()) {
            e.getValue().OnCallBackNaviGiveInfo(e.getKey(), naviInfo);
        }
    }

    @Override public String getAroundBuilding(String place) throws RemoteException { return naviAdapter.getAroundBuilding(place); }
    @Override public String getFrontTrafficInformation() throws RemoteException { return naviAdapter.getFrontTrafficInformation(); }
    @Override public String getTrafficInformation(String routeType) throws RemoteException { return naviAdapter.getTrafficInformation(routeType); }
    @Override public boolean addUsualLine() throws RemoteException { return naviAdapter.addUsualLine(); }
    @Override public boolean setUsualLine(String feature, String place, double lon, double lat) throws RemoteException { return naviAdapter.setUsualLine(feature, place, lon, lat); }
    @Override public int getNaviMute() throws RemoteException { return naviAdapter.getNaviMute(); }
    @Override public void getUsualLine(int begin, int number) throws RemoteException { naviAdapter.getUsualLine(begin, number); }
    @Override public void setNaviMute(int isMute) throws RemoteException { naviAdapter.setNaviMute(isMute); }
    @Override public void setNaviRoutePrefer(String feature, double routeType, double suggestList) throws RemoteException { naviAdapter.setNaviRoutePrefer(feature, routeType, suggestList); }
    @Override public void setStateListener() throws RemoteException { naviAdapter.setStateListener(); }
    @Override public void showFloatingWindow(int nFlag) throws RemoteException { naviAdapter.showFloatingWindow(nFlag); }
}
