// Stand-in for Firebase Cloud Messaging's RemoteMessage.Notification: the parsed notification of a message.
package k7;

public final class e_2 {
    /** A notification with nothing set. */
    public static final e_2 D = new e_2();
}
