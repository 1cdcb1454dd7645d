package composite;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import clock.ClockSource;
import timer.TimerSource;
import transport.BackendContext;

/**
 * Holds a value, or with type 11 is the transport's scheduler: M the Context, N the clock, O the
 * timer.
 */
public class SharedHolder {
    public final int L;
    public Object value;
    public Object M;
    public Object N;
    public Object O;

    public SharedHolder(Object value) {
        this.L = 0;
        this.value = value;
    }

    public SharedHolder(Context context, ClockSource clock, TimerSource timer, int type) {
        this.L = type;
        this.M = context;
        this.N = clock;
        this.O = timer;
    }

    // Wakes the app for the context after 30 s, doubled for each attempt after the first. Unless
    // forced, a context with an alarm already set is left alone.
    public void schedule(BackendContext backend, int attempt, boolean force) {
        Context context = (Context) M;
        Uri data = new Uri.Builder()
                .scheme("transport")
                .appendQueryParameter("backendName", backend.backendName)
                .appendQueryParameter("priority", String.valueOf(backend.priority))
                .build();
        Intent intent = new Intent()
                .setPackage(context.getPackageName())
                .setData(data)
                .putExtra("attemptNumber", attempt);
        if (!force && PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        long delay = 30000L << Math.max(0, attempt - 1);
        context.getSystemService(AlarmManager.class).set(AlarmManager.ELAPSED_REALTIME,
                ((TimerSource) O).getTime() + delay,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
