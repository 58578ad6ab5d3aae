/*
 * Runs as a one-shot coroutine body that starts the ad SDKs and Firebase for the application, then
 * queues a remote config settings job. invoke makes a fresh copy through create, bound to the
 * given continuation, and runs invokeSuspend on it. That body has no suspension point, so it runs
 * start to finish in one call and returns Unit.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.evratia.ai.chatrpg.MyApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SettingsJob;

public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public AdInitCoroutine(MyApplication myApplication, Continuation completion) {
        super(2, completion);
        this.application = myApplication;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdInitCoroutine(this.application, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any SDK is touched.
        ResultKt.throwOnFailure(result);
        MobileAds.initialize(this.application, new EmptyInitListener());
        AudienceNetworkAds.initialize(this.application);
        // Firebase is initialized before FirebaseRemoteConfig.getInstance is called below, because
        // getInstance needs the default app to exist.
        FirebaseApp.initializeApp(this.application);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings fetchSettings = new FirebaseRemoteConfigSettings();
        // The settings carry 60 in timeoutSeconds and 3600 (one hour) in intervalSeconds; the job
        // runs on the remote config's own executor, not on this coroutine's thread.
        fetchSettings.timeoutSeconds = 60L;
        fetchSettings.intervalSeconds = 3600L;
        remoteConfig.executor.execute(new SettingsJob(1, remoteConfig, fetchSettings));
        return Unit.INSTANCE;
    }
}
