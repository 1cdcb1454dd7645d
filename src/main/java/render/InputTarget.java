/*
 * Pairs an input target type with an integer id, both fixed at construction.
 */
package render;

import io.flutter.plugin.editing.InputTargetType;

public class InputTarget {
    public final InputTargetType type;
    public final int id;

    public InputTarget(InputTargetType type, int id) {
        this.type = type;
        this.id = id;
    }
}
