/*
 * Shows a list of prize strings in a RecyclerView, one row_stage row each, and highlights one row.
 * selectedIndex marks the highlighted position, and setSelectedIndex changes it and refreshes
 * every row. onBindViewHolder colours that row yellow at 14sp and all others white at 12sp. An
 * index outside the list, such as a negative one, highlights nothing.
 */
package app.quiz.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calronex.online.R;

import app.quiz.binding.BindingViewHolder;
import app.quiz.binding.StageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StagePriceAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    public int selectedIndex;
    /**
     * The list is kept by reference and read on every bind and count, so changes to it appear
     * after the next refresh.
     */
    public final ArrayList<String> priceList;

    public StagePriceAdapter(Context context2, ArrayList<String> arrayList) {
        // Null arguments make the Kotlin check helper throw before any field is set.
        if (context2 == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (arrayList == null) {
            Intrinsics.checkNotNullParameter(null, "priceList");
            throw null;
        } else {
            this.context = context2;
            this.priceList = arrayList;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        if (bindingViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        Object obj = this.priceList.get(i2);
        Intrinsics.checkExpressionValueIsNotNull(obj, "priceList[position]");
        String str = (String) obj;
        TextView textView = ((StageItemBinding) bindingViewHolder.binding).tvStagePrice;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvStagePrice");
        textView.setText(str);
        // Both branches set colour and size every time because recycled holders keep the style of
        // the row they last showed.
        if (i2 == this.selectedIndex) {
            ((StageItemBinding) bindingViewHolder.binding).tvStagePrice.setTextColor(ContextCompat.getColor(this.context, R.color.colorYellow));
            TextView textView2 = ((StageItemBinding) bindingViewHolder.binding).tvStagePrice;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.binding.tvStagePrice");
            textView2.setTextSize(14.0f);
            return;
        }
        ((StageItemBinding) bindingViewHolder.binding).tvStagePrice.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
        TextView textView3 = ((StageItemBinding) bindingViewHolder.binding).tvStagePrice;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.binding.tvStagePrice");
        textView3.setTextSize(12.0f);
    }

    public final void setSelectedIndex(int i2) {
        this.selectedIndex = i2;
        // A full refresh rebinds both the previously and the newly highlighted rows.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_stage, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…row_stage, parent, false)");
            return new BindingViewHolder<>((StageItemBinding) binding);
        }
    }

    @Override
    public int getItemCount() {
        return this.priceList.size();
    }
}
