/*
 * Serves platform view channel calls by making plain Views in a host ViewGroup, then moving,
 * resizing, touching, redirecting or unfocusing them by id. Each of the three create variants goes
 * through one private path that places the view in physical pixels and records it in both sparse
 * arrays. Later calls find the view through view(), so they have to come after its creation. Sizes
 * and positions arrive in logical pixels and are multiplied by the host's display density.
 * Disposal is handed to a q_2 of type 27.
 */
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.q_2;

import java.util.List;

import messages.PlatformViewsHandler;
import messages.ResizeRequest;
import messages.TouchEvent;
import model.PlatformViewRequest;
import support.SharedCallbacks;

/**
 * Platform views in the host layout. R holds every created view, X those in the host layout. An
 * id that R lacks throws IllegalStateException.
 */
public class PlatformViewsController2 implements PlatformViewsHandler {
    public final SparseArray<View> R = new SparseArray<>();
    public final SparseArray<View> X = new SparseArray<>();
    public final ViewGroup host;
    /**
     * Returned by prefersDirectCreation; false unless some caller sets it.
     */
    public boolean directCreation;
    /**
     * Only recorded by synchronizeToNativeViewHierarchy; nothing in this class reads it.
     */
    public boolean synchronize;

    public PlatformViewsController2(ViewGroup host) {
        this.host = host;
    }

    /**
     * Physical pixels per logical pixel, read from the host's resources on each call rather than
     * cached.
     */
    private float density() {
        return host.getResources().getDisplayMetrics().density;
    }

    private View view(int viewId) {
        View view = R.get(viewId);
        if (view == null) {
            throw new IllegalStateException("Unknown platform view with id: " + viewId);
        }
        return view;
    }

    // Logical pixels to physical ones; 0 fills the host.
    private int size(double logical) {
        // For example, 100 logical pixels at density 2.5 gives 250, while 0.1 at density 1
        // truncates to 0 pixels rather than filling, because only an exact 0 means MATCH_PARENT.
        return logical == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (logical * density());
    }

    /**
     * A repeated id replaces the entries in both arrays, but the earlier view stays in the host,
     * since addView adds a new child each time.
     */
    private void create(PlatformViewRequest request) {
        View view = new View(host.getContext());
        view.setId(request.id);
        view.setLayoutDirection(request.direction);
        view.setTag(request.viewType);
        // left and top are logical pixels; for example, left 10 at density 3 puts the view at x
        // 30.
        view.setX((float) (request.left * density()));
        view.setY((float) (request.top * density()));
        host.addView(view, new ViewGroup.LayoutParams(size(request.width), size(request.height)));
        // Recording the view in R is what lets later calls by id find it.
        R.put(request.id, view);
        X.put(request.id, view);
    }

    @Override
    public boolean prefersDirectCreation() {
        return directCreation;
    }

    /**
     * All three create variants share one path, so the request's mode and params are not read
     * here.
     */
    @Override
    public void createHybrid(PlatformViewRequest request) {
        create(request);
    }

    @Override
    public void createWithTexture(PlatformViewRequest request) {
        create(request);
    }

    @Override
    public void createDirect(PlatformViewRequest request) {
        create(request);
    }

    @Override
    public void dispose(int viewId) {
        // Disposal goes to a q_2 of type 27 that holds this controller, and S receives the id.
        new q_2(27, this).S(viewId);
    }

    @Override
    public void resize(ResizeRequest request, SharedCallbacks callbacks) {
        // Throws for an unknown id before any layout change, so callbacks.resized is then not
        // called.
        View view = view(request.id);
        view.setLayoutParams(new ViewGroup.LayoutParams(size(request.width), size(request.height)));
        // Reports the requested logical size, not the physical size that was applied.
        callbacks.resized(request.width, request.height);
    }

    @Override
    public void offset(int viewId, double top, double left) {
        // Uses the same scaling as creation, with top mapping to y and left to x.
        View view = view(viewId);
        view.setX((float) (left * density()));
        view.setY((float) (top * density()));
    }

    // Pointer properties are [id, toolType]; coords are [orientation, pressure, size, toolMajor,
    // toolMinor, touchMajor, touchMinor, x, y] with x and y in logical pixels.
    @Override
    public void onTouch(TouchEvent event) {
        View view = view(event.viewId);
        // Unchecked casts: both must be lists with at least pointerCount entries, each a list in
        // the order given above, or a ClassCastException or IndexOutOfBoundsException is thrown.
        List<List> properties = (List<List>) event.rawPointerProperties;
        List<List> coords = (List<List>) event.rawPointerCoords;
        MotionEvent.PointerProperties[] pointerProperties =
                new MotionEvent.PointerProperties[event.pointerCount];
        MotionEvent.PointerCoords[] pointerCoords =
                new MotionEvent.PointerCoords[event.pointerCount];
        for (int i = 0; i < event.pointerCount; i++) {
            pointerProperties[i] = new MotionEvent.PointerProperties();
            pointerProperties[i].id = (Integer) properties.get(i).get(0);
            pointerProperties[i].toolType = (Integer) properties.get(i).get(1);
            List<Double> c = coords.get(i);
            pointerCoords[i] = new MotionEvent.PointerCoords();
            pointerCoords[i].orientation = c.get(0).floatValue();
            pointerCoords[i].pressure = c.get(1).floatValue();
            pointerCoords[i].size = c.get(2).floatValue();
            pointerCoords[i].toolMajor = c.get(3).floatValue();
            pointerCoords[i].toolMinor = c.get(4).floatValue();
            pointerCoords[i].touchMajor = c.get(5).floatValue();
            pointerCoords[i].touchMinor = c.get(6).floatValue();
            // Only x and y are scaled to physical pixels, so x 12.5 at density 2 becomes 25, while
            // sizes such as touchMajor pass through unscaled.
            pointerCoords[i].x = c.get(7).floatValue() * density();
            pointerCoords[i].y = c.get(8).floatValue() * density();
        }
        // The down and event times arrive as Numbers and are narrowed to long here; motionEventId
        // is not passed on.
        MotionEvent motionEvent = MotionEvent.obtain(event.downTime.longValue(),
                event.eventTime.longValue(), event.action, event.pointerCount, pointerProperties,
                pointerCoords, event.metaState, event.buttonState, event.xPrecision,
                event.yPrecision, event.deviceId, event.edgeFlags, event.source, event.flags);
        // The event is dispatched straight to the view, then recycled, because MotionEvent.obtain
        // draws from a pool the event must go back to.
        view.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
    }

    @Override
    public void setDirection(int viewId, int direction) {
        view(viewId).setLayoutDirection(direction);
    }

    @Override
    public void clearFocus(int viewId) {
        view(viewId).clearFocus();
    }

    @Override
    public void synchronizeToNativeViewHierarchy(boolean synchronize) {
        this.synchronize = synchronize;
    }
}
