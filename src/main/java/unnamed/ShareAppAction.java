/*
 * Runs a dashboard button according to kind. Kind 1 shares a plain-text invitation with a subject
 * through a chooser, and kind 0 cancels a dialog. The single dashboard field is cast differently
 * per kind, so its type must match the kind given to the constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.calronex.online.ui.dashboard.DashboardActivity;

import ui.action.callback.ActionCallback;

/**
 * Dashboard button action: kind 0 closes the dialog, kind 1 shares the app via a chooser.
 */
public final class ShareAppAction<T> implements ActionCallback {

    public final Object dashboard;
    public final int kind;

    @Override
    public final void accept(Object event) {
        switch (this.kind) {
            // Kinds other than 0 and 1 throw a NullPointerException.
            default: {
                throw null;
            }
            case 1: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Play KBC Quiz Game");
                intent.putExtra("android.intent.extra.TEXT", "Your friends invites you to play KBC GK Quiz Game\nPlay Daily quiz and increase your General Knowledge\n\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID");
                ((DashboardActivity.ActionHandler)this.dashboard).getActivity().startActivity(Intent.createChooser(intent, "Choose Application"));
                return;
            }
            // Kind 0 falls out of the switch to the cancel below, which needs dashboard to be a
            // Dialog.
            case 0:
        }
        ((Dialog)this.dashboard).cancel();
    }

    public ShareAppAction(int kind, Object dashboard) {
        this.kind = kind;
        this.dashboard = dashboard;
    }
}
