/*
 * Holds one boolean for each of 23 location and motion data items. An instance is the argument
 * type of SvCarPlayService.vehicleInfoStart. The constructor takes all 23 flags by position, in
 * field order, and copies each into its public field, which stays mutable afterwards.
 */
package zalvitec.adapter.app.carplay;

public class SupportedLocationInformation {
    /**
     * All 23 flags share one declaration, and this order is the order the constructor expects.
     */
    public boolean latitude,
            longitude,
            fix_quality_indicator,
            number_of_satellites,
            dorizontal_dilution,
            antenna_altitude_sea_level,
            geoidal_separation,
            age_of_differential_gps_data,
            differential_station_id,
            data_status,
            ground_speed_in_knots,
            track_made_good_in_degress,
            utc_date,
            magnetic_variation,
            mode_indicator,
            elevation,
            azimuth,
            carrier_to_noise_density_ratio,
            clockwise_angle,
            transmission_state,
            speed,
            gyro,
            gravity;

    /**
     * Every parameter is a boolean, so two swapped arguments still compile and set the wrong
     * flags. The position must match the field order exactly; for example, the 11th argument sets
     * ground_speed_in_knots and the 23rd sets gravity.
     */
    public SupportedLocationInformation(boolean latitude,
                                        boolean longitude,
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
                                        boolean utc_date,
                                        boolean magnetic_variation,
                                        boolean mode_indicator,
                                        boolean elevation,
                                        boolean azimuth,
                                        boolean carrier_to_noise_density_ratio,
                                        boolean clockwise_angle,
                                        boolean transmission_state,
                                        boolean speed,
                                        boolean gyro,
                                        boolean gravity) {
        // Assignments follow parameter order one for one, starting with latitude and longitude as
        // arguments 1 and 2.
        this.latitude = latitude;
        this.longitude = longitude;
        this.fix_quality_indicator = fix_quality_indicator;
        this.number_of_satellites = number_of_satellites;
        this.dorizontal_dilution = dorizontal_dilution;
        this.antenna_altitude_sea_level = antenna_altitude_sea_level;
        this.geoidal_separation = geoidal_separation;
        this.age_of_differential_gps_data = age_of_differential_gps_data;
        this.differential_station_id = differential_station_id;
        // data_status is argument 10, the midpoint of the list.
        this.data_status = data_status;
        this.ground_speed_in_knots = ground_speed_in_knots;
        this.track_made_good_in_degress = track_made_good_in_degress;
        this.utc_date = utc_date;
        this.magnetic_variation = magnetic_variation;
        this.mode_indicator = mode_indicator;
        // elevation and azimuth are arguments 16 and 17, just before
        // carrier_to_noise_density_ratio at 18.
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.carrier_to_noise_density_ratio = carrier_to_noise_density_ratio;
        this.clockwise_angle = clockwise_angle;
        this.transmission_state = transmission_state;
        // The last three flags, speed, gyro and gravity, are arguments 21 to 23.
        this.speed = speed;
        this.gyro = gyro;
        this.gravity = gravity;
    }
}
