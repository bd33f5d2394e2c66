/*
 * Gson envelope shared by every QuizApi call: the payload type varies per endpoint, while message
 * and status are common; fields missing from the JSON stay null.
 */
package app.quiz.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
    @Expose
    @SerializedName("data")
    public T data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public Boolean status;

}
