/*
 * SQLite helper that builds the schema when the database is first created, by running each
 * MIGRATIONS statement in order: a transport contexts table, then an events table with a
 * context_id column.
 */
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final List<String> MIGRATIONS = List.of(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT,"
                    + " priority INTEGER, extras BLOB)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");

    public EventDatabaseHelper(int version, Context context, String name) {
        // A null cursor factory means the default cursor is used.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves no
        // partial schema behind.
        for (String statement : MIGRATIONS) {
            db.execSQL(statement);
        }
    }

    // The first schema is the only one.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
