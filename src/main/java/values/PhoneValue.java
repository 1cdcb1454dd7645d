/*
 * Holds a phone number string and an integer type code.
 */
package values;

public class PhoneValue {
    public final String number;
    public final int type;

    public PhoneValue(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
