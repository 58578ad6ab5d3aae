// Stand-in for Firebase Messaging's token-fetch job, folded by the build into a numbered Runnable: 13 gets the token and sets it on the source.
package i;

import c6.i_2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class o0_2 implements Runnable {
    public final int k;
    public final Object a;
    public final Object b;

    public o0_2(int k, Object a, Object b) {
        this.k = k;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (k != 13) {
            throw new IllegalStateException("Unknown job " + k);
        }
        FirebaseMessaging messaging = (FirebaseMessaging) a;
        i_2 source = (i_2) b;
        String token;
        try {
            token = messaging.a();
        } catch (RuntimeException e) {
            source.setException(e);
            return;
        }
        source.setResult(token);
    }
}
