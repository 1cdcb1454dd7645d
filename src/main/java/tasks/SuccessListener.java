/*
 * Declares a single callback that receives a result object and returns nothing.
 */
package tasks;

public interface SuccessListener {
    void d(Object result);
}
