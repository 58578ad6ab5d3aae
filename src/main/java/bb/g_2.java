package bb;

/** Base of a coroutine body: a binds a new body to its continuation, n runs it. */
public abstract class g_2 implements za.g_2 {
    public final int arity;
    public final za.g_2 completion;

    public g_2(int arity, za.g_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract za.g_2 a(Object obj, za.g_2 completion);

    public abstract Object n(Object result);
}
