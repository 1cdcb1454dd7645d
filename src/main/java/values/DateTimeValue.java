/*
 * Holds a raw date-time string and an integer flags value, without parsing either.
 */
package values;

public class DateTimeValue {
    public final String rawValue;
    public final int flags;

    public DateTimeValue(String rawValue, int flags) {
        this.rawValue = rawValue;
        this.flags = flags;
    }
}
