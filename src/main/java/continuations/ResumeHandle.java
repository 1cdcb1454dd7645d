/*
 * Interface with no methods, passed along to each suspend transform.
 */
package continuations;

public interface ResumeHandle {
}
