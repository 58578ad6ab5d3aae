// Stand-in for a Google Mobile Ads internal task: the loader source, transaction and response it works on, with
// the kind of task and its flags.
package com.google.android.gms.internal.ads;

public final class AdLoaderTask {
    public final Object loaderSource;
    public final Object transaction;
    public final Object response;
    public final int kind;
    public final int flags;

    public AdLoaderTask(Object loaderSource, Object transaction, Object response, int kind, int flags) {
        this.loaderSource = loaderSource;
        this.transaction = transaction;
        this.response = response;
        this.kind = kind;
        this.flags = flags;
    }
}
