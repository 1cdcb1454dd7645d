package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.List;

import messages.EditingState;

// The editable of a text input client, with the plugins that listen to it.
public class ListenableEditingState extends SpannableStringBuilder {
    public final List<TextInputPlugin> listeners = new ArrayList<>();

    public ListenableEditingState(EditingState initial, View view) {
        if (initial != null) {
            setEditingState(initial);
        }
    }

    public void addEditingStateListener(TextInputPlugin listener) {
        listeners.add(listener);
    }

    public void removeEditingStateListener(TextInputPlugin listener) {
        listeners.remove(listener);
    }

    // Takes the state's text; the composing span is set only for a non-empty region.
    public void setEditingState(EditingState state) {
        replace(0, length(), state.text);
        if (state.composingStart >= 0 && state.composingEnd > state.composingStart) {
            BaseInputConnection.setComposingSpans(this, state.composingStart, state.composingEnd);
        } else {
            BaseInputConnection.removeComposingSpans(this);
        }
    }
}
