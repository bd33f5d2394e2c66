// Stand-in for the layout-to-binding mapper that the data binding compiler generates for this app
// (not run here): row_stage binds to StageItemBindingImpl.
package androidx.databinding;

import android.view.View;

import app.quiz.binding.StageItemBindingImpl;

import com.calronex.online.R;

import e.l.d_2;

public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(d_2 bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.row_stage) return new StageItemBindingImpl(bindingComponent, view);
        return null;
    }
}
