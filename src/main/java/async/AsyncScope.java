package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope on one dispatcher, as CoroutineScope(dispatcher) builds it. */
public final class AsyncScope implements scope.TaskScope, rb.x_2 {
    public final CoroutineScope scope;

    public AsyncScope(CoroutineContext context) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
