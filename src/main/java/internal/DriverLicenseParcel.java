/*
 * Driver licence fields, each kept as a plain unparsed string, among them the issue, expiry and
 * birth dates and the holder's address parts.
 */
package internal;

public class DriverLicenseParcel {
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String addressStreet;
    public String addressCity;
    public String addressState;
    public String addressZip;
    public String licenseNumber;
    public String issueDate;
    public String expiryDate;
    public String birthDate;
    public String issuingCountry;
}
