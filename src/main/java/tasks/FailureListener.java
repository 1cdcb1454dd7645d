/*
 * Declares a single callback that receives an Exception and returns nothing.
 */
package tasks;

public interface FailureListener {
    void M(Exception e);
}
