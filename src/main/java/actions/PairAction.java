package actions;

import processing.ProcessorInput;

// Type 4: adds the output (N) to the input's (M) outputs.
public class PairAction implements Runnable {
    public final int L;
    public Object M;
    public Object N;

    public PairAction(int type, Object m, Object n) {
        this.L = type;
        this.M = m;
        this.N = n;
    }

    @Override
    public void run() {
        ((ProcessorInput) M).outputs.add(N);
    }
}
