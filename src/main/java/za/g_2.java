package za;

/** The continuation a coroutine body hands its result to. */
public interface g_2 {
}
