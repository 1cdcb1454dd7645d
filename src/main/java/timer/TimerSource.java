/*
 * Reads the milliseconds since boot, including deep sleep, from SystemClock.elapsedRealtime.
 */
package timer;

import android.os.SystemClock;

public class TimerSource {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
