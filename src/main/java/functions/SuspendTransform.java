/*
 * Maps a current value to a new one, given a resume handle.
 */
package functions;

import continuations.ResumeHandle;

public interface SuspendTransform {
    Object invoke(Object value, ResumeHandle continuation);
}
