/*
 * Holds a latitude and a longitude as doubles, fixed at construction with no range check.
 */
package values;

public class GeoPointValue {
    public final double latitude;
    public final double longitude;

    public GeoPointValue(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
