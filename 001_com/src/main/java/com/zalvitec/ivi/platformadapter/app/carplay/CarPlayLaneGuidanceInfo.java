/*
 * Holds one lane guidance record: a display component ID, an index and a list of
 * CarPlayLaneInformation entries. The list stays null after the no-argument constructor.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

import java.util.ArrayList;

public class CarPlayLaneGuidanceInfo {

    public int routeGuidanceDisplayComponentID;
    public  int laneGuidanceIndex;
    public ArrayList<CarPlayLaneInformation> laneInformation;

    public CarPlayLaneGuidanceInfo() {
    }

    public CarPlayLaneGuidanceInfo(int routeGuidanceDisplayComponentID, int laneGuidanceIndex, ArrayList<CarPlayLaneInformation> laneInformation) {
        this.routeGuidanceDisplayComponentID =routeGuidanceDisplayComponentID;
        this.laneGuidanceIndex =laneGuidanceIndex;
        // A fresh list means later changes to the caller's list don't show here, though the
        // entries themselves are shared; a null argument makes addAll throw.
        this.laneInformation = new ArrayList<>();
        this.laneInformation.addAll(laneInformation);

    }
    @Override
    public String toString() {
        return "CarPlayLaneGuidanceInfo : " + "routeGuidanceDisplayComponentID =" + routeGuidanceDisplayComponentID + " , laneGuidanceIndex = " + laneGuidanceIndex;
    }
}
