// Stand-in for the crash-reporting kit under its minified name (not served here): it does nothing.
package c.e.a;

public class a {}
