/*
 * Immutable record of an id, a backend name, a priority and an extras byte array. The constructor
 * stores the array as passed, without copying it.
 */
package transport;

public class BackendContext {
    public final long id;
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public BackendContext(long id, String backendName, int priority, byte[] extras) {
        this.id = id;
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
