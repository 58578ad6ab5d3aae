package hb;

/** A coroutine body taking its scope and its continuation. */
public interface p_2 {
    Object i(Object scope, Object completion);
}
