/*
 * Interface whose single method s returns a d0_2 instance.
 */
package androidx.camera.core.impl;

public interface p_2 {
    d0_2 s();
}
