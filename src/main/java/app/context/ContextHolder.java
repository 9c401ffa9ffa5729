/*
 * Fixes the task context of every subclass to the shared empty context, and passes the
 * continuation straight up to CountDownListener.
 */
package app.context;

import app.coroutine.EmptyTaskContext;
import app.coroutine.TaskContext;
import app.coroutine.TaskContinuation;

public abstract class ContextHolder extends CountDownListener {
    @Override
    public TaskContext getContext() {
        return EmptyTaskContext.INSTANCE;
    }

    public ContextHolder(TaskContinuation continuation) {
        super(continuation);
    }
}
