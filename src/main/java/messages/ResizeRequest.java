/*
 * Requested new size for a platform view id in logical pixels; PlatformViewsController2 scales it
 * by density, and 0 means fill the host.
 */
package messages;

public class ResizeRequest {
    public final int id;
    public final double width;
    public final double height;

    public ResizeRequest(int id, double width, double height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }
}
