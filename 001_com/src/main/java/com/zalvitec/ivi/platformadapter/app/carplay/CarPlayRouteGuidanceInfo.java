/*
 * Carries one snapshot of route guidance state as twenty-one public, mutable fields: display
 * component ID, guidance and maneuver state codes, road and destination names, arrival and
 * remaining times, distances with display strings and units, maneuver and lane counts and indices,
 * and several flags. The no-argument constructor leaves numbers at zero, flags false and
 * references null, so fields can be filled one at a time; the other constructor sets all
 * twenty-one at once. toString prints every field except routeGuidanceManeuverCurrentList.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class CarPlayRouteGuidanceInfo {
    public int routeGuidanceDisplayComponentID;
    public int routeGuidanceState;
    public int maneuverState;
    public String currentRoadName;
    public String destinationName;
    /**
     * The two time values are longs while every distance is an int; this class fixes no unit for
     * either.
     */
    public long estimatedTimeOfArrival;
    public long timeRemainingToDestination;
    /**
     * Each distance is held three ways: a raw int, a preformatted string and a units code. Nothing
     * here keeps them in step, so a writer should update all three together.
     */
    public int distanceRemaining;
    public String distanceRemainingDisplayString;
    public int distanceRemainingDisplayUnits;
    public int distanceRemainingToNextManeuver;
    public String distanceRemainingToNextManeuverDisplayString;
    public int distanceRemainingToNextManeuverDisplayUnits;
    /**
     * Counts and current indices are independent ints; no check keeps laneGuidanceCurrentIndex
     * below laneGuidanceTotalCount or ties the maneuver count to the array length.
     */
    public int routeGuidanceManeuverTotalCount;
    public int[] routeGuidanceManeuverCurrentList;
    public boolean routeGuidanceBeingShownInApp;
    public int laneGuidanceCurrentIndex;
    public int laneGuidanceTotalCount;
    public boolean laneGuidanceShowing;
    public boolean sourceName;
    public boolean sourceSupportsRouteGuidance;

    public CarPlayRouteGuidanceInfo() {

    }

    /**
     * Parameters are grouped by type, not in field order: ints, longs, booleans, Strings, then the
     * array. Ten ints sit side by side, so swapped arguments still compile. For example, the
     * fourth argument fills distanceRemainingToNextManeuver and the sixth fills distanceRemaining,
     * the reverse of their field order.
     */
    public CarPlayRouteGuidanceInfo(int routeGuidanceDisplayComponentID,
                                    int routeGuidanceState,
                                    int maneuverState,
                                    int distanceRemainingToNextManeuver,
                                    int distanceRemainingToNextManeuverDisplayUnits,
                                    int distanceRemaining,
                                    int distanceRemainingDisplayUnits,
                                    int laneGuidanceTotalCount,
                                    int routeGuidanceManeuverTotalCount,
                                    int laneGuidanceCurrentIndex,
                                    long estimatedTimeOfArrival,
                                    long timeRemainingToDestination,
                                    boolean routeGuidanceBeingShownInApp,
                                    boolean laneGuidanceShowing,
                                    boolean sourceName,
                                    boolean sourceSupportsRouteGuidance,
                                    String currentRoadName,
                                    String destinationName,
                                    String distanceRemainingDisplayString,
                                    String distanceRemainingToNextManeuverDisplayString,
                                    int[] routeGuidanceManeuverCurrentList) {
        this.routeGuidanceDisplayComponentID = routeGuidanceDisplayComponentID;
        this.routeGuidanceState = routeGuidanceState;
        this.maneuverState = maneuverState;
        this.currentRoadName = currentRoadName;
        this.destinationName = destinationName;
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
        this.timeRemainingToDestination = timeRemainingToDestination;
        this.distanceRemaining = distanceRemaining;
        this.distanceRemainingDisplayString = distanceRemainingDisplayString;
        this.distanceRemainingDisplayUnits = distanceRemainingDisplayUnits;
        this.distanceRemainingToNextManeuver = distanceRemainingToNextManeuver;
        this.distanceRemainingToNextManeuverDisplayString = distanceRemainingToNextManeuverDisplayString;
        this.distanceRemainingToNextManeuverDisplayUnits = distanceRemainingToNextManeuverDisplayUnits;
        // Kept by reference, not copied, so later writes to the caller's array show through this
        // object.
        this.routeGuidanceManeuverCurrentList = routeGuidanceManeuverCurrentList;
        this.routeGuidanceManeuverTotalCount = routeGuidanceManeuverTotalCount;
        this.routeGuidanceBeingShownInApp = routeGuidanceBeingShownInApp;
        this.laneGuidanceCurrentIndex = laneGuidanceCurrentIndex;
        this.laneGuidanceTotalCount = laneGuidanceTotalCount;
        this.laneGuidanceShowing = laneGuidanceShowing;
        this.sourceName =sourceName;
        this.sourceSupportsRouteGuidance = sourceSupportsRouteGuidance;
    }
    @Override
    public String toString() {
        // Name = value pairs joined by commas; unset Strings print as null.
        return "CarPlayRouteGuidanceInfo : " + "routeGuidanceDisplayComponentID =" + routeGuidanceDisplayComponentID + " , routeGuidanceState = " + routeGuidanceState + " , maneuverState = " + maneuverState + " , currentRoadName = " + currentRoadName + " , destinationName = " + destinationName
                + " , estimatedTimeOfArrival = " + estimatedTimeOfArrival + " , timeRemainingToDestination = " + timeRemainingToDestination + " , distanceRemaining = " + distanceRemaining + " , distanceRemainingDisplayString = " + distanceRemainingDisplayString + " , " +
                "distanceRemainingDisplayUnits = " + distanceRemainingDisplayUnits +
                " , distanceRemainingToNextManeuver = " + distanceRemainingToNextManeuver + " , distanceRemainingToNextManeuverDisplayString = " + distanceRemainingToNextManeuverDisplayString +
                " , distanceRemainingToNextManeuverDisplayUnits = " + distanceRemainingToNextManeuverDisplayUnits + " , routeGuidanceManeuverTotalCount = " + routeGuidanceManeuverTotalCount +
                " , routeGuidanceBeingShownInApp = " + routeGuidanceBeingShownInApp + " , laneGuidanceCurrentIndex = " + laneGuidanceCurrentIndex + " , laneGuidanceTotalCount = " + laneGuidanceTotalCount +
                " , laneGuidanceShowing = " + laneGuidanceShowing + " , sourceName = " + sourceName + " , sourceSupportsRouteGuidance = " + sourceSupportsRouteGuidance;
    }
}
