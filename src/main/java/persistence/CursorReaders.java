/*
 * Reads every remaining cursor row into a list of BackendContext objects, taking columns by
 * position rather than by name.
 */
package persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import transport.BackendContext;

public class CursorReaders {
    // Rows of _id, backend_name, priority, extras.
    public static final Function<Cursor, Object> BACKEND_CONTEXTS = cursor -> {
        List<BackendContext> contexts = new ArrayList<>();
        // Reading starts from the cursor's current position, and an empty cursor yields an empty
        // list.
        while (cursor.moveToNext()) {
            contexts.add(new BackendContext(cursor.getLong(0), cursor.getString(1),
                    cursor.getInt(2), cursor.getBlob(3)));
        }
        return contexts;
    };
}
