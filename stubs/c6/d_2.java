// Stand-in for Google Play services Tasks' completion listener (the type that r_2.l takes).
package c6;

public interface d_2 {
    void onComplete(r_2 task);
}
