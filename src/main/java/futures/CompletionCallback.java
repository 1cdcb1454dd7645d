/*
 * Callback with one method for a result and one for a failure.
 */
package futures;

public interface CompletionCallback {
    void d(Object result);

    void w(Throwable t);
}
