/*
 * Declares the navigation requests: switching, scaling and changing the view of a map video
 * stream, and fetching route, destination and optional-route data. Queries take an int requestType
 * and setters take the new value. Destination lists can also be requested with a parameter object,
 * and starting an optional route always uses one.
 */
package com.fenrinor.svsomeiplibrary.interfaces.iNavigation;

import com.fenrinor.svsomeiplibrary.beans.navigation.RequestDestinationListParam;
import com.fenrinor.svsomeiplibrary.beans.navigation.StartOptionalRouteParam;

public interface INavigationClient {
    void requestMapVideoStreamSwitch(int switchState);

    void requestMapVideoStreamScale(int requestType);

    void requestSetMapVideoStreamScale(int scale);

    void requestMapVideoStreamView(int requestType);

    void requestSetMapVideoStreamView(int view);

    void requestCurrentRouteInformation(int requestType);

    void requestDestinationList(int requestType);

    void requestDestinationListWithParam(RequestDestinationListParam param);

    void requestOptionalRoutesList(int requestType);

    void requestStartOptionalRoute(StartOptionalRouteParam param);
}
