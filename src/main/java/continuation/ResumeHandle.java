package continuation;

/** The continuation a coroutine body hands its result to. */
public interface ResumeHandle {
}
