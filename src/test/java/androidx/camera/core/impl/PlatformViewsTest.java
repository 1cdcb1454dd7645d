/*
 * Takes one platform view lifecycle over the platform_views_2 channel against
 * PlatformViewsController2 on an xhdpi screen. It covers create with and without direct creation,
 * resize, offset, direction, touch, dispose, a hybrid create and an unknown id. xhdpi means a
 * density of 2, and the size, position and touch checks all depend on it.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.EngineStandIn;
import io.flutter.plugin.platform.PlatformViewsController2;
import messaging.MessageEndpoint;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PlatformViewsTest {

    @Test
    public void callsReachTheControllerAndReplyComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        PlatformViewsController2 controller = new PlatformViewsController2(host);
        EngineStandIn engine = new EngineStandIn();
        new q_2((MessageEndpoint) engine).M = controller;
        String channel = "flutter/platform_views_2";

        // With directCreation set, the test finds the new view through controller.X by id and
        // checks that its tag is the viewType.
        controller.directCreation = true;
        assertEquals("success", engine.send(channel, "create",
                Map.of("id", 1, "viewType", "a", "direction", 0)).kind);
        assertEquals("a", controller.X.get(1).getTag());
        controller.directCreation = false;
        assertEquals("success", engine.send(channel, "create", Map.of("id", 2, "viewType", "b",
                "direction", 0, "width", 10.0, "height", 20.0)).kind);
        View view = controller.R.get(2);
        // A width of 10.0 at density 2 gives 20 pixels in the layout params.
        assertEquals(20, view.getLayoutParams().width);
        // Both created views become children of the host, so the count is 2.
        assertEquals(2, host.getChildCount());

        // The reply echoes the requested size, while the layout height becomes 40.0 × 2 = 80
        // pixels.
        assertEquals(Map.of("width", 30.0, "height", 40.0), engine.send(channel, "resize",
                Map.of("id", 2, "width", 30.0, "height", 40.0)).value);
        assertEquals(80, view.getLayoutParams().height);

        // Offsets are scaled by the density: left 6.0 becomes x 12 and top 5.0 becomes y 10.
        engine.send(channel, "offset", Map.of("id", 2, "top", 5.0, "left", 6.0));
        assertEquals(12f, view.getX(), 0);
        assertEquals(10f, view.getY(), 0);

        // The test expects direction 1 to give a right-to-left layout direction.
        engine.send(channel, "setDirection", Map.of("id", 2, "direction", 1));
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.getRawLayoutDirection());

        float[] touched = new float[1];
        // Records the x coordinate the view receives, so the scaling of touch events can be
        // checked.
        view.setOnTouchListener((v, event) -> {
            touched[0] = event.getX();
            return true;
        });
        // The pointer's coordinate list ends with 3.0 and 4.0. The view must see x = 6, which is
        // 3.0 scaled by density 2.
        assertEquals("success", engine.send(channel, "touch", List.of(2, 0, 0,
                MotionEvent.ACTION_DOWN, 1, List.of(List.of(0, 1)),
                List.of(List.of(0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 3.0, 4.0)),
                0, 0, 1.0, 1.0, 0, 0, 0, 0, 0)).kind);
        assertEquals(6f, touched[0], 0);

        assertEquals("success", engine.send(channel, "dispose", Map.of("id", 2)).kind);
        // After dispose, the id no longer maps to a view in controller.X.
        assertNull(controller.X.get(2));
        // A create with hybrid set to true must also answer success.
        assertEquals("success", engine.send(channel, "create", Map.of("id", 3, "viewType", "c",
                "direction", 0, "hybrid", true)).kind);

        EngineStandIn.Reply unknown = engine.send(channel, "offset",
                Map.of("id", 99, "top", 0.0, "left", 0.0));
        // An id that was never created is answered with an error reply rather than a thrown
        // exception.
        assertEquals("error", unknown.kind);
    }
}
