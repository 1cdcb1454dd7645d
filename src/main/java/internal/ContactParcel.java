/*
 * Contact card: a name parcel, organization, title, and arrays of phones, emails, URLs, addresses.
 */
package internal;

public class ContactParcel {
    public PersonNameParcel name;
    public String organization;
    public String title;
    public PhoneParcel[] phones;
    public EmailParcel[] emails;
    public String[] urls;
    public AddressParcel[] addresses;
}
