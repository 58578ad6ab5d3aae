// Stand-in for Play Billing's internal check result: a value with the log code and the operation it belongs to.
package common;

public final class CodedResult {
    public final Object value;
    public final int code;
    public final int operation;

    public CodedResult(Object value, int code, int operation) {
        this.value = value;
        this.code = code;
        this.operation = operation;
    }
}
