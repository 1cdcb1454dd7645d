/*
 * Sends the profile-installer actions to this package as ordered broadcasts. It checks the final
 * result code the receivers leave, and whether the skip file was written or deleted in the app's
 * files directory.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProfileInstallTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Sends the ordered broadcast as Android does and returns its final result code.
    private int send(String action, String operation) {
        // code[0] stays -1 if the final receiver never runs, and then every assertion below fails.
        int[] code = {-1};
        Intent intent = new Intent("androidx.profileinstaller.action." + action)
                .setPackage(context.getPackageName())
                .putExtra("EXTRA_SKIP_FILE_OPERATION", operation);
        // The final receiver runs after all the others and reads the code they left.
        // RESULT_CANCELED is the starting code they may overwrite.
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                code[0] = getResultCode();
            }
        }, null, Activity.RESULT_CANCELED, null, null);
        // Ordered broadcasts are delivered on the main looper, so it must be idled before code[0]
        // is read.
        ShadowLooper.idleMainLooper();
        return code[0];
    }

    @Test
    public void resultCodeReachesTheBroadcast() {
        File skip = new File(context.getFilesDir(), "profile_skip_file");
        // Writing the skip file must give 10 and deleting it must give 11. The checks on the file
        // show that each operation actually ran.
        assertEquals(10, send("SKIP_FILE", "WRITE_SKIP_FILE"));
        assertTrue(skip.exists());
        assertEquals(11, send("SKIP_FILE", "DELETE_SKIP_FILE"));
        assertFalse(skip.exists());
        assertEquals(6, send("INSTALL_PROFILE", null));
    }
}
