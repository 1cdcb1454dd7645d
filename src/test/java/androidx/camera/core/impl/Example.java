/*
 * Wires a host FrameLayout and the InputMethodManager into handlers on one engine. It then takes a
 * platform view through create, resize, touch and dispose, and afterwards queries keyboard,
 * cursor, text-action and scribe state. It asserts nothing, so the printed replies are its only
 * output. Every send depends on the constructor calls above having bound its channel first.
 */
package androidx.camera.core.impl;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.EngineStandIn;
import io.flutter.plugin.platform.PlatformViewsController2;
import messaging.MessageEndpoint;
import processtext.ProcessTextPlugin;

// Plays the engine's part: registers the five channels as the app does, sends calls as Dart
// would and prints each reply.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        // setContentView attaches the host to the activity, so views added to it belong to that
        // activity's window.
        activity.setContentView(host);
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        EngineStandIn engine = new EngineStandIn();

        // The cast selects the constructor overload that takes a MessageEndpoint.
        new q_2((MessageEndpoint) engine).M = new PlatformViewsController2(host);
        new q_2(engine).M = Map.of(4294967297L, 97L);
        new z0_2(engine, "flutter/mousecursor", 25, new w_2(imm, host));
        new w_2(engine, new ProcessTextPlugin(activity));
        new z0_2(engine, "flutter/scribe", 29, new w_2(imm, host));

        String views = "flutter/platform_views_2";
        // Every later platform-view call uses id 1, so each one reaches the view created here.
        print("create", engine.send(views, "create", Map.of("id", 1, "viewType", "text",
                "direction", 0, "width", 100.0, "height", 50.0)));
        print("resize", engine.send(views, "resize",
                Map.of("id", 1, "width", 200.0, "height", 80.0)));
        // Touch is sent as one positional list, with the view id first and MotionEvent.ACTION_DOWN
        // as its fourth entry.
        print("touch", engine.send(views, "touch", List.of(1, 0, 0, MotionEvent.ACTION_DOWN, 1,
                List.of(List.of(0, 1)),
                List.of(List.of(0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 5.0, 5.0)), 0, 0,
                1.0, 1.0, 0, 0, 0, 0, 0)));
        // Dispose comes last, so the view still exists for the resize and touch calls.
        print("dispose", engine.send(views, "dispose", Map.of("id", 1)));
        print("getKeyboardState", engine.send("flutter/keyboard", "getKeyboardState", null));
        print("activateSystemCursor", engine.send("flutter/mousecursor", "activateSystemCursor",
                Map.of("kind", "click")));
        print("queryTextActions",
                engine.send("flutter/processtext", "ProcessText.queryTextActions", null));
        print("isFeatureAvailable",
                engine.send("flutter/scribe", "Scribe.isFeatureAvailable", null));
    }

    private static void print(String call, EngineStandIn.Reply reply) {
        System.out.println(call + " -> " + reply);
    }
}
