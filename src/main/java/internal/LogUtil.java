/*
 * Logs a message and a throwable at warning level under a tag.
 */
package internal;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
