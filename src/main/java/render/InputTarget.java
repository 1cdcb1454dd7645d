package render;

import io.flutter.plugin.editing.m_2;

public class InputTarget {
    public final m_2 type;
    public final int id;

    public InputTarget(m_2 type, int id) {
        this.type = type;
        this.id = id;
    }
}
