/*
 * Runnable that casts M to ImageOutput on every run, so M must be one; L is never read.
 */
package actions;

import processing.ImageOutput;

// Type 5: closes its output (M).
public class SingleAction implements Runnable {
    public final int L;
    public Object M;

    public SingleAction(int type, Object m) {
        this.L = type;
        this.M = m;
    }

    @Override
    public void run() {
        ((ImageOutput) M).close();
    }
}
