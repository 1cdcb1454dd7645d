/*
 * Declares a single callback with no arguments and no return value.
 */
package tasks;

public interface CancelListener {
    void v();
}
