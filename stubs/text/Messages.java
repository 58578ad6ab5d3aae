// Stand-in for a library string helper the build folded out: a message followed by a number.
package text;

public final class Messages {
    public static String append(String message, int value) {
        return message + value;
    }
}
