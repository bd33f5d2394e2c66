/*
 * Stores the value of AppUtilsKt.currentDate() under LAST_API_CALL_DATE whenever the observed
 * result is true, and a false value leaves the previous date in place.
 */
package launch.callbacks;

import app.quiz.data.AppUtilsKt;
import app.quiz.data.AppPreferences;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LastApiDateListener<T> implements Observer<Boolean> {
    /**
     * The listener keeps no state, so this single instance can be reused by every observer.
     */
    public static final LastApiDateListener INSTANCE = new LastApiDateListener<>();

    @Override
    public final void onChanged(Boolean bool) {
        // A null value fails this check and throws before anything is saved.
        Intrinsics.checkExpressionValueIsNotNull(bool, "generalQuizResponse");
        if (bool.booleanValue()) {
            AppPreferences.companion.putString("LAST_API_CALL_DATE", AppUtilsKt.currentDate());
        }
    }
}
