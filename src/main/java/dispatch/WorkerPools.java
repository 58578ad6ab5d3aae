package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's IO dispatcher. */
public final class WorkerPools {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
