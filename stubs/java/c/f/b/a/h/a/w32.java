// Stand-in for Google Mobile Ads' MobileAds entry point under its minified name (ad services are
// not rebuilt).
package c.f.b.a.h.a;

import android.content.Context;

public class w32 {
    private static final w32 INSTANCE = new w32();

    public static w32 a() {
        return INSTANCE;
    }

    /** Initialises the SDK; nothing to set up here. */
    public void a(Context context, String appId, Object settings) {}

    /** The rewarded video ad. */
    public bf a(Context context) {
        return new bf();
    }
}
