package launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Kotlin's launch: runs the body on the scope's dispatcher. */
public final class CoroutineLauncher {
    public static void launch(CoroutineScope scope, Function2<Object, Object, Object> block) {
        coroutine.CoroutineLauncher.launch(scope, block);
    }
}
