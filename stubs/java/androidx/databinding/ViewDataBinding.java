// Stand-in for the data binding runtime's ViewDataBinding (not served here), with the minified
// member names that the generated bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import e.l.d_2;

public abstract class ViewDataBinding {
    /** The root view. */
    public final View d;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.d = root;
    }

    /** Maps the bindings: slot 0 the root, each other slot the view of its id in viewIdMap. */
    protected static void a(d_2 bindingComponent, View root, Object[] bindings, SparseIntArray viewIdMap, boolean isRoot) {
        bindings[0] = root;
        for (int i = 0; i < viewIdMap.size(); i++) {
            bindings[viewIdMap.valueAt(i)] = root.findViewById(viewIdMap.keyAt(i));
        }
    }

    /** Executes the bindings. */
    protected abstract void a();

    /** Has pending bindings. */
    public abstract boolean c();

    /** Requests a rebind: the pending bindings are executed. */
    protected void d() {
        if (c()) a();
    }
}
