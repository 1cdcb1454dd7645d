/*
 * Checks the q_2 object built from a BarcodeParcel in three ways. The first test covers which
 * characters U accepts. The second checks that each typed accessor returns the value set on the
 * matching sub-parcel. The third checks that accessors give null when nothing is set. Robolectric
 * runs the tests because Point and Rect are Android classes.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import internal.*;
import model.StructuredRecord;
import values.DateTimeValue;
import values.PhoneValue;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

    @Test
    public void dialableCharacters() {
        // Every digit plus # and * must pass. Plus, a letter and a character outside ASCII must
        // fail.
        for (char c : "0123456789#*".toCharArray()) {
            assertTrue(q_2.U(c));
        }
        assertFalse(q_2.U('+'));
        assertFalse(q_2.U('a'));
        assertFalse(q_2.U('\uff11'));
    }

    @Test
    public void valuesComeFromTheParcel() {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.rawValue = "raw";
        parcel.format = 256;
        // These corners give the box checked below. Left is the smallest x (3), top the smallest y
        // (2), right the largest x (10) and bottom the largest y (12).
        parcel.cornerPoints = new Point[]{new Point(3, 8), new Point(10, 2), new Point(5, 12)};
        parcel.email = new EmailParcel();
        parcel.email.address = "a@b.c";
        parcel.phone = new PhoneParcel();
        parcel.phone.number = "123";
        parcel.url = new UrlParcel();
        parcel.url.url = "http://x";
        parcel.wifi = new WifiParcel();
        parcel.wifi.ssid = "net";
        parcel.wifi.encryptionType = 2;
        parcel.geoPoint = new GeoPointParcel();
        parcel.geoPoint.latitude = 1.5;
        parcel.calendarEvent = new CalendarEventParcel();
        parcel.calendarEvent.summary = "meet";
        parcel.calendarEvent.start = new DateTimeParcel();
        parcel.calendarEvent.start.rawValue = "20260101";
        PhoneParcel phone = new PhoneParcel();
        phone.number = "555";
        parcel.contactInfo = new ContactParcel();
        // The null entry must be dropped, because the phone list read back below holds one
        // element, not two.
        parcel.contactInfo.phones = new PhoneParcel[]{phone, null};
        parcel.driverLicense = new DriverLicenseParcel();
        parcel.driverLicense.licenseNumber = "L1";

        q_2 barcode = new q_2(0, parcel);
        assertEquals("raw", barcode.q());
        assertEquals(256, barcode.i());
        assertEquals(new Rect(3, 2, 10, 12), barcode.x());
        assertEquals("a@b.c", barcode.F().address);
        assertEquals("123", barcode.k().number);
        assertEquals("http://x", barcode.getUrl().value);
        assertEquals("net", barcode.K().ssid);
        assertEquals(2, barcode.K().encryptionType);
        assertEquals(1.5, barcode.G().latitude, 0);
        StructuredRecord event = barcode.A();
        // values[0] holds the summary and values[5] holds the start as a DateTimeValue. values[6]
        // was never set in the parcel, so it is null.
        assertEquals("meet", event.values[0]);
        assertEquals("20260101", ((DateTimeValue) event.values[5]).rawValue);
        assertNull(event.values[6]);
        List<PhoneValue> phones = (List<PhoneValue>) barcode.N().values[3];
        assertEquals(1, phones.size());
        assertEquals("555", phones.get(0).number);
        // Only phones were filled in on the contact, so values[0] comes back null.
        assertNull(barcode.N().values[0]);
        assertEquals("L1", barcode.p().licenseNumber);
    }

    @Test
    public void missingPartsGiveNull() {
        // The parcel here holds nothing but its defaults, so each accessor must return null
        // instead of throwing.
        q_2 barcode = new q_2(0, new BarcodeParcel());
        assertNull(barcode.x());
        assertNull(barcode.F());
        assertNull(barcode.k());
        assertNull(barcode.I());
        assertNull(barcode.getUrl());
        assertNull(barcode.K());
        assertNull(barcode.G());
        assertNull(barcode.A());
        assertNull(barcode.N());
        assertNull(barcode.p());
    }
}
