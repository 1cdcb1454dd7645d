/*
 * Hands out the helper's writable database and runs a reader function over a cursor, closing the
 * cursor in a finally block whether the reader returns or throws.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public class EventStore {
    public final EventDatabaseHelper helper;

    public EventStore(EventDatabaseHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static Object readCursor(Cursor cursor, Function<Cursor, Object> reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
