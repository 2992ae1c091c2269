/*
 * Receives the result of the questions request for QuestionDataDetail. When a body arrives, it
 * stores the list on the screen, shows it in a single-column list through QuestionAdapter and
 * hides the progress bar. On a failed call it shows a connection message and hides the progress
 * bar.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.QuestionAdapter;
import app.model.Question;

import com.quadatia.romanticquestions.Activity.QuestionDataDetail;
import com.quadatia.romanticquestions.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionDetailCallback implements Callback<List<Question>> {
    public final QuestionDataDetail detail;

    public QuestionDetailCallback(QuestionDataDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<List<Question>> call, Response<List<Question>> response) {
        // A null response.body() changes nothing, so the progress bar keeps showing.
        if (response.body() != null) {

            detail.questions = response.body();
            // detail.recyclerView is looked up only here, so it stays unset until a response with
            // a body arrives.
            detail.recyclerView = detail.findViewById(R.id.rv2);
            QuestionAdapter adapter = new QuestionAdapter(detail.questions, detail);
            // A LinearLayoutManager with default settings stacks the questions in one vertical
            // column.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(detail);
            detail.recyclerView.setLayoutManager(linearLayoutManager);
            detail.recyclerView.setAdapter(adapter);
            detail.progressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFailure(Call<List<Question>> call, Throwable t) {
        // The message is shown for any failure the call reports, and the progress bar is hidden so
        // it does not keep spinning.
        Toast.makeText(detail, "Plz Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        detail.progressBar.setVisibility(View.GONE);
    }
}
