package app.quiz.data;

import android.os.Bundle;
import android.provider.Settings;

import e.b.k.m;

import g.m.c.h_2;

/**
 * Base activity that reads the device ANDROID_ID and disposes its subscriptions when destroyed.
 */
public class AndroidIdActivity extends m {

    public final f.d.k.a disposables = new f.d.k.a();
    public String androidId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onDestroy() {
        // Dispose subscriptions before the superclass teardown so no callback runs against a
        // destroyed activity.
        disposables.a();
        super.onDestroy();
    }

    public final f.d.k.a getDisposables() {
        return disposables;
    }

    /**
     * Throws if called before onCreate has assigned androidId.
     */
    public final String getAndroidId() {
        if (androidId == null) {
            h_2.b("androidId");
            throw null;
        }
        return androidId;
    }


}
