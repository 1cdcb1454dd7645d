/*
 * Operations the platform views channel calls: choose and perform a creation mode, dispose, resize
 * with a callback, move, forward touches, set direction, clear focus, and switch hierarchy
 * synchronization.
 */
package messages;

import model.PlatformViewRequest;
import support.SharedCallbacks;

public interface PlatformViewsHandler {
    boolean prefersDirectCreation();

    void createHybrid(PlatformViewRequest request);

    void createWithTexture(PlatformViewRequest request);

    void createDirect(PlatformViewRequest request);

    void dispose(int viewId);

    void resize(ResizeRequest request, SharedCallbacks callbacks);

    void offset(int viewId, double top, double left);

    void onTouch(TouchEvent event);

    void setDirection(int viewId, int direction);

    void clearFocus(int viewId);

    void synchronizeToNativeViewHierarchy(boolean synchronize);
}
