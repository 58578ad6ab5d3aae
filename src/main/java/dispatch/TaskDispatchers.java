package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's IO dispatcher. */
public final class TaskDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
