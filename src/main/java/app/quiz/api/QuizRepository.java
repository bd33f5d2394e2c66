/*
 * Holds the QuizApi service for callers in the public api field; a null service ends construction
 * with a thrown exception.
 */
package app.quiz.api;

import g.m.c.h_2;

public final class QuizRepository {


    public final QuizApi api;

    public QuizRepository(QuizApi quizApi)  {
        if(quizApi != null){
            this.api = quizApi;
        }
        else{
            h_2.a("service");
            throw null;
        }
    }
}
