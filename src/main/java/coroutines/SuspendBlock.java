package coroutines;

import continuation.ResumeHandle;

/** Base of a coroutine body: create binds a new body to its continuation, invokeSuspend runs it. */
public abstract class SuspendBlock implements ResumeHandle {
    public final int arity;
    public final ResumeHandle completion;

    public SuspendBlock(int arity, ResumeHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ResumeHandle create(Object obj, ResumeHandle completion);

    public abstract Object invokeSuspend(Object obj);
}
