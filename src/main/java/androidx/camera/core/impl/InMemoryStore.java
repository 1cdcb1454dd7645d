package androidx.camera.core.impl;

import continuations.ResumeHandle;
import flow.ValueFlow;
import functions.SuspendTransform;
import store.StoreAccess;

/**
 * The in-memory store behind q_2's default type. M is the flow that holds the current value.
 */
public class InMemoryStore implements StoreAccess {
    public final ValueFlow M;

    public InMemoryStore(Object initial) {
        this.M = new ValueFlow(initial);
    }

    @Override
    public ValueFlow J() {
        return M;
    }

    // The transform's result replaces the value and is returned.
    @Override
    public Object m(SuspendTransform transform, ResumeHandle continuation) {
        synchronized (M) {
            M.value = transform.invoke(M.value, continuation);
            return M.value;
        }
    }
}
