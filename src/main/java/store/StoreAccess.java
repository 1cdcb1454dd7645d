/*
 * Declares a value flow accessor and a method that applies a suspend transform with a
 * continuation.
 */
package store;

import continuations.ResumeHandle;
import flow.ValueFlow;
import functions.SuspendTransform;

public interface StoreAccess {
    ValueFlow J();

    Object m(SuspendTransform transform, ResumeHandle continuation);
}
