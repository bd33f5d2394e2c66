/*
 * Types one part of a question into the quiz screen with TyperTextView animations, as a step
 * posted by loadQuestion. The mode selects question or options and the language, and index picks
 * the entry of model.regularQuiz; index is fixed when the step is created, so the step types that
 * entry even if the stored index changes before it runs. A question gets a trailing question mark
 * when it lacks one, and each option is prefixed with its letter.
 */
package com.calronex.online.ui.dailyQuiz;

import app.quiz.core.ViewIds;
import app.quiz.data.Question;

import com.hanks.htextview.typer.TyperTextView;

import java.util.List;

/**
 * Types the question (modes 0 and 2) or the options (modes 1 and 3) of a question;
 * modes 0 and 1 use the Hindi texts, modes 2 and 3 the English ones.
 */
public final class QuestionTextUpdater implements Runnable {
    public final int mode;
    public final int index;
    /**
     * Held as Object and cast to DailyQuizActivity at every use.
     */
    public final Object activity;

    public QuestionTextUpdater(int mode, int index, Object activity) {
        this.mode = mode;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The nested tests dispatch on mode: 3 runs the innermost block, 2 and 1 run the blocks
        // after their own tests, and 0 falls through to the end of the method; any other value
        // throws a NullPointerException.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    // Mode 3: English options, each prefixed with its letter and a dot, so an
                    // option "Paris" in slot 1 is typed as "A. Paris".
                    TyperTextView optionA = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_a);
                    StringBuilder builderA = new StringBuilder().append("A. ");
                    List<Question> questionsA = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    optionA.animateText(builderA.append(questionsA.get(this.index).englishOption1).toString());
                    TyperTextView optionB = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_b);
                    StringBuilder builderB = new StringBuilder().append("B. ");
                    List<Question> questionsB = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    optionB.animateText(builderB.append(questionsB.get(this.index).englishOption2).toString());
                    TyperTextView optionC = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_c);
                    StringBuilder builderC = new StringBuilder().append("C. ");
                    List<Question> questionsC = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    optionC.animateText(builderC.append(questionsC.get(this.index).englishOption3).toString());
                    TyperTextView optionD = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_d);
                    StringBuilder builderD = new StringBuilder().append("D. ");
                    List<Question> questionsD = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    optionD.animateText(builderD.append(questionsD.get(this.index).englishOption4).toString());
                    return;
                }
                // Mode 2: English question. The text and the length come from the same entry, so
                // substring(length - 1) is its last character: "Capital of France" gives "e",
                // which is not "?", so "Capital of France?" is typed, while "Who wrote it?" stays
                // as is.
                List<Question> questions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                String question = questions.get(this.index).englishQuestion;
                List<Question> questionsForLength = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                String questionForLength = questionsForLength.get(this.index).englishQuestion;
                // An empty question turns this into substring(-1), which throws
                // StringIndexOutOfBoundsException, and a null one throws NullPointerException,
                // both on the main thread where the step runs.
                String lastChar = question.substring(questionForLength.length() - 1);
                TyperTextView questionView;
                String questionText;
                // append a question mark when the text lacks one
                if ("?".equals(lastChar)) {
                    questionView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_question);
                    List<Question> currentQuestions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    questionText = currentQuestions.get(this.index).englishQuestion;
                } else {
                    questionView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_question);
                    List<Question> currentQuestions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
                    questionText = currentQuestions.get(this.index).englishQuestion + "?";
                }
                questionView.animateText(questionText);
                return;
            }
            // Mode 1: the same lettered options, taken from the Hindi fields.
            TyperTextView optionA = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_a);
            StringBuilder builderA = new StringBuilder().append("A. ");
            List<Question> questionsA = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
            optionA.animateText(builderA.append(questionsA.get(this.index).hindiOption1).toString());
            TyperTextView optionB = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_b);
            StringBuilder builderB = new StringBuilder().append("B. ");
            List<Question> questionsB = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
            optionB.animateText(builderB.append(questionsB.get(this.index).hindiOption2).toString());
            TyperTextView optionC = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_c);
            StringBuilder builderC = new StringBuilder().append("C. ");
            List<Question> questionsC = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
            optionC.animateText(builderC.append(questionsC.get(this.index).hindiOption3).toString());
            TyperTextView optionD = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_option_d);
            StringBuilder builderD = new StringBuilder().append("D. ");
            List<Question> questionsD = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
            optionD.animateText(builderD.append(questionsD.get(this.index).hindiOption4).toString());
            return;
        }
        // Mode 0: the Hindi question, with the same last-character test and question-mark rule as
        // mode 2.
        List<Question> questions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
        String question = questions.get(this.index).hindiQuestion;
        List<Question> questionsForLength = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
        String questionForLength = questionsForLength.get(this.index).hindiQuestion;
        String lastChar = question.substring(questionForLength.length() - 1);
        TyperTextView questionView;
        String questionText;
        if ("?".equals(lastChar)) {
            questionView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_question);
            List<Question> currentQuestions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
            questionText = currentQuestions.get(this.index).hindiQuestion;
        } else {
            questionView = (TyperTextView) ((DailyQuizActivity) this.activity).findCachedViewById(ViewIds.tv_question);
            List<Question> currentQuestions = DailyQuizActivity.getModel((DailyQuizActivity) this.activity).regularQuiz;
            questionText = currentQuestions.get(this.index).hindiQuestion + "?";
        }
        questionView.animateText(questionText);
    }
}
