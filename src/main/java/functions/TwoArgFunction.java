package functions;

import kotlin.jvm.functions.Function2;

/** A coroutine body taking its scope and its continuation. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
