package wa;

/** The unit value that a finished coroutine body returns. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
