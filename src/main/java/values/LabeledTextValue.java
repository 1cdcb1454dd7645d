/*
 * Holds two strings and a boolean, all final and stored by the constructor without checks.
 */
package values;

public class LabeledTextValue {
    public final String text;
    public final String value;
    public final boolean flag;

    public LabeledTextValue(String text, String value, boolean flag) {
        this.text = text;
        this.value = value;
        this.flag = flag;
    }
}
