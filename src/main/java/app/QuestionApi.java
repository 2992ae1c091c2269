package app;

import app.model.Category;
import app.model.Question;

import e.b_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** The question server's API. */
public interface QuestionApi {

    /** All categories. */
    @GET("categories")
    b_2<List<Category>> a();

    /** The questions of one category. */
    @GET("questions")
    b_2<List<Question>> a(@Query("category") String categoryId);
}
