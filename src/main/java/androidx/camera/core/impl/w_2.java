package androidx.camera.core.impl;

import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import channel.Call;
import channel.CallHandler;
import channel.Channel;
import channel.Codecs;
import messages.CallResult;
import messages.CursorHandler;
import messaging.MessageEndpoint;

/**
 * Type 24 answers the keyboard channel from the q_2 in M, type 28 holds the text processor in N,
 * type 29 holds the input method manager in M and the view in N (cursor and Scribe).
 */
public class w_2 implements CallHandler, CursorHandler {
    public final int L;
    public Object M;
    public Object N;

    public w_2(Object keyboard) {
        this.L = 24;
        this.M = keyboard;
    }

    public w_2(MessageEndpoint endpoint, Object processor) {
        this.L = 28;
        this.N = processor;
        new Channel(endpoint, "flutter/processtext", Codecs.DEFAULT).setHandler(new q_2(28, this));
    }

    public w_2(InputMethodManager imm, View view) {
        this.L = 29;
        this.M = imm;
        this.N = view;
    }

    // The pressed keys are the keyboard q_2's M; while it is null no reply is sent.
    @Override
    public void n(Call call, CallResult result) {
        Object pressedKeys = ((q_2) M).M;
        if (pressedKeys == null) {
            return;
        }
        if (call.method.equals("getKeyboardState")) {
            result.success(pressedKeys);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void activateSystemCursor(String kind) {
        View view = (View) N;
        int type = switch (kind) {
            case "click" -> PointerIcon.TYPE_HAND;
            case "text" -> PointerIcon.TYPE_TEXT;
            case "forbidden" -> PointerIcon.TYPE_NO_DROP;
            case "grab" -> PointerIcon.TYPE_GRAB;
            case "grabbing" -> PointerIcon.TYPE_GRABBING;
            case "move" -> PointerIcon.TYPE_ALL_SCROLL;
            case "precise" -> PointerIcon.TYPE_CROSSHAIR;
            case "help" -> PointerIcon.TYPE_HELP;
            case "wait" -> PointerIcon.TYPE_WAIT;
            case "none" -> PointerIcon.TYPE_NULL;
            default -> PointerIcon.TYPE_ARROW;
        };
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), type));
    }
}
