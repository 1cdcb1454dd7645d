/*
 * Hands back the object it was built with, unchanged, on every get call.
 */
package androidx.camera.core.impl;

import inject.ValueProvider;

public class ContextProvider implements ValueProvider {
    public Object M;

    public ContextProvider(Object target) {
        this.M = target;
    }

    @Override
    public Object get() {
        return M;
    }
}
