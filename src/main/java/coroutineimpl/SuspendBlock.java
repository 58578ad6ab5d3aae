package coroutineimpl;

import coroutinecore.ContinuationHandle;

/** Base of a coroutine body: create binds a new body to its continuation, invokeSuspend runs it. */
public abstract class SuspendBlock implements ContinuationHandle {
    public final int arity;
    public final ContinuationHandle completion;

    public SuspendBlock(int arity, ContinuationHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ContinuationHandle create(Object obj, ContinuationHandle completion);

    public abstract Object invokeSuspend(Object obj);
}
