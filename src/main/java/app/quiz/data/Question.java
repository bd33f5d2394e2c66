/*
 * Gson model for one quiz question. It holds the question text and four options in both English (E
 * keys) and Hindi (H keys), plus the answer and question id, all as strings. Each field is filled
 * from the JSON key named in its @SerializedName; @Expose only matters to a Gson built to exclude
 * fields without it.
 */
package app.quiz.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Question {

    @Expose
    @SerializedName("Answer")
    public String answer;

    @Expose
    @SerializedName("EOption1")
    public String englishOption1;

    @Expose
    @SerializedName("EOption2")
    public String englishOption2;

    @Expose
    @SerializedName("EOption3")
    public String englishOption3;

    @Expose
    @SerializedName("EOption4")
    public String englishOption4;

    @Expose
    @SerializedName("EQuestion")
    public String englishQuestion;

    @Expose
    @SerializedName("HOption1")
    public String hindiOption1;

    @Expose
    @SerializedName("HOption2")
    public String hindiOption2;

    @Expose
    @SerializedName("HOption3")
    public String hindiOption3;

    @Expose
    @SerializedName("HOption4")
    public String hindiOption4;

    @Expose
    @SerializedName("HQuestion")
    public String hindiQuestion;

    @Expose
    @SerializedName("QuestionID")
    public String questionId;
}
