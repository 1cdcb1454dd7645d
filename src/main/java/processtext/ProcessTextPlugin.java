/*
 * Finds the activities that accept plain-text ACTION_PROCESS_TEXT intents and starts one for a
 * caller. Each caller's CallResult is kept under a fresh request code until onActivityResult
 * removes and answers it. Both queryTextActions and processTextAction query the package manager
 * again on every call, so an id is only accepted while a matching activity still resolves. The
 * pending map is a plain HashMap with no locking.
 */
package processtext;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.CallResult;

/**
 * The activities that handle ACTION_PROCESS_TEXT for plain text. The host activity forwards its
 * onActivityResult, which answers the call that started the activity.
 */
public class ProcessTextPlugin implements TextProcessor {
    public final Activity activity;
    /**
     * Maps each request code to the caller still waiting for that activity's result.
     */
    private final Map<Integer, CallResult> pending = new HashMap<>();
    /**
     * Starts at 1 and grows by one per started activity, so each pending call gets its own code.
     */
    private int nextRequestCode = 1;

    public ProcessTextPlugin(Activity activity) {
        this.activity = activity;
    }

    private List<ResolveInfo> activities() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return activity.getPackageManager().queryIntentActivities(intent, 0);
    }

    // Activity name to label.
    @Override
    public Map<String, String> queryTextActions() {
        PackageManager packageManager = activity.getPackageManager();
        Map<String, String> actions = new HashMap<>();
        for (ResolveInfo info : activities()) {
            // Keyed by activity class name, so two handlers with the same class name in different
            // packages collapse into one entry holding the later label.
            actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
        }
        return actions;
    }

    @Override
    public void processTextAction(String id, String text, boolean readOnly, CallResult result) {
        for (ResolveInfo info : activities()) {
            // The id is matched against the class name only. The first resolved activity with that
            // name wins, and its package comes from the ResolveInfo.
            if (info.activityInfo.name.equals(id)) {
                int requestCode = nextRequestCode++;
                // Stored before the activity starts, so a result delivered for this code finds its
                // caller.
                pending.put(requestCode, result);
                Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                        .setClassName(info.activityInfo.packageName, id)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
                activity.startActivityForResult(intent, requestCode);
                return;
            }
        }
        // Reached only when no resolved activity has the id, and then nothing is stored in
        // pending.
        result.error("error", "Text processing activity not found: " + id, null);
    }

    // Answers with the processed text, or null when the activity did not return OK.
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // remove lets each request code be answered once. An unknown or already answered code
        // returns false, telling the caller this plugin did not handle it.
        CallResult result = pending.remove(requestCode);
        if (result == null) {
            return false;
        }
        // A cancelled activity or missing data is answered with success(null), not an error. For
        // example, RESULT_CANCELED gives null.
        result.success(resultCode == Activity.RESULT_OK && data != null
                ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
        return true;
    }
}
