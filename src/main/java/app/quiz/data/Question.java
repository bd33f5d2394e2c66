package app.quiz.data;

import c.f.f.b0.a;
import c.f.f.b0.c_2;

/**
 * One question with English and Hindi text and four options in each language.
 */
public final class Question {

    /**
     * Stored as the raw string the server sends in "Answer".
     */
    @a
    @c_2("Answer")
    public String answer;

    @a
    @c_2("EOption1")
    public String englishOption1;

    @a
    @c_2("EOption2")
    public String englishOption2;

    @a
    @c_2("EOption3")
    public String englishOption3;

    @a
    @c_2("EOption4")
    public String englishOption4;

    @a
    @c_2("EQuestion")
    public String englishQuestion;

    @a
    @c_2("HOption1")
    public String hindiOption1;

    @a
    @c_2("HOption2")
    public String hindiOption2;

    @a
    @c_2("HOption3")
    public String hindiOption3;

    @a
    @c_2("HOption4")
    public String hindiOption4;

    @a
    @c_2("HQuestion")
    public String hindiQuestion;

    @a
    @c_2("QuestionID")
    public String questionId;
}
