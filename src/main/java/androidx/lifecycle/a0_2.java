/*
 * Empty class in the lifecycle package, with no fields or methods.
 */
package androidx.lifecycle;

public class a0_2 {
}
