package processing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProcessorInput {
    public final Executor executor;
    public final AtomicBoolean released = new AtomicBoolean();
    public final List outputs = new CopyOnWriteArrayList();

    public ProcessorInput(Executor executor) {
        this.executor = executor;
    }

    // Runs task on the executor, or onFailure when the input is released by then or the executor
    // rejects it.
    public void submit(Runnable task, Runnable onFailure) {
        try {
            executor.execute(() -> {
                if (released.get()) {
                    onFailure.run();
                } else {
                    task.run();
                }
            });
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
