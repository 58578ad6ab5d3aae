package coroutines;

import continuation.Completion;

/** Base of a coroutine body: create binds a new body to its continuation, invokeSuspend runs it. */
public abstract class SuspendTask implements Completion {
    public final int arity;
    public final Completion completion;

    public SuspendTask(int arity, Completion completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Completion create(Object obj, Completion completion);

    public abstract Object invokeSuspend(Object obj);
}
