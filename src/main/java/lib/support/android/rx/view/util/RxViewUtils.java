/*
 * Turns a view's RxBinding click stream into a throttled stream and files the resulting
 * subscriptions in a composite, so they can be disposed together.
 */
package lib.support.android.rx.view.util;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Click streams for views, with repeated taps inside the throttle window dropped.
 */
public final class RxViewUtils {
    private static final long THROTTLE_MILLIS = 500L;

    private RxViewUtils() {
    }

    public static Observable<Unit> throttleClicks(View view) {
        // throttleFirst passes a click and then drops any others for 500 ms, which is why the test
        // helper waits 600 ms before each tap.
        return RxView.clicks(view).throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS);
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable disposables) {
        disposables.add(disposable);
        return disposable;
    }
}
