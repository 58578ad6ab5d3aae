// Stand-in for Google Play services Tasks' completion listener (the type that Task.addOnCompleteListener takes).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
