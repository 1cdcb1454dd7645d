/*
 * Robolectric test that the step run by start.t() schedules one alarm per transport context that
 * has stored events, and that running it again neither adds alarms nor moves their trigger time.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import composite.SharedHolder;
import persistence.EventDatabaseHelper;
import persistence.EventStore;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stores the value as text; insertOrThrow raises an exception on a constraint failure instead
     * of returning -1.
     */
    private static void insert(SQLiteDatabase db, String table, String column, Object value) {
        ContentValues values = new ContentValues();
        values.put(column, value.toString());
        db.insertOrThrow(table, null, values);
    }

    @Test
    public void contextsWithEventsAreScheduledOnce() {
        SharedHolder scheduler = (SharedHolder) new q_2(10, new ContextProvider(context)).get();
        assertSame(context, scheduler.M);
        EventDatabaseHelper helper =
                (EventDatabaseHelper) new q_2(0, new ContextProvider(context)).get();
        SQLiteDatabase db = new EventStore(helper).getDatabase();
        for (String backend : new String[]{"a", "b", "idle"}) {
            insert(db, "transport_contexts", "backend_name", backend);
        }
        // Events point at two of the three contexts and idle gets none, so only two alarms are
        // expected.
        insert(db, "events", "context_id", 1);
        insert(db, "events", "context_id", 2);
        insert(db, "events", "context_id", 2);

        q_2 start = new q_2(0, new e_2(new EventStore(helper), scheduler));
        start.t();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        assertEquals(2, alarms.getScheduledAlarms().size());
        // Robolectric's clock stands still unless advanced, so now plus 30000 ms is the exact
        // trigger the first run should set.
        long due = SystemClock.elapsedRealtime() + 30000;
        assertEquals(due, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // After the clock moves 1000 ms, a rescheduled alarm would read due+1000; the unchanged
        // count and time show that the second run keeps the existing alarms.
        SystemClock.sleep(1000);
        start.t();
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(due, alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
