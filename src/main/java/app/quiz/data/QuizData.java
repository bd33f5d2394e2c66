package app.quiz.data;

import c.f.f.b0.a;
import c.f.f.b0.c_2;

import java.util.List;

/**
 * Holds the list of questions for one quiz payload.
 */
public final class QuizData {

    @a
    @c_2("regular_quiz")
    public List<Question> regularQuiz;

    public final void reset() {

    }
}
