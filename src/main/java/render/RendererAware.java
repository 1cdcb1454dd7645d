package render;

import io.flutter.embedding.engine.renderer.l_2;

public interface RendererAware {
    void L(l_2 renderer);

    void r();
}
