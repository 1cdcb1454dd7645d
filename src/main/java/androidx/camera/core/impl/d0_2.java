/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package androidx.camera.core.impl;

public class d0_2 {
}
