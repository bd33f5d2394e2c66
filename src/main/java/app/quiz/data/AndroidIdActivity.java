/*
 * Base activity that gives subclasses a shared CompositeDisposable and the device's ANDROID_ID.
 * The id is read in onCreate, and every disposable added to disposables is disposed when the
 * activity is destroyed.
 */
package app.quiz.data;

import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import g.m.c.h_2;

public class AndroidIdActivity extends AppCompatActivity {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public String androidId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final String getAndroidId() {
        // Before onCreate, or if the settings lookup returned null, this getter throws instead of
        // returning null.
        if (androidId == null) {
            h_2.b("androidId");
            throw null;
        }
        return androidId;
    }


}
