package app.chat;

import checks.Checks;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.play_billing.y2_2;
import com.evratia.ai.chatrpg.MyApplication;
import config.RemoteSettings;
import continuation.Completion;
import coroutines.SuspendTask;
import defaults.DefaultValues;
import functions.BinaryFunction;
import jobs.SettingsJob;
import scope.TaskScope;
import settings.FetchSettings;
import setup.SdkSetup;
import tasks.TaskRunner;
import unit.UnitValue;

public final class AdInitCoroutine extends SuspendTask implements BinaryFunction {
    public final MyApplication application;

    public AdInitCoroutine(MyApplication myApplication, Completion completion) {
        super(2, completion);
        this.application = myApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInitCoroutine) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new AdInitCoroutine(this.application, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        // All ad SDKs are started before the remote settings fetch is queued.
        MobileAds.initialize(this.application, new EmptyInitListener());
        AudienceNetworkAds.initialize(this.application);
        SdkSetup.initialize(this.application);
        RemoteSettings remoteSettings = y2_2.o();
        int[] defaults = DefaultValues.values;
        FetchSettings fetchSettings = new FetchSettings();
        // A fetch may take up to 60 seconds, and 3600 seconds is one hour between fetches.
        fetchSettings.timeoutSeconds = 60L;
        fetchSettings.intervalSeconds = 3600L;
        // The fetch runs on the remote settings' own executor, not in this coroutine.
        TaskRunner.run(new SettingsJob(1, remoteSettings, fetchSettings), remoteSettings.executor);
        return UnitValue.INSTANCE;
    }
}
