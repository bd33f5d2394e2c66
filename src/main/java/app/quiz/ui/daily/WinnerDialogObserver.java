/*
 * Firestore success listener that fills a dialog with a winner message read from a document. It
 * splits the document's dailyCode field on spaces and puts the first two parts into a Hindi or
 * English message, chosen by KEY_LANGUAGE_HINDI, then shows the dialog's OK button. For example,
 * dailyCode "ABC 123" gives parts ABC and 123, and the English message reads "your ABC Code is"
 * followed by a line with 123.
 */
package app.quiz.ui.daily;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.quiz.core.ViewIds;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import g.m.c.h_2;

import java.util.List;
import java.util.Map;

import app.quiz.data.AppPreferences;

public final class WinnerDialogObserver<TResult> implements OnSuccessListener<Object> {


    public final Dialog dialog;

    public WinnerDialogObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The listener is typed Object, so this cast requires the task to have produced a
        // DocumentSnapshot.
        DocumentSnapshot dataSnapshot = (DocumentSnapshot) obj;
        h_2.a(dataSnapshot, "result");
        Map data = dataSnapshot.getData();
        // getData() is null when the document does not exist; that case ends in a thrown
        // exception.
        if (data == null) {
            h_2.a();
            throw null;
        }
        // dailyCode needs at least two space-separated parts, since parts.get(1) is read below; a
        // missing field becomes the text "null", which gives one part only.
        List  parts = kotlin.text.StringsKt.split(String.valueOf(data.get("dailyCode")),
                new String[]{" "}, false, 0);
        if (AppPreferences.companion.getBoolean("KEY_LANGUAGE_HINDI")) {
            AppCompatTextView tvFakeText =  dialog.findViewById(
                    ViewIds.fake_view);
            h_2.a(tvFakeText, "dialog.fake_view");
            StringBuilder sb = new StringBuilder();
            sb.append("\u092c\u0927\u093e\u0908 \u0939\u094b! \u0906\u092a \u0935\u093f\u091c\u0947\u0924\u093e \u0939\u094b!\n \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e ");
            sb.append((String) parts.get(0));
            sb.append(" Code \u0939\u0948\n");
            sb.append((String) parts.get(1));
            tvFakeText.setText(sb.toString());
        } else {
            AppCompatTextView tvFakeText2 =
                    dialog.findViewById(ViewIds.fake_view);

            h_2.a(tvFakeText2, "dialog.fake_view");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Congratulations! You are winner\n your ");
            sb2.append((String) parts.get(0));
            sb2.append(" Code is\n");
            sb2.append((String) parts.get(1));
            tvFakeText2.setText(sb2.toString());
        }
        AppCompatTextView tv_ok =  dialog.findViewById(ViewIds.tv_ok);
        h_2.a(tv_ok, "dialog.tv_ok");
        tv_ok.setText("OK");
        AppCompatTextView tv_ok2 = dialog.findViewById(ViewIds.tv_ok);
        h_2.a(tv_ok2, "dialog.tv_ok");
        tv_ok2.setVisibility(View.VISIBLE);
    }
}
