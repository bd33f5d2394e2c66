// Stand-in for HTextView's TyperTextView (not served here): animateText types the text out one
// character at a time on the main looper, ending with the full text.
package com.hanks.htextview.typer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class TyperTextView extends TextView {
    private static final long CHAR_DELAY_MS = 50;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CharSequence target = "";
    private int typed;
    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            typed++;
            setText(target.subSequence(0, typed));
            if (typed < target.length()) main.postDelayed(this, CHAR_DELAY_MS);
        }
    };

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        main.removeCallbacks(typeNext);
        target = text;
        typed = 0;
        setText("");
        if (text.length() > 0) main.postDelayed(typeNext, CHAR_DELAY_MS);
    }
}
