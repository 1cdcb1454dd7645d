/*
 * Wi-Fi network name, password and integer encryption type code.
 */
package internal;

public class WifiParcel {
    public String ssid;
    public String password;
    public int encryptionType;
}
