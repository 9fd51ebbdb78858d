/*
 * Holds one lane's index, status, laneAngle and laneAngleHighlight as public ints. The no-argument
 * constructor leaves all four at zero, and toString lists every field.
 */
package com.zalvitec.ivi.platformadapter.app.carplay;

public class CarPlayLaneInformation {

    public int index;
    public int status;
    public int laneAngle;
    public int laneAngleHighlight;

    public CarPlayLaneInformation() {
    }

    public CarPlayLaneInformation(int index, int status, int laneAngle, int laneAngleHighlight) {
        this.index = index;
        this.status = status;
        this.laneAngle = laneAngle;
        this.laneAngleHighlight = laneAngleHighlight;
    }
    @Override
    public String toString() {
        return "CarPlayLaneInformation : " + "index = " + index + " , status = " + status + " , laneAngle = " + laneAngle + " , laneAngleHighlight = " + laneAngleHighlight;
    }
}
