/*
 * Date-time carried only as its raw string form, unparsed.
 */
package internal;

public class DateTimeParcel {
    public String rawValue;
}
