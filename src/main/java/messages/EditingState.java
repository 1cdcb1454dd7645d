/*
 * Text plus a composing region, which ListenableEditingState applies only when start is at least 0
 * and end lies past start.
 */
package messages;

public class EditingState {
    public final String text;
    public final int composingStart;
    public final int composingEnd;

    public EditingState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}
