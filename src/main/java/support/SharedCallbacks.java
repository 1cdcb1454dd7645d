package support;

import java.util.HashMap;
import java.util.Map;

import messages.CallResult;

public class SharedCallbacks {
    public final int L;
    public Object M;

    public SharedCallbacks(int type, Object target) {
        this.L = type;
        this.M = target;
    }

    // Role 14: answers the resize call (M) with the new logical size.
    public void resized(double width, double height) {
        Map<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        ((CallResult) M).success(size);
    }

    // The disposed platform view's own hook; it has nothing to release.
    public static void onViewDisposed() {
    }
}
