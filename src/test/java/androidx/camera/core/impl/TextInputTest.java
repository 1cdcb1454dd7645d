/*
 * Robolectric tests that drive a TextInputPlugin through the q_2 object wrapping it and then read
 * the plugin's fields. JUnit builds new fields for each test, so the mocked InputMethodManager's
 * restartInput count starts at zero every time. The xhdpi qualifier gives a density of 2, which
 * scales the rect expected in the last test.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputPlugin;
import messages.EditingState;
import messages.InputConfiguration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TextInputTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final InputMethodManager imm = mock(InputMethodManager.class);
    private final TextInputPlugin plugin = new TextInputPlugin(view, imm);
    private final q_2 input = new q_2(0, plugin);

    @Test
    public void setClient() {
        ListenableEditingState old = plugin.editable;
        // Registering the plugin on the old editable lets the test show that setting a client
        // detaches it from the replaced state.
        old.addEditingStateListener(plugin);
        // This rect is not null, so the later null check proves that setting a client clears it.
        plugin.lastClientRect = new Rect();
        InputConfiguration configuration =
                new InputConfiguration(new e_2("field", new EditingState("hi", -1, -1)));
        input.V(3, configuration);
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, plugin.inputTarget.type);
        assertEquals(3, plugin.inputTarget.id);
        assertSame(configuration, plugin.configuration);
        assertFalse(old.listeners.contains(plugin));
        assertTrue(plugin.editable.listeners.contains(plugin));
        assertEquals("hi", plugin.editable.toString());
        assertTrue(plugin.restartInputPending);
        assertNull(plugin.lastClientRect);
    }

    @Test
    public void setPlatformViewClient() {
        plugin.restartInputPending = true;
        input.Y(5, true);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertFalse(plugin.restartInputPending);
        verify(imm).restartInput(view);

        // The second verify still expects exactly one restartInput, so the physical-display case
        // must drop this connection without restarting input again.
        plugin.lastInputConnection = new BaseInputConnection(view, false);
        input.Y(6, false);
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertNull(plugin.lastInputConnection);
        verify(imm).restartInput(view);
    }

    @Test
    public void setEditingStateRestartsOnlyWhenComposingTextChanged() {
        input.X(new EditingState("abc", 0, 2));
        assertEquals("abc", plugin.editable.toString());
        assertEquals(0, BaseInputConnection.getComposingSpanStart(plugin.editable));
        // Composing 1 to 3 of xab is ab, the same composing text as before, so no restart is
        // expected even though the text and range moved.
        input.X(new EditingState("xab", 1, 3));
        verify(imm, never()).restartInput(view);
        // Here the composing text becomes ac and triggers one restart; repeating the identical
        // state adds none, hence times(1).
        input.X(new EditingState("xac", 1, 3));
        input.X(new EditingState("xac", 1, 3));
        verify(imm, times(1)).restartInput(view);
    }

    @Test
    public void sizeAndTransformGiveTheClientRect() {
        double[] transform = new double[16];
        // Column-major identity: indices 12 and 13 hold the x and y translation, and 15 holds the
        // w term.
        transform[0] = transform[5] = transform[10] = transform[15] = 1;
        transform[12] = 10.3;
        transform[13] = 5;
        input.W(39.9, 10, transform);
        // Expected at density 2: left 10.3*2=20.6 floors to 20, top 5*2=10, right
        // (10.3+39.9)*2=100.4 ceils to 101, bottom (5+10)*2=30.
        assertEquals(new Rect(20, 10, 101, 30), plugin.lastClientRect);

        transform[12] = transform[13] = 0;
        // With w=2 the corner (40,20) divides to (20,10), then scales by 2 back to 40 by 20.
        transform[15] = 2;
        input.W(40, 20, transform);
        assertEquals(new Rect(0, 0, 40, 20), plugin.lastClientRect);
    }
}
