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
 * The text input plugin: a view, its input method manager (b), the input target (e), the client's
 * configuration (f), its editable (h) and the last editing state (o). i is a pending restart, m
 * the client's rect in physical pixels, p whether the input connection is locked.
 */
public class TextInputPlugin {
    public final View a;
    public final InputMethodManager b;
    public InputTarget e;
    public InputConfiguration f;
    public ListenableEditingState h;
    public boolean i;
    public InputConnection j;
    public Rect m;
    public EditingState o;
    public boolean p;

    public TextInputPlugin(View view, InputMethodManager imm) {
        this.a = view;
        this.b = imm;
        this.h = new ListenableEditingState(null, view);
    }

    // The autofill field's virtual id is the hash of its unique id.
    private AutofillManager autofill(InputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            return null;
        }
        return a.getContext().getSystemService(AutofillManager.class);
    }

    // The current client's autofill field is exited.
    public void c() {
        AutofillManager manager = autofill(f);
        if (manager != null) {
            manager.notifyViewExited(a, f.autofill.N.hashCode());
        }
    }

    // The new client's autofill field is entered.
    public void d(InputConfiguration configuration) {
        AutofillManager manager = autofill(configuration);
        if (manager != null) {
            manager.notifyViewEntered(a, configuration.autofill.N.hashCode(), new Rect());
        }
    }
}
