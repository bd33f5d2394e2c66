/*
 * Abstract data binding for a stage item layout that exposes the price text view;
 * StageItemBindingImpl finds the views in the inflated layout and passes them to this constructor.
 */
package app.quiz.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StageItemBinding extends ViewDataBinding {

    public final AppCompatTextView tvStagePrice;

    public StageItemBinding(Object obj, View view,
        int localFieldCount,  AppCompatImageView ivBg, AppCompatTextView tvStagePrice) {
        super(obj, view, localFieldCount);

        this.tvStagePrice = tvStagePrice;
    }
}
