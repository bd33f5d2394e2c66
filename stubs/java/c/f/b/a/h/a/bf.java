// Stand-in for Google Mobile Ads' rewarded video ad under its minified name (ad services are not
// rebuilt): a load reports loaded; a show reports opened, started, the reward, completed and
// closed, posted on the main looper.
package c.f.b.a.h.a;

import android.os.Handler;
import android.os.Looper;

import c.f.b.a.a.d_2;
import c.f.b.a.a.t.b;
import c.f.b.a.a.t.c_2;

public class bf implements b {
    private final Handler main = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean loaded;

    /** Sets the listener. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** isLoaded. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad of the unit for the request. */
    public void a(String adUnitId, d_2 request) {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.F();
        });
    }

    /** Shows the loaded ad. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener == null) return;
            listener.n();
            listener.G();
            listener.a(new ye());
            listener.onRewardedVideoCompleted();
            listener.D();
        });
    }
}
