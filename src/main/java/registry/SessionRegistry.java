/*
 * Holds closing sessions in insertion order next to a lock. getSessions copies them into a list
 * while holding that lock.
 */
package registry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class SessionRegistry {
    public final Object lock = new Object();
    // In the order they began closing.
    public final LinkedHashSet closingSessions = new LinkedHashSet();

    public ArrayList getSessions() {
        synchronized (lock) {
            return new ArrayList(closingSessions);
        }
    }
}
