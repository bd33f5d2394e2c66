// Stand-in for Google Mobile Ads' AdRequest under its minified name (ad services are not rebuilt);
// a is the request the SDK hands on to the ad, here the request itself, and d_2.a its builder.
package c.f.b.a.a;

public class d_2 {
    public final d_2 a = this;

    public static class a {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
