/*
 * Keeps a session registry and two volatile flags, each set once by its method and never cleared,
 * so other threads see the change.
 */
package capture;

import registry.SessionRegistry;

public class SessionController {
    public final SessionRegistry registry;
    public volatile boolean finished;
    public volatile boolean closed;

    public SessionController(SessionRegistry registry) {
        this.registry = registry;
    }

    public void onSessionFinished() {
        finished = true;
    }

    public void finishClose() {
        closed = true;
    }
}
