package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import messages.EditingState;
import messages.InputConfiguration;
import render.InputTarget;

/**
 * The text input plugin: a view, its input method manager, the input target, the client's
 * configuration, its editable and the last editing state; lastClientRect is in physical pixels.
 */
public class TextInputPlugin {
    public final View view;
    public final InputMethodManager imm;
    public InputTarget inputTarget;
    public InputConfiguration configuration;
    public ListenableEditingState editable;
    public boolean restartInputPending;
    public InputConnection lastInputConnection;
    public Rect lastClientRect;
    public EditingState lastEditingState;
    public boolean inputConnectionLocked;

    public TextInputPlugin(View view, InputMethodManager imm) {
        this.view = view;
        this.imm = imm;
        this.editable = new ListenableEditingState(null, view);
    }

    // The autofill field's virtual id is the hash of its unique id.
    private AutofillManager autofill(InputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            return null;
        }
        return view.getContext().getSystemService(AutofillManager.class);
    }

    // The current client's autofill field is exited.
    public void notifyViewExited() {
        AutofillManager manager = autofill(configuration);
        if (manager != null) {
            manager.notifyViewExited(view, configuration.autofill.N.hashCode());
        }
    }

    // The new client's autofill field is entered.
    public void notifyViewEntered(InputConfiguration configuration) {
        AutofillManager manager = autofill(configuration);
        if (manager != null) {
            manager.notifyViewEntered(view, configuration.autofill.N.hashCode(), new Rect());
        }
    }
}
