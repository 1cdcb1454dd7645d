/*
 * Holds one shared d0_2 instance, created once when the class loads.
 */
package androidx.camera.core.impl;

public class w0_2 {
    public static final d0_2 N = new d0_2();
}
