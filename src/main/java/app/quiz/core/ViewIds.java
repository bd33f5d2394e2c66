/*
 * Holds the Android resource ids of the views that the quiz screens and dialogs look up, as static
 * int constants. Each constant is copied one-to-one from the R.id field of the same name. The
 * dashboard and main-screen handlers pass these constants to findViewById or to the activities'
 * cached-view lookups.
 */
package app.quiz.core;

import com.calronex.online.R;

/**
 * The view ids the screens and popups look up, as the resource ids aapt gives them.
 */
public final class ViewIds {
    /**
     * Looked up on the rating dialog, not on the activity, so this id has to exist in that
     * dialog's layout.
     */
    public static final int animation_ratting = R.id.animation_ratting;
    public static final int animation_win = R.id.animation_win;
    public static final int fake_view = R.id.fake_view;
    /**
     * The four lifeline icons iv_audience, iv_call, iv_fifty and iv_flip are hidden after use by
     * OptionClickHandler. DelayedQuizAction selector 1 makes them clickable again.
     */
    public static final int iv_audience = R.id.iv_audience;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_back_dashboard = R.id.iv_back_dashboard;
    public static final int iv_background = R.id.iv_background;
    public static final int iv_call = R.id.iv_call;
    public static final int iv_cash_play = R.id.iv_cash_play;
    public static final int iv_fifty = R.id.iv_fifty;
    public static final int iv_flip = R.id.iv_flip;
    public static final int iv_language = R.id.iv_language;
    public static final int iv_next_stage = R.id.iv_next_stage;
    public static final int iv_next_stage_right = R.id.iv_next_stage_right;
    public static final int iv_people_pole = R.id.iv_people_pole;
    public static final int iv_privacy = R.id.iv_privacy;
    public static final int iv_rewards_play = R.id.iv_rewards_play;
    public static final int iv_share = R.id.iv_share;
    public static final int iv_slider = R.id.iv_slider;
    /**
     * Its drawable switches between the volume-on and volume-off icons each time the
     * KEY_IS_SOUND_OFF preference is toggled.
     */
    public static final int iv_sound = R.id.iv_sound;
    public static final int iv_works = R.id.iv_works;
    /**
     * Made visible (visibility 0) when the daily quiz is requested from the dashboard.
     */
    public static final int progress_dashboard = R.id.progress_dashboard;
    public static final int rv_stage_list = R.id.rv_stage_list;
    public static final int tv_amount = R.id.tv_amount;
    public static final int tv_answer = R.id.tv_answer;
    public static final int tv_coin = R.id.tv_coin;
    public static final int tv_error_message = R.id.tv_error_message;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_message_conformation = R.id.tv_message_conformation;
    public static final int tv_ok = R.id.tv_ok;
    /**
     * tv_option_a to tv_option_d are the four answer views. QuestionTextUpdater types the "A. " to
     * "D. " labelled text into them, and DelayedQuizAction makes all four clickable again.
     */
    public static final int tv_option_a = R.id.tv_option_a;
    public static final int tv_option_b = R.id.tv_option_b;
    public static final int tv_option_c = R.id.tv_option_c;
    public static final int tv_option_d = R.id.tv_option_d;
    public static final int tv_option_no = R.id.tv_option_no;
    public static final int tv_option_no_error = R.id.tv_option_no_error;
    public static final int tv_option_no_ratting = R.id.tv_option_no_ratting;
    public static final int tv_option_yes = R.id.tv_option_yes;
    public static final int tv_option_yes_error = R.id.tv_option_yes_error;
    public static final int tv_option_yes_ratting = R.id.tv_option_yes_ratting;
    public static final int tv_or = R.id.tv_or;
    public static final int tv_question = R.id.tv_question;
    public static final int tv_response_message = R.id.tv_response_message;
    public static final int tv_score = R.id.tv_score;
    /**
     * Its text is reset to "40" when a question is flipped.
     */
    public static final int tv_timer = R.id.tv_timer;
    public static final int tv_watch_and_go = R.id.tv_watch_and_go;
    public static final int tv_winning_amount = R.id.tv_winning_amount;
    public static final int view_english = R.id.view_english;
    public static final int view_hindi = R.id.view_hindi;

    /**
     * Private and empty, so nothing outside the class can create an instance and only the
     * constants are used.
     */
    private ViewIds() {
    }
}
