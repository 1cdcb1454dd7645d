package androidx.camera.core.impl;

import inject.ValueProvider;

public class s0_2 implements ValueProvider {
    public Object M;

    public s0_2(Object target) {
        this.M = target;
    }

    @Override
    public Object get() {
        return M;
    }
}
