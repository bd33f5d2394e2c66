// Stand-in for Google Mobile Ads' RewardedVideoAd type under its minified name (ad services are
// not rebuilt); c.f.b.a.h.a.bf implements it.
package c.f.b.a.a.t;

public interface b {}
