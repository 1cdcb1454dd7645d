package render;

import io.flutter.embedding.engine.renderer.l_2;

public class RendererHolder {
    public l_2 renderer;
}
