/*
 * RecyclerView view holder that keeps the item's data binding, so adapter code reaches the item's
 * typed views through binding without casting; a null binding ends in an exception.
 */
package app.quiz.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import g.m.c.h_2;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(T t) {
        super(t.d);
        if (t != null) {
            this.binding = t;
        } else {
            h_2.a("binding");
            throw null;
        }
    }
}
