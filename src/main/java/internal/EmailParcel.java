/*
 * Email entry: an integer type code, the address, subject and body text.
 */
package internal;

public class EmailParcel {
    public int type;
    public String address;
    public String subject;
    public String body;
}
