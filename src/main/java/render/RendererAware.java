/*
 * Declares two callbacks, one taking a FlutterRenderer and one taking nothing.
 */
package render;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface RendererAware {
    void L(FlutterRenderer renderer);

    void r();
}
