/*
 * Describes one maneuver: the display component ID and index it is filed under, a description and
 * type code, afterManeuverRoadName, and distanceBetweenManeuver as a raw int, display string and
 * units code. It also holds the driving side, the junction type with two angles, and
 * linkedLaneGuidanceInfo. All fields are public and mutable. The no-argument constructor leaves
 * ints at zero and Strings null, and the full constructor takes its thirteen arguments in the same
 * order the fields are declared. toString prints all thirteen.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class CarPlayRouteGuidanceManeuverInfo {
    public int routeGuidanceDisplayComponentID;
    public  int index;
    public String maneuverDescription;
    public  int maneuverType;
    public String afterManeuverRoadName;
    /**
     * These three hold one distance in different forms; the constructor stores each as given
     * without converting one into another, so callers must keep them consistent.
     */
    public  int distanceBetweenManeuver;
    public String distanceBetweenManeuverDisplayStr;
    public  int distanceBetweenManeuverDisplayUnits;
    public  int drivingSide;
    public  int junctionType;
    /**
     * Both angles are plain ints with no range check or normalization, so a value such as 370 or
     * -10 is stored unchanged.
     */
    public  int junctionElementAngle;
    public  int junctionElementExitAngle;
    /**
     * Held as a plain int; this class neither resolves it to a lane guidance record nor checks
     * that any such record exists.
     */
    public  int linkedLaneGuidanceInfo;
    public CarPlayRouteGuidanceManeuverInfo() {
    }
    /**
     * Ten of the thirteen parameters are ints, and the last five are adjacent ints. Swapping two
     * of them, such as junctionElementAngle and junctionElementExitAngle, still compiles, so match
     * arguments against the field order.
     */
    public CarPlayRouteGuidanceManeuverInfo(int routeGuidanceDisplayComponentID,
                                            int index,
                                            String maneuverDescription,
                                            int maneuverType,
                                            String afterManeuverRoadName,
                                            int distanceBetweenManeuver,
                                            String distanceBetweenManeuverDisplayStr,
                                            int distanceBetweenManeuverDisplayUnits,
                                            int drivingSide,
                                            int junctionType,
                                            int junctionElementAngle,
                                            int junctionElementExitAngle,
                                            int linkedLaneGuidanceInfo
    ) {
        this.routeGuidanceDisplayComponentID = routeGuidanceDisplayComponentID;
        this.index = index;
        this.maneuverDescription = maneuverDescription;
        this.maneuverType = maneuverType;
        this.afterManeuverRoadName = afterManeuverRoadName;
        this.distanceBetweenManeuver = distanceBetweenManeuver;
        this.distanceBetweenManeuverDisplayStr = distanceBetweenManeuverDisplayStr;
        this.distanceBetweenManeuverDisplayUnits = distanceBetweenManeuverDisplayUnits;
        this.drivingSide = drivingSide;
        this.junctionType = junctionType;
        this.junctionElementAngle = junctionElementAngle;
        this.junctionElementExitAngle = junctionElementExitAngle;
        this.linkedLaneGuidanceInfo = linkedLaneGuidanceInfo;
    }
    @Override
    public String toString() {
        return "CarPlayRouteGuidanceManeuverInfo : " + "routeGuidanceDisplayComponentID =" + routeGuidanceDisplayComponentID + " , index = " + index + " , maneuverDescription = " + maneuverDescription + " , maneuverType = " + maneuverType + " , afterManeuverRoadName = " + afterManeuverRoadName +
                " , distanceBetweenManeuver = " + distanceBetweenManeuver + " , distanceBetweenManeuverDisplayStr = " + distanceBetweenManeuverDisplayStr + " , distanceBetweenManeuverDisplayUnits = " + distanceBetweenManeuverDisplayUnits + " , drivingSide = " + drivingSide +
                " , junctionType = " + junctionType + " , junctionElementAngle = " + junctionElementAngle + " , junctionElementExitAngle = " + junctionElementExitAngle + " , linkedLaneGuidanceInfo = " + linkedLaneGuidanceInfo;
    }
}
