/*
 * Fills a MainActivity's question and option views from one entry of the model's regularQuiz list,
 * chosen by a fixed index. The selector picks the language and part: 0 and 1 use the Hindi fields,
 * 2 and 3 the English ones. The even selectors animate the question text, with special handling
 * when its last character is not "?". The odd selectors animate the four options, each prefixed
 * "A. " to "D. ". Every field is read again through getModel, so the list must stay non-null and
 * hold the index for the whole run.
 */
package com.calronex.online.ui.main;

import app.quiz.core.ViewIds;
import app.quiz.data.Question;

import com.hanks.htextview.typer.TyperTextView;

import g.m.c.h_2;

import java.util.List;

public final class QuestionTextUpdater implements Runnable {

    /**
     * 0 shows the Hindi question, 1 the Hindi options, 2 the English question and 3 the English
     * options; any other value throws.
     */
    public final int selector;
    /**
     * Position in regularQuiz of the question to show. An index past the end makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Cast to MainActivity in every handled branch.
     */
    public final Object host;

    public QuestionTextUpdater(int selector, int index, Object host) {
        this.selector = selector;
        this.index = index;
        this.host = host;
    }

    @Override
    final public void run() {
        switch (this.selector) {
            case 0: {
                String substring;
                List<Question> question = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question == null) {
                    h_2.a();
                }
                String hindiQuestion = question.get(index).hindiQuestion;
                if (hindiQuestion == null) {
                    h_2.a();
                }
                // The same hindiQuestion field is read a second time only to get its length, so
                // both reads refer to the same list element.
                question = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question == null) {
                    h_2.a();
                }
                String hindiQuestion2 = question.get(index).hindiQuestion;
                if (hindiQuestion2 == null) {
                    h_2.a();
                }
                // length - 1 is the index of the last character, so substring returns just that
                // character. For "What?" the index is 4 and the substring is "?", which takes the
                // branch below.
                int length = hindiQuestion2.length() - 1;
                substring = hindiQuestion.substring(length);
                h_2.a((Object) substring, "(this as java.lang.String).substring(startIndex)");
                // Shows the question, appending "?" when it does not end with one
                if (h_2.a((Object) substring, (Object) "?")) {
                    TyperTextView tv_question = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_question);
                    List<Question> question2 = MainActivity.getModel((MainActivity) host).regularQuiz;
                    if (question2 == null) {
                        h_2.a();
                    }
                    tv_question.animateText(question2.get(index).hindiQuestion);
                    return;
                }
                // Reached only when the last character is not "?"; the text given to animateText
                // is then built from the question and "?".
                TyperTextView tv_question = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_question);
                List<Question> question2 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question2 == null) {
                    h_2.a();
                }
                tv_question.animateText(h_2.a(question2.get(index).hindiQuestion, (Object) "?"));
                return;
            }
            case 1: {
                // Each option line is its letter prefix followed by the matching hindiOption
                // field, so "A. " plus "Delhi" shows as "A. Delhi". A null field is appended by
                // StringBuilder as the text "null".
                TyperTextView tv_option_a = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_a);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("A. ");
                List<Question> question3 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question3 == null) {
                    h_2.a();
                }
                stringBuilder.append(question3.get(index).hindiOption1);
                tv_option_a.animateText(stringBuilder.toString());
                // A fresh StringBuilder is used for each option, so text from the previous line
                // does not carry over.
                TyperTextView tv_option_b = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_b);
                stringBuilder = new StringBuilder();
                stringBuilder.append("B. ");
                question3 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question3 == null) {
                    h_2.a();
                }
                stringBuilder.append(question3.get(index).hindiOption2);
                tv_option_b.animateText(stringBuilder.toString());
                TyperTextView tv_option_c = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_c);
                stringBuilder = new StringBuilder();
                stringBuilder.append("C. ");
                question3 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question3 == null) {
                    h_2.a();
                }
                stringBuilder.append(question3.get(index).hindiOption3);
                tv_option_c.animateText(stringBuilder.toString());
                TyperTextView tv_option_d = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_d);
                stringBuilder = new StringBuilder();
                stringBuilder.append("D. ");
                question3 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question3 == null) {
                    h_2.a();
                }
                stringBuilder.append(question3.get(index).hindiOption4);
                tv_option_d.animateText(stringBuilder.toString());
                return;
            }
            case 2: {
                String substring2;
                List<Question> question4 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question4 == null) {
                    h_2.a();
                }
                // Same steps as case 0, applied to englishQuestion.
                String englishQuestion = question4.get(index).englishQuestion;
                if (englishQuestion == null) {
                    h_2.a();
                }
                question4 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question4 == null) {
                    h_2.a();
                }
                String englishQuestion2 = question4.get(index).englishQuestion;
                if (englishQuestion2 == null) {
                    h_2.a();
                }
                // For "Why" the index is 2 and the substring is "y", which is not "?", so the
                // branch after the if runs.
                int length2 = englishQuestion2.length() - 1;
                substring2 = englishQuestion.substring(length2);
                h_2.a((Object) substring2, "(this as java.lang.String).substring(startIndex)");
                if (h_2.a((Object) substring2, (Object) "?")) {
                    TyperTextView typerTextView = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_question);
                    List<Question> question5 = MainActivity.getModel((MainActivity) host).regularQuiz;
                    if (question5 == null) {
                        h_2.a();
                    }
                    typerTextView.animateText(question5.get(index).englishQuestion);
                    return;
                }
                TyperTextView typerTextView = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_question);
                List<Question> question5 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question5 == null) {
                    h_2.a();
                }
                typerTextView.animateText(h_2.a(question5.get(index).englishQuestion, (Object) "?"));
                return;
            }
            case 3: {
                // Same layout as case 1 using the englishOption fields on the same four views, so
                // whichever of cases 1 and 3 runs last decides the language shown.
                TyperTextView tv_option_a2 = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_a);
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("A. ");
                List<Question> question6 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question6 == null) {
                    h_2.a();
                }
                stringBuilder2.append(question6.get(index).englishOption1);
                tv_option_a2.animateText(stringBuilder2.toString());
                TyperTextView tv_option_b2 = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_b);
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append("B. ");
                question6 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question6 == null) {
                    h_2.a();
                }
                stringBuilder2.append(question6.get(index).englishOption2);
                tv_option_b2.animateText(stringBuilder2.toString());
                TyperTextView tv_option_c2 = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_c);
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append("C. ");
                question6 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question6 == null) {
                    h_2.a();
                }
                stringBuilder2.append(question6.get(index).englishOption3);
                tv_option_c2.animateText(stringBuilder2.toString());
                TyperTextView tv_option_d2 = (TyperTextView) ((MainActivity) host).getCachedView(ViewIds.tv_option_d);
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append("D. ");
                question6 = MainActivity.getModel((MainActivity) host).regularQuiz;
                if (question6 == null) {
                    h_2.a();
                }
                stringBuilder2.append(question6.get(index).englishOption4);
                tv_option_d2.animateText(stringBuilder2.toString());
                return;
            }
            default: {
                // throw null raises a NullPointerException for any selector other than 0 to 3.
                throw null;
            }
        }
    }
}
