/*
 * Reply sink for a call: a success value, an error with code, message and details, or not
 * implemented.
 */
package messages;

public interface CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
