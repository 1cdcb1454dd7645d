/*
 * Drives four message channels through one engine object: keyboard state, mouse cursor, text
 * processing and stylus handwriting. Each test builds its handler on that engine and sends a
 * method call by channel and method name. It then checks the reply's kind and value, plus the side
 * effect on the view, the activity's started intents or the mocked InputMethodManager.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.EngineStandIn;
import processtext.ProcessTextPlugin;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * A fully set-up activity supplies the package manager and system services that the handlers
     * and the view need.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EngineStandIn engine = new EngineStandIn();
    private final View view = new View(activity);

    @Test
    public void keyboardStateComesBack() {
        q_2 keyboard = new q_2(engine);
        // With nothing assigned to M yet, the reply carries no kind.
        assertNull(engine.send("flutter/keyboard", "getKeyboardState", null).kind);
        keyboard.M = Map.of(4294967297L, 97L);
        assertEquals(Map.of(4294967297L, 97L),
                engine.send("flutter/keyboard", "getKeyboardState", null).value);
    }

    @Test
    public void cursorChangesThePointerIcon() {
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        new z0_2(engine, "flutter/mousecursor", 25, new w_2(imm, view));
        EngineStandIn.Reply reply =
                engine.send("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click"));
        assertEquals(true, reply.value);
        // The test expects the click kind to set the hand pointer icon on the view given to w_2.
        assertEquals(PointerIcon.TYPE_HAND, view.getPointerIcon().getType());
    }

    @Test
    public void processTextActionsAndResult() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example";
        info.activityInfo.name = "com.example.Upper";
        info.nonLocalizedLabel = "Upper";
        // Registering for the same action and type that ProcessTextPlugin queries makes this
        // activity appear in its results.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        ProcessTextPlugin plugin = new ProcessTextPlugin(activity);
        new w_2(engine, plugin);
        String channel = "flutter/processtext";

        // Maps the activity class name to its label, which here comes from nonLocalizedLabel.
        assertEquals(Map.of("com.example.Upper", "Upper"),
                engine.send(channel, "ProcessText.queryTextActions", null).value);
        // Arguments are the id, the text and readOnly, in the order of processTextAction's
        // parameters.
        EngineStandIn.Reply reply = engine.send(channel, "ProcessText.processTextAction",
                List.of("com.example.Upper", "abc", false));
        // No kind yet, because the call stays pending in the plugin until onActivityResult answers
        // it.
        assertNull(reply.kind);
        ShadowActivity.IntentForResult started =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("abc", started.intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // Passing back the request code the shadow recorded finds the pending result. RESULT_OK
        // with ABC in EXTRA_PROCESS_TEXT then completes the earlier reply.
        plugin.onActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "ABC"));
        assertEquals("ABC", reply.value);

        // An id with no resolved activity is answered at once with the error code "error".
        assertEquals("error", engine.send(channel, "ProcessText.processTextAction",
                List.of("com.example.None", "abc", false)).kind);
    }

    @Test
    public void scribeAnswersFromTheInputMethodManager() {
        InputMethodManager imm = mock(InputMethodManager.class);
        // With availability stubbed true, both availability calls must return true, and the start
        // call must pass the view to startStylusHandwriting.
        when(imm.isStylusHandwritingAvailable()).thenReturn(true);
        new z0_2(engine, "flutter/scribe", 29, new w_2(imm, view));
        assertEquals(true, engine.send("flutter/scribe", "Scribe.isFeatureAvailable", null).value);
        assertEquals(true,
                engine.send("flutter/scribe", "Scribe.isStylusHandwritingAvailable", null).value);
        assertEquals("success",
                engine.send("flutter/scribe", "Scribe.startStylusHandwriting", null).kind);
        verify(imm).startStylusHandwriting(view);
    }
}
