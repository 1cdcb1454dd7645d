package io.flutter.embedding.engine.renderer;

// Stand-in for the Flutter engine's renderer, which can't be had here.
public class FlutterRenderer {
}
