/*
 * Declares navigation results and change notices with no client ID. Scale, view, current route,
 * destination list and optional routes each have a response/notify pair sharing one argument type.
 * Switching the map stream, destination-list state and starting an optional route report only a
 * bare int result.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iNavigation;

import com.fenrinor.svsomeiplibrary.beans.navigation.CurrentRouteInformationStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.DestinationListStruct;
import com.fenrinor.svsomeiplibrary.beans.navigation.OptionalRoutesListStruct;

public interface INavigationOperate {
    void responseMapVideoStreamSwitch(int result);

    /**
     * Passes the scale value itself, not a success code as responseMapVideoStreamSwitch does.
     */
    void responseMapVideoStreamScale(int scale);

    void notifyMapVideoStreamScale(int scale);

    void responseMapVideoStreamView(int view);

    void notifyMapVideoStreamView(int view);

    void responseCurrentRouteInformation(CurrentRouteInformationStruct routeInformation);

    void notifyCurrentRouteInformation(CurrentRouteInformationStruct routeInformation);

    void responseDestinationListSateResult(int result);

    void responseDestinationList(DestinationListStruct destinationList);

    void notifyDestinationList(DestinationListStruct destinationList);

    void notifyOptionalRoutesList(OptionalRoutesListStruct routesList);

    void responseOptionalRoutesList(OptionalRoutesListStruct routesList);

    void responseStartOptionalRouteResult(int result);
}
