/*
 * Receives the name of a cursor kind to show as the system pointer.
 */
package messages;

public interface CursorHandler {
    void activateSystemCursor(String kind);
}
