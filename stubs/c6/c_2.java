// Stand-in for Google Play services Tasks' success listener.
package c6;

public interface c_2 {
    void onSuccess(Object result);
}
