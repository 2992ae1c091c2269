package app;

import app.model.Category;
import app.model.Question;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The question server's API. */
public interface QuestionApi {

    /** All categories. */
    @GET("categories")
    Call<List<Category>> getCategories();

    /** The questions of one category. */
    @GET("questions")
    Call<List<Question>> getQuestions(@Query("category") String categoryId);
}
