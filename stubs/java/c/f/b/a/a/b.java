// Stand-in for Google Mobile Ads' AdListener under its minified name (ad services are not rebuilt):
// a() closed, a(int) failed to load, c() left the app, d() loaded, e() opened, m() clicked.
package c.f.b.a.a;

public abstract class b {
    public void a() {}

    public void a(int errorCode) {}

    public void c() {}

    public void d() {}

    public void e() {}

    public void m() {}
}
