/*
 * Mutable barcode data: format and value type codes, raw and display text, raw bytes, corner
 * points, and one nested parcel field per structured value kind, each null until assigned.
 */
package internal;

import android.graphics.Point;

public class BarcodeParcel {
    public int format;
    public int valueType;
    public String rawValue;
    public String displayValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public EmailParcel email;
    public PhoneParcel phone;
    public SmsParcel sms;
    public UrlParcel url;
    public WifiParcel wifi;
    public GeoPointParcel geoPoint;
    public CalendarEventParcel calendarEvent;
    public ContactParcel contactInfo;
    public DriverLicenseParcel driverLicense;
}
