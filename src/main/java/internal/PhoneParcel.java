/*
 * Phone number string with its integer type code.
 */
package internal;

public class PhoneParcel {
    public String number;
    public int type;
}
