/*
 * Holds a mutable reference to a FlutterRenderer, which is null until something assigns it.
 */
package render;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class RendererHolder {
    public FlutterRenderer renderer;
}
