package launch;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import coroutine.CoroutineLauncher;

/** Kotlin's launch: runs the body on the scope's dispatcher. */
public final class Launcher {
    public static void start(CoroutineScope scope, Function2<Object, Object, Object> block) {
        CoroutineLauncher.launch(scope, block);
    }
}
