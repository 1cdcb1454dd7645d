/*
 * Drives q_2 callbacks, built with different first arguments, against processing and
 * capture-session objects. The first test checks that an output is queued on a live
 * ProcessorInput, but closed when that input is released or its executor rejects work. The other
 * tests check how a failure changes capture-session state, logging and which sessions close.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import capture.CaptureSessionCore;
import capture.SessionController;
import composite.SharedHolder;
import processing.ImageOutput;
import processing.ProcessorInput;
import registry.SessionRegistry;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void processedOutputIsHandedOnOrClosed() {
        // Runnable::run executes each task on the calling thread, so the task has finished before
        // the next assertion runs.
        ProcessorInput input = new ProcessorInput(Runnable::run);
        q_2 callback = new q_2(4, new SharedHolder(input));
        ImageOutput output = new ImageOutput();
        // The input is not released and the executor runs the task inline, so the output is added
        // to input.outputs and stays open.
        callback.d(output);
        assertEquals(List.of(output), input.outputs);
        assertFalse(output.closed);

        // A failure neither adds to nor closes what is already queued, so the list still holds one
        // entry.
        callback.w(new RuntimeException("no surface"));
        assertEquals(1, input.outputs.size());

        // With released set, ProcessorInput.submit runs its failure branch inside the task, and
        // this test expects that branch to close the output.
        input.released.set(true);
        ImageOutput late = new ImageOutput();
        callback.d(late);
        assertTrue(late.closed);

        ImageOutput rejected = new ImageOutput();
        // An executor that throws RejectedExecutionException sends submit down its catch path,
        // which must also close the output.
        new q_2(4, new SharedHolder(new ProcessorInput(task -> {
            throw new RejectedExecutionException();
        }))).d(rejected);
        assertTrue(rejected.closed);
    }

    private CaptureSessionCore core(CaptureSessionCore.State state) {
        CaptureSessionCore core = new CaptureSessionCore();
        // Each core gets a fresh controller and registry, so one case's finished flag cannot leak
        // into another.
        core.sessionHolder = new z0_2(0, new SessionController(new SessionRegistry()));
        core.state = state;
        return core;
    }

    @Test
    public void failedOpenReleasesOnlyInOpeningClosedReleasing() {
        CaptureSessionCore released = core(CaptureSessionCore.State.RELEASED);
        new q_2(19, released).w(new RuntimeException());
        // A core already RELEASED keeps its state and writes no CaptureSession log line, yet its
        // controller is still finished.
        assertTrue(ShadowLog.getLogsForTag("CaptureSession").isEmpty());
        assertTrue(((SessionController) released.sessionHolder.M).finished);

        CaptureSessionCore opening = core(CaptureSessionCore.State.OPENING);
        new q_2(19, opening).w(new RuntimeException());
        // From OPENING the failure moves the core to RELEASED. ShadowLog keeps lines for the whole
        // test, so a count of 1 also shows the RELEASED case logged nothing.
        assertEquals(CaptureSessionCore.State.RELEASED, opening.state);
        assertEquals(1, ShadowLog.getLogsForTag("CaptureSession").size());
        assertTrue(((SessionController) opening.sessionHolder.M).finished);

        CaptureSessionCore cancelled = core(CaptureSessionCore.State.RELEASING);
        // A CancellationException from RELEASING leaves the state unchanged and still finishes the
        // controller.
        new q_2(19, cancelled).w(new CancellationException());
        assertEquals(CaptureSessionCore.State.RELEASING, cancelled.state);
        assertTrue(((SessionController) cancelled.sessionHolder.M).finished);
    }

    @Test
    public void closingFinishesThisSessionAndThoseBefore() {
        SessionRegistry registry = new SessionRegistry();
        SessionController a = new SessionController(registry);
        SessionController b = new SessionController(registry);
        SessionController c = new SessionController(registry);
        // The set keeps the insertion order a, b, c as the closing order.
        registry.closingSessions.addAll(List.of(a, b, c));
        // Failing b closes b and the session added before it, a, but not c. Only b leaves the
        // registry, so [a, c] remain.
        new q_2(0, b).w(new RuntimeException());
        assertTrue(a.closed && b.closed);
        assertFalse(c.closed);
        assertEquals(List.of(a, c), registry.getSessions());

        SessionController other = new SessionController(registry);
        // other was never added to the set, yet the test expects it and the remaining c to close.
        new q_2(0, other).w(new RuntimeException());
        assertTrue(other.closed && c.closed);
    }
}
