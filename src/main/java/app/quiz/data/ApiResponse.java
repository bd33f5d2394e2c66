package app.quiz.data;

import c.f.f.b0.a;
import c.f.f.b0.c_2;

/**
 * Top-level response envelope; every quiz endpoint returns this shape.
 */
public final class ApiResponse {
    @a
    @c_2("data")
    public QuizData data;

    @a
    @c_2("message")
    public String message;

    @a
    @c_2("status")
    public Boolean status;

}
