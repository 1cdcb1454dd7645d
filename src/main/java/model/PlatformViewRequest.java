/*
 * Creation request for one platform view. PlatformViewsController2 uses the id, viewType as the
 * view's tag, direction, and top, left, width and height scaled from logical pixels; mode and
 * params are carried but not read there.
 */
package model;

import java.nio.ByteBuffer;

import messages.ViewMode;

public class PlatformViewRequest {
    public final int id;
    public final String viewType;
    public final double top;
    public final double left;
    /**
     * A width or height of exactly 0 makes the created view fill its host in that dimension.
     */
    public final double width;
    public final double height;
    public final int direction;
    public final ViewMode mode;
    public final ByteBuffer params;

    public PlatformViewRequest(int id, String viewType, double top, double left, double width,
                               double height, int direction, ViewMode mode, ByteBuffer params) {
        this.id = id;
        this.viewType = viewType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.mode = mode;
        this.params = params;
    }
}
