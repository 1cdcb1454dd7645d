/*
 * Collects small checks of q_2 built with different first arguments. They cover a store that keeps
 * a transform's result, a renderer holder being set and cleared, a task completed with null, and
 * listeners releasing a waiting thread. They also cover list snapshots and the decoding of image
 * bytes.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import functions.SuspendTransform;
import imaging.ImageDescriptor;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import render.RendererHolder;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class RestTest {

    @Test
    public void storeKeepsTheTransformResult() {
        q_2 store = new q_2(0);
        // The transform appends "x" to the value's string form, so the second result must equal
        // the first plus "x".
        SuspendTransform append = (value, continuation) -> value + "x";
        Object first = store.m(append, null);
        // The flow must hold the same object the transform returned.
        assertSame(first, store.J().value);
        assertEquals(first + "x", store.m(append, null));
    }

    @Test
    public void rendererAttachesAndDetaches() {
        RendererHolder holder = new RendererHolder();
        FlutterRenderer renderer = new FlutterRenderer();
        // Two separate q_2 instances share the holder, so the second call clears the renderer the
        // first one set.
        new q_2(0, holder).L(renderer);
        assertSame(renderer, holder.renderer);
        new q_2(0, holder).r();
        assertNull(holder.renderer);
    }

    @Test
    public void taskCompletesWithNull() {
        q_2 task = new q_2(21);
        task.Q();
        // The completed TaskSource is reached through two M fields, and the test expects done to
        // be true and result to be null.
        TaskSource source = (TaskSource) ((z0_2) task.M).M;
        assertTrue(source.done);
        assertNull(source.result);
    }

    @Test
    public void successFailureAndCancelReleaseWaiters() throws InterruptedException {
        // Each outcome calls one listener callback: success, failure or cancel.
        List<Consumer<q_2>> outcomes =
                List.of(l -> l.d(null), l -> l.M(new Exception()), l -> l.v());
        for (Consumer<q_2> outcome : outcomes) {
            q_2 listener = new q_2(22);
            // The waiter blocks on the latch stored in M, and each of the three callbacks must
            // count it down.
            Thread waiter = new Thread(() -> {
                try {
                    ((CountDownLatch) listener.M).await();
                } catch (InterruptedException ignored) {
                }
            });
            waiter.start();
            outcome.accept(listener);
            // The 5-second limit keeps a latch that is never counted down from hanging the test,
            // and isAlive then fails it.
            waiter.join(5000);
            assertFalse(waiter.isAlive());
        }
    }

    @Test
    public void listenerSnapshotIsACopy() {
        q_2 listeners = new q_2(7);
        // The test requires T() to return a copy, so items added to M later do not appear in an
        // earlier snapshot.
        assertEquals(List.of(), listeners.T());
        ((ArrayList) listeners.M).add("a");
        List snapshot = listeners.T();
        ((ArrayList) listeners.M).add("b");
        assertEquals(List.of("a"), snapshot);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageDecodesOrGivesNull() {
        Bitmap image = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        image.setPixel(1, 1, Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Bitmap decoded = new q_2(0).R(ByteBuffer.wrap(png.toByteArray()), new ImageDescriptor());
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
        assertEquals(Color.RED, decoded.getPixel(1, 1));
        // Three bytes that are not an image must decode to null instead of throwing.
        assertNull(new q_2(0).R(ByteBuffer.wrap(new byte[]{1, 2, 3}), new ImageDescriptor()));
    }
}
