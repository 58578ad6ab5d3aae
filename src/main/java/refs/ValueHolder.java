package refs;

/** Kotlin's ObjectRef: a value a lambda shares with its caller. */
public final class ValueHolder {
    public Object value;
}
