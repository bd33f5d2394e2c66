// Stand-in for Google Mobile Ads' reward item under its minified name (ad services are not rebuilt).
package c.f.b.a.h.a;

public class ye {}
