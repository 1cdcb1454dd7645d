/*
 * Forwards each invoke to the transform stored in M, passing the same value and continuation and
 * returning its result. The fields L and N are set by the constructor, but invoke never reads
 * them.
 */
package updates;

import continuations.ResumeHandle;
import functions.SuspendTransform;

// Wraps a transform (M) and calls it.
public class TransformWrapper implements SuspendTransform {
    public final int L;
    public Object M;
    public Object N;

    public TransformWrapper(SuspendTransform transform, Object n, int type) {
        this.L = type;
        this.M = transform;
        this.N = n;
    }

    @Override
    public Object invoke(Object value, ResumeHandle continuation) {
        return ((SuspendTransform) M).invoke(value, continuation);
    }
}
