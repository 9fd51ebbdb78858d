/*
 * Holds one public boolean per named position, fix-quality, satellite and motion-sensor field, so
 * a caller can state which of those fields it supports. The only constructor sets every flag at
 * once in declaration order. The fields stay public and mutable afterwards, so any holder can flip
 * one flag without building a new object.
 */
package dsv.platformadapter.app;

/**
 * A plain data carrier with no logic. Every flag defaults to whatever the constructor receives,
 * and nothing here checks combinations of flags for consistency.
 */
public class SupportedLocationInformation {
    public boolean latitude;
    public boolean longitude;
    public boolean fix_quality_indicator;
    public boolean number_of_satellites;
    public boolean dorizontal_dilution;
    public boolean antenna_altitude_sea_level;
    public boolean geoidal_separation;
    public boolean age_of_differential_gps_data;
    public boolean differential_station_id;
    public boolean data_status;
    public boolean ground_speed_in_knots;
    public boolean track_made_good_in_degress;
    public boolean utc_date;
    public boolean magnetic_variation;
    public boolean mode_indicator;
    public boolean elevation;
    public boolean azimuth;
    public boolean carrier_to_noise_density_ratio;
    public boolean clockwise_angle;
    public boolean transmission_state;
    public boolean speed;
    public boolean gyro;
    public boolean gravity;

    /**
     * All 23 parameters are positional booleans in the same order as the fields. Swapping two
     * arguments at a call site still compiles and silently marks the wrong fields as supported, so
     * callers must match this exact order. For example, passing (true, false, ...) sets latitude
     * but not longitude.
     */
    public SupportedLocationInformation(boolean latitude, boolean longitude,
                                        boolean fix_quality_indicator,
                                        boolean number_of_satellites,
                                        boolean dorizontal_dilution,
                                        boolean antenna_altitude_sea_level,
                                        boolean geoidal_separation,
                                        boolean age_of_differential_gps_data,
                                        boolean differential_station_id,
                                        boolean data_status,
                                        boolean ground_speed_in_knots,
                                        boolean track_made_good_in_degress,
                                        boolean utc_date, boolean magnetic_variation,
                                        boolean mode_indicator,
                                        boolean elevation, boolean azimuth,
                                        boolean carrier_to_noise_density_ratio,
                                        boolean clockwise_angle,
                                        boolean transmission_state,
                                        boolean speed,
                                        boolean gyro,
                                        boolean gravity)
    {
        // Each assignment copies one parameter into the field of the same name. Renaming a
        // parameter without renaming its field would leave the field at false.
        this.latitude = latitude;
        this.longitude = longitude;
        this.fix_quality_indicator = fix_quality_indicator;
        this.number_of_satellites = number_of_satellites;
        this.dorizontal_dilution = dorizontal_dilution;
        this.antenna_altitude_sea_level = antenna_altitude_sea_level;
        this.geoidal_separation = geoidal_separation;
        this.age_of_differential_gps_data = age_of_differential_gps_data;
        this.differential_station_id = differential_station_id;
        this.data_status = data_status;
        this.ground_speed_in_knots = ground_speed_in_knots;
        this.track_made_good_in_degress = track_made_good_in_degress;
        this.utc_date = utc_date;
        this.magnetic_variation = magnetic_variation;
        this.mode_indicator = mode_indicator;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.carrier_to_noise_density_ratio = carrier_to_noise_density_ratio;
        this.clockwise_angle = clockwise_angle;
        this.transmission_state = transmission_state;
        this.speed = speed;
        this.gyro = gyro;
        this.gravity = gravity;
    }
}
