/*
 * A person's name: its formatted form, pronunciation, and each name part as a separate string.
 */
package internal;

public class PersonNameParcel {
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;
}
