/*
 * Read-only view of one scanned barcode: getters return strings, two int codes, corner points, a
 * bounding box, raw bytes, and typed values such as email, phone, Wi-Fi, geo point, driver licence
 * and structured records.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import entries.WifiEntry;
import model.StructuredRecord;
import values.DriverLicenseValue;
import values.EmailValue;
import values.GeoPointValue;
import values.LabeledTextValue;
import values.PhoneValue;

public interface BarcodeSource {
    StructuredRecord A();

    int B();

    Point[] C();

    EmailValue F();

    GeoPointValue G();

    LabeledTextValue I();

    WifiEntry K();

    StructuredRecord N();

    LabeledTextValue getUrl();

    int i();

    PhoneValue k();

    DriverLicenseValue p();

    String q();

    Rect x();

    byte[] y();

    String z();
}
