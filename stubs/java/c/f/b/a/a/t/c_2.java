// Stand-in for Google Mobile Ads' RewardedVideoAdListener under its minified name (ad services are
// not rebuilt).
package c.f.b.a.a.t;

import c.f.b.a.h.a.ye;

public interface c_2 {
    /** Loaded. */
    void F();

    /** Opened. */
    void n();

    /** Started. */
    void G();

    /** Rewarded. */
    void a(ye reward);

    void onRewardedVideoCompleted();

    /** Closed. */
    void D();

    /** Left the app. */
    void L();

    /** Failed to load. */
    void b(int errorCode);
}
