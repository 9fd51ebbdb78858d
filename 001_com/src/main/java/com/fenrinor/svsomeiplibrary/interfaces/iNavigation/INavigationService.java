/*
 * Carries the same navigation callbacks as INavigationOperate, in the same order and with the same
 * argument types, plus a trailing clientId String on every method. The identifier means each
 * result or notice names one client.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iNavigation;

import com.fenrinor.svsomeiplibrary.beans.navigation.CurrentRouteInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.DestinationListStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.OptionalRoutesListStruct;

public interface INavigationService {
    void responseMapVideoStreamSwitch(int result, String clientId);

    void responseMapVideoStreamScale(int scale, String clientId);

    void notifyMapVideoStreamScale(int scale, String clientId);

    void responseMapVideoStreamView(int view, String clientId);

    void notifyMapVideoStreamView(int view, String clientId);

    void responseCurrentRouteInformation(CurrentRouteInformationStruct routeInformation, String clientId);

    void notifyCurrentRouteInformation(CurrentRouteInformationStruct routeInformation, String clientId);

    /**
     * A bare int outcome for the destination list, separate from responseDestinationList, which
     * carries the list itself.
     */
    void responseDestinationListSateResult(int result, String clientId);

    void responseDestinationList(DestinationListStruct destinationList, String clientId);

    void notifyDestinationList(DestinationListStruct destinationList, String clientId);

    void notifyOptionalRoutesList(OptionalRoutesListStruct routesList, String clientId);

    void responseOptionalRoutesList(OptionalRoutesListStruct routesList, String clientId);

    /**
     * Reports only an int result for starting a route; no route data comes back through this
     * method.
     */
    void responseStartOptionalRouteResult(int result, String clientId);
}
