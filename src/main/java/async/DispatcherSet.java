package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import scheduler.WorkerDispatcher;

/** Kotlin's IO and default dispatchers. */
public final class DispatcherSet {
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
    public static final WorkerDispatcher defaultDispatcher = WorkerDispatcher.INSTANCE;
}
