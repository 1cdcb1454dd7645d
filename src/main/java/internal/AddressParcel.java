/*
 * Postal address with an integer type code and its lines of text.
 */
package internal;

public class AddressParcel {
    public int type;
    public String[] addressLines;
}
