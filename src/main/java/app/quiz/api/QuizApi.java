/*
 * Declares the Retrofit HTTP endpoints of the quiz service: two GET reads that send their
 * arguments as URL query parameters, and one form-encoded POST that submits a winner's details.
 * Each method returns an RxJava Single that emits one parsed ApiResponse or an error. Each method
 * sets the X-QUIZ-API-KEY header through its own @Headers annotation.
 */
package app.quiz.api;

import app.quiz.data.ApiResponse;
import app.quiz.data.QuizData;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuizApi {
    @Headers("X-QUIZ-API-KEY: YOUR_QUIZ_API_KEY")
    @GET("questions")
    Single<ApiResponse<QuizData>> fetchQuestion(@Query("question_id") int  questionId,
                                @Query("time") String time);

    @Headers("X-QUIZ-API-KEY: YOUR_QUIZ_API_KEY")
    @GET("daily_quiz")
    Single<ApiResponse<QuizData>> fetchDailyQuiz(@Query("date") String date,
                                  @Query("uuid") String uuid,
                                  @Query("time") String time);

    @FormUrlEncoded
    @POST("winner")
    @Headers("X-QUIZ-API-KEY: YOUR_QUIZ_API_KEY")
    Single<ApiResponse<String>> submitWinner(@Field("fcm_token") String fcmToken,
                                @Field("uuid") String uuid ,
                                @Field("date") String date,
                                @Field("mobile_number") String mobileNumber,
                                @Field("name") String name);
}
