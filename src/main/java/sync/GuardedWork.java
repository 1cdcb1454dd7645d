/*
 * Declares one method that takes no arguments and returns an object.
 */
package sync;

public interface GuardedWork {
    Object t();
}
