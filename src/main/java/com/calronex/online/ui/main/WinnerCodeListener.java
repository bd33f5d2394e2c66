/*
 * When a Firestore document fetch succeeds, this fills a dialog's text view with a winner message
 * built from the document's "code" field, then shows the dialog's OK view. The field is converted
 * to a string and split on spaces. Its first part and second part are placed into a Hindi or
 * English message, depending on the KEY_LANGUAGE_HINDI preference.
 */
package com.calronex.online.ui.main;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.quiz.core.ViewIds;
import app.quiz.data.AppPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import g.m.c.h_2;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class WinnerCodeListener<TResult> implements OnSuccessListener<DocumentSnapshot> {

    /**
     * Dialog whose fake_view and tv_ok children are looked up with findViewById on each success.
     */
    public final Dialog dialog;

    public WinnerCodeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(DocumentSnapshot result) {
        h_2.a(result, "result");
        // getData returns the document's fields as a map, or null when the document does not
        // exist.
        Map<String, Object> result1 = result.getData();
        if (result1 == null) {
            h_2.a();
        }
        // The returned code holds two space-separated parts
        List splittedCode = StringsKt.split(String.valueOf(result1.get("code")), new String[]{" "}, false, 0);
        // With limit 0 the split keeps every part, so "GOLD 1234" gives "GOLD" and "1234". A
        // missing field becomes the string "null" through String.valueOf, giving only one part,
        // and get(1) then throws IndexOutOfBoundsException. The field therefore needs at least one
        // space.
        AppCompatTextView fake_view;
        StringBuilder stringBuilder;
        // Both branches place the same two parts in the same order; only the surrounding text
        // differs by language.
        if (AppPreferences.companion.getBoolean("KEY_LANGUAGE_HINDI")) {
            fake_view = (AppCompatTextView) dialog.findViewById(ViewIds.fake_view);
            h_2.a(fake_view, "dialog.fake_view");
            stringBuilder = new StringBuilder();
            stringBuilder.append("बधाई हो! आप विजेता हो!\n तुम्हारा ");
            stringBuilder.append((String) splittedCode.get(0));
            stringBuilder.append(" Code है\n");
            fake_view.setText(stringBuilder.append((String) splittedCode.get(1)).toString());
        } else {
            fake_view = (AppCompatTextView) dialog.findViewById(ViewIds.fake_view);
            h_2.a(fake_view, "dialog.fake_view");
            stringBuilder = new StringBuilder();
            stringBuilder.append("Congratulations! You are winner\n your ");
            stringBuilder.append((String) splittedCode.get(0));
            stringBuilder.append(" Code is\n");
            fake_view.setText(stringBuilder.append((String) splittedCode.get(1)).toString());
        }
        // tv_ok is made visible only after the message text has been set.
        AppCompatTextView tv_ok = (AppCompatTextView) dialog.findViewById(ViewIds.tv_ok);
        h_2.a(tv_ok, "dialog.tv_ok");
        tv_ok.setVisibility(View.VISIBLE);
    }
}
