/*
 * Copies the bundled profile byte for byte into the app's files directory, whereas the library's
 * receiver transcodes the profile for the device's runtime and writes it to the runtime's profile
 * location.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.camera.core.impl.q_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for androidx.profileinstaller's receiver, which is not served. On an ordered broadcast
 * it does the receiver's work in plain form and reports the result through q_2's install role.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE =
            "androidx.profileinstaller.action.INSTALL_PROFILE";
    public static final String ACTION_SKIP_FILE = "androidx.profileinstaller.action.SKIP_FILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        q_2 callback = new q_2(3, this);
        File files = context.getFilesDir();
        if (ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            byte[] profile;
            try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
                profile = in.readAllBytes();
            } catch (IOException e) {
                callback.H(6, e);
                return;
            }
            File installed = new File(files, "baseline.prof");
            try {
                if (installed.exists()
                        && Arrays.equals(Files.readAllBytes(installed.toPath()), profile)) {
                    callback.H(2, null);
                } else {
                    Files.write(installed.toPath(), profile);
                    callback.H(1, null);
                }
            } catch (IOException e) {
                callback.H(7, e);
            }
        } else if (ACTION_SKIP_FILE.equals(intent.getAction())) {
            String operation = intent.getStringExtra("EXTRA_SKIP_FILE_OPERATION");
            File skip = new File(files, "profile_skip_file");
            if ("WRITE_SKIP_FILE".equals(operation)) {
                try {
                    Files.write(skip.toPath(), new byte[0]);
                    callback.H(10, null);
                } catch (IOException e) {
                    callback.H(7, e);
                }
            } else if ("DELETE_SKIP_FILE".equals(operation)) {
                skip.delete();
                callback.H(11, null);
            }
        }
    }
}
