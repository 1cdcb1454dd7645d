/*
 * Wi-Fi network details, fixed at construction: an integer encryption type code, the network name
 * and its password.
 */
package entries;

public class WifiEntry {
    public final int encryptionType;
    public final String ssid;
    public final String password;

    public WifiEntry(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }
}
