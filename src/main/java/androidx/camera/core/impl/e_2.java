/*
 * Holds two objects; TextInputPlugin hashes N as the autofill field's virtual id.
 */
package androidx.camera.core.impl;

public class e_2 {
    public Object N;
    public Object O;

    public e_2(Object n, Object o) {
        this.N = n;
        this.O = o;
    }
}
