// Stand-in for a Google Mobile Ads internal task the build moved here: the loader, transaction and response it
// works on, with the kind of task and its flags.
package android.support.v4.media;

public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;
    public final int flags;

    public f_2(Object a, Object b, Object c, int kind, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
        this.flags = flags;
    }
}
