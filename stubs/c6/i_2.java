// Stand-in for Google Play services Tasks' task source: the producer's side of its task a.
package c6;

public final class i_2 {
    public final r_2 a = new r_2();

    public void setResult(Object result) {
        a.setResult(result);
    }

    public void setException(Exception exception) {
        a.setException(exception);
    }
}
