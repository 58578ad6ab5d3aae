package mainthread;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's main-thread dispatcher. */
public final class MainDispatcherSource {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
