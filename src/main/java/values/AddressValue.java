/*
 * Holds an address type code and its lines, keeping the array exactly as passed in.
 */
package values;

public class AddressValue {
    public final int type;
    public final String[] addressLines;

    public AddressValue(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
