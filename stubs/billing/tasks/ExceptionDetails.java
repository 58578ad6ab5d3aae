// Stand-in for Play Billing's internal exception description for logs: the exception's class and message.
package billing.tasks;

public final class ExceptionDetails {
    public static String describe(Throwable throwable) {
        return throwable.toString();
    }
}
