/*
 * Geographic point as latitude and longitude doubles.
 */
package internal;

public class GeoPointParcel {
    public double latitude;
    public double longitude;
}
