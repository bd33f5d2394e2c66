// Stand-in for the data binding runtime's DataBindingComponent under its minified name (not served
// here).
package e.l;

public interface d_2 {}
