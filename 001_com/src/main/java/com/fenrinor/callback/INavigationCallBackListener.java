package com.fenrinor.callback;

import com.fenrinor.svsomeiplibrary.beans.navigation.RequestDestinationListParam;
import com.fenrinor.svsomeiplibrary.beans.navigation.StartOptionalRouteParam;

/**
 * Callback for navigation requests, mostly about the map video stream. Scale and view each have a
 * query request and a separate set request, both carrying a plain int. Destination lists come
 * either as a bare int or with a RequestDestinationListParam, and starting an optional route takes
 * a StartOptionalRouteParam. Every method returns void.
 */
public interface INavigationCallBackListener {
    /**
     * 请求地图视频流开关
     *
     * @param mapVideoStreamSwitch -mapVideoStreamSwitch
     */
    void requestMapVideoStreamSwitch(int mapVideoStreamSwitch);

    /**
     * 请求地图视频流缩放
     *
     * @param mapVideoStreamScale -mapVideoStreamScale
     */
    void requestMapVideoStreamScale(int mapVideoStreamScale);

    /**
     * 请求设置地图视频流缩放
     *
     * @param setMapVideoStreamScale -setMapVideoStreamScale
     */
    void requestSetMapVideoStreamScale(int setMapVideoStreamScale);

    /**
     * 请求地图视频流视图
     *
     * @param mapVideoStreamView -mapVideoStreamView
     */
    void requestMapVideoStreamView(int mapVideoStreamView);

    /**
     * 设置地图视频视图
     *
     * @param setMapVideoStreamView -setMapVideoStreamView
     */
    void requestSetMapVideoStreamView(int setMapVideoStreamView);

    /**
     * 请求当前路线信息
     *
     * @param currentRouteInformation -currentRouteInformation
     */
    void requestCurrentRouteInformation(int currentRouteInformation);

    /**
     * 请求目的地信息
     *
     * @param requestDestinationList -requestDestinationList
     */
    void requestDestinationList(int requestDestinationList);

    /**
     * 请求目的地信息
     *
     * @param requestDestinationListParam -requestDestinationListParam
     */
    void requestDestinationListWithParam(RequestDestinationListParam requestDestinationListParam);

    /**
     * 请求可选路线列表
     *
     * @param optionalRoutesList -optionalRoutesList
     */
    void requestOptionalRoutesList(int optionalRoutesList);

    /**
     * 请求开始可选路线
     *
     * @param startOptionalRouteParam -startOptionalRouteParam
     */
    void requestStartOptionalRoute(StartOptionalRouteParam startOptionalRouteParam);
}
