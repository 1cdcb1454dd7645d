/*
 * Records one result. result is written before the volatile done flag, so a reader that sees done
 * true also sees the result.
 */
package tasks;

public class TaskSource {
    public volatile Object result;
    public volatile boolean done;

    public void complete(Object result) {
        this.result = result;
        this.done = true;
    }
}
