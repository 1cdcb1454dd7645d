/*
 * Marks an image output closed through a volatile flag, so the change is visible to other threads.
 */
package processing;

public class ImageOutput {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
