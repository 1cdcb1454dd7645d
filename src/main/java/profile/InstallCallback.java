/*
 * Declares three callbacks. The third receives a result code and an errors object.
 */
package profile;

public interface InstallCallback {
    void D();

    void E();

    void H(int resultCode, Object errors);
}
