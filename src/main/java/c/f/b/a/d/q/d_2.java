/*
 * Static forwarding to RxViewUtils: the two overloads of a pass their arguments unchanged to
 * throttleClicks and addTo and return what those calls return.
 */
package c.f.b.a.d.q;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import lib.support.android.rx.view.util.RxViewUtils;

/**
 * RxViewUtils under the short name its decompiled callers use.
 */
public final class d_2 {
    /**
     * Private constructor, so only the static methods are reachable.
     */
    private d_2() {
    }

    public static Observable<Unit> a(View view) {
        return RxViewUtils.throttleClicks(view);
    }

    public static Disposable a(Disposable disposable, CompositeDisposable disposables) {
        return RxViewUtils.addTo(disposable, disposables);
    }
}
