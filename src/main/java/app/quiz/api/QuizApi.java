package app.quiz.api;

import app.quiz.data.ApiResponse;

import app.annotation.b;
import app.annotation.d_2;
import app.annotation.e_2;
import app.annotation.i_2;
import app.annotation.l;
import app.annotation.q;

/**
 * Quiz endpoints; each call sends the API key header and returns a single-item stream.
 */
public interface QuizApi {
    @i_2("X-QUIZ-API-KEY: YOUR_QUIZ_API_KEY")
    @e_2("questions")
    f.d.e_2<ApiResponse> fetchQuestion(@q("question_id") int  questionId,
                                @q("time") String time);

    @i_2("X-QUIZ-API-KEY: YOUR_QUIZ_API_KEY")
    @e_2("daily_quiz")
    f.d.e_2<ApiResponse> fetchDailyQuiz(@q("date") String date,
                                  @q("uuid") String uuid,
                                  @q("time") String time);

    /**
     * Sends its fields as a form-encoded POST body rather than as query parameters.
     */
    @d_2
    @l("winner")
    @i_2("X-QUIZ-API-KEY: YOUR_QUIZ_API_KEY")
    f.d.e_2<ApiResponse> submitWinner(@b("fcm_token") String fcmToken,
                                @b("uuid") String uuid ,
                                @b("date") String date,
                                @b("mobile_number") String mobileNumber,
                                @b("name") String name);
}
