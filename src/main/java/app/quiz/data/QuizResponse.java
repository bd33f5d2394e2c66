/*
 * Subclassing TypeToken captures QuizData as a Type that Gson can read at runtime.
 */
package app.quiz.data;

public final class QuizResponse extends com.google.gson.reflect.TypeToken<QuizData> {

}
