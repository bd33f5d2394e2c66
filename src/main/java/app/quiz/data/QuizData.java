/*
 * Gson model holding the list of questions read from the regular_quiz JSON key; the list is null
 * when that key is absent.
 */
package app.quiz.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class QuizData {

    @Expose
    @SerializedName("regular_quiz")
    public List<Question> regularQuiz;

    public final void reset() {

    }
}
