package rb;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope. */
public interface x_2 extends CoroutineScope {
}
