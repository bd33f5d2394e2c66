// Stand-in for Google Mobile Ads' InterstitialAd under its minified name (ad services are not
// rebuilt): a load reports loaded, a show reports opened and then closed, each posted on the main
// looper. Field a is the SDK's working ad object, here the ad itself.
package c.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {
    public final i_2 a = this;
    private final Handler main = new Handler(Looper.getMainLooper());
    private b listener;
    private boolean loading;
    private boolean loaded;

    public i_2(Context context) {}

    /** Sets the ad unit. */
    public void a(String adUnitId) {}

    /** Sets the listener. */
    public void a(b listener) {
        this.listener = listener;
    }

    /** isLoaded. */
    public boolean a() {
        return loaded;
    }

    /** isLoading. */
    public boolean b() {
        return loading;
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        loading = true;
        main.post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) listener.d();
        });
    }

    /** Shows the loaded ad. */
    public void d() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener == null) return;
            listener.e();
            listener.a();
        });
    }
}
