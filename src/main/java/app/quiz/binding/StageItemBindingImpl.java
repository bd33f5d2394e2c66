/*
 * Concrete binding for the stage item layout: it collects the root ConstraintLayout and the mapped
 * views and hands them to StageItemBinding. Pending work is tracked in the dirtyFlags bit mask
 * under synchronized blocks. The mask starts at -1, every bit set, so c() reports pending work
 * until a() clears it to 0.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calronex.online.R;

import e.l.d_2;

public class StageItemBindingImpl extends StageItemBinding {
    /**
     * Maps layout view ids to their slot in the bindings array: iv_bg to slot 1 and tv_stage_price
     * to slot 2, with slot 0 kept for the root.
     */
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put( R.id.tv_stage_price, 2);

    }

    public StageItemBindingImpl(d_2 bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    // Collects the root layout and the views listed in viewIdMap into one array
    private static Object[] mapBindings(d_2 bindingComponent, View view) {
        // Size 3 is the root plus the two ids in viewIdMap; mapping another view needs a larger
        // array.
        Object[] bindings = new Object[3];
        ViewDataBinding.a(bindingComponent, view, bindings, viewIdMap, true);
        return bindings;
    }

    private StageItemBindingImpl(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,   (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root view with this binding under R.id.dataBinding lets code that holds only
        // the view find the binding.
        view.setTag(R.id.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }


    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    public void e() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        d();
    }
}
