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
        ListenableEditingState old = plugin.h;
        old.a(plugin);
        plugin.m = new Rect();
        InputConfiguration configuration =
                new InputConfiguration(new e_2("field", new EditingState("hi", -1, -1)));
        input.V(3, configuration);
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, plugin.e.type);
        assertEquals(3, plugin.e.id);
        assertSame(configuration, plugin.f);
        assertFalse(old.listeners.contains(plugin));
        assertTrue(plugin.h.listeners.contains(plugin));
        assertEquals("hi", plugin.h.toString());
        assertTrue(plugin.i);
        assertNull(plugin.m);
    }

    @Test
    public void setPlatformViewClient() {
        plugin.i = true;
        input.Y(5, true);
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.e.type);
        assertFalse(plugin.i);
        verify(imm).restartInput(view);

        plugin.j = new BaseInputConnection(view, false);
        input.Y(6, false);
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.e.type);
        assertNull(plugin.j);
        verify(imm).restartInput(view);
    }

    @Test
    public void setEditingStateRestartsOnlyWhenComposingTextChanged() {
        input.X(new EditingState("abc", 0, 2));
        assertEquals("abc", plugin.h.toString());
        assertEquals(0, BaseInputConnection.getComposingSpanStart(plugin.h));
        input.X(new EditingState("xab", 1, 3));
        verify(imm, never()).restartInput(view);
        input.X(new EditingState("xac", 1, 3));
        input.X(new EditingState("xac", 1, 3));
        verify(imm, times(1)).restartInput(view);
    }

    @Test
    public void sizeAndTransformGiveTheClientRect() {
        double[] transform = new double[16];
        transform[0] = transform[5] = transform[10] = transform[15] = 1;
        transform[12] = 10.3;
        transform[13] = 5;
        input.W(39.9, 10, transform);
        assertEquals(new Rect(20, 10, 101, 30), plugin.m);

        transform[12] = transform[13] = 0;
        transform[15] = 2;
        input.W(40, 20, transform);
        assertEquals(new Rect(0, 0, 40, 20), plugin.m);
    }
}
