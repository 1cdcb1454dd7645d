/*
 * Tracks a capture session's state, with a lock object and a holder for its controller.
 */
package capture;

import androidx.camera.core.impl.z0_2;

public class CaptureSessionCore {
    public enum State {
        OPENING, CLOSED, RELEASING, RELEASED
    }

    public final Object lock = new Object();
    // M is the SessionController.
    public z0_2 sessionHolder;
    /**
     * Starts at OPENING; releaseResources jumps straight to RELEASED, skipping CLOSED and
     * RELEASING.
     */
    public State state = State.OPENING;

    public void releaseResources() {
        state = State.RELEASED;
    }
}
