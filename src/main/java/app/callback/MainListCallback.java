/*
 * Receives the result of the categories request for MainActivity. When a body arrives, it stores
 * the list on the activity, shows it in a two-column grid through MainAdapter and hides the
 * progress bar. On a failed call it shows a connection message and hides the progress bar, leaving
 * any grid already shown as it was.
 */
package app.callback;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MainAdapter;
import app.model.Category;

import com.quadatia.romanticquestions.Activity.MainActivity;
import com.quadatia.romanticquestions.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainListCallback implements Callback<List<Category>> {
    public final MainActivity activity;

    public MainListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        // A null response.body() changes nothing, so the progress bar stays visible and the grid stays
        // empty.
        if (response.body() != null) {
            activity.categories = response.body();
            // activity.recyclerView is looked up here, so it is set only after a response with a
            // body.
            activity.recyclerView = activity.findViewById(R.id.rv);
            MainAdapter adapter = new MainAdapter(activity.categories, activity);
            // The span count of 2 puts categories in rows of two; for example, five categories
            // fill three rows, the last holding one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            activity.recyclerView.setLayoutManager(gridLayoutManager);
            activity.recyclerView.setAdapter(adapter);
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        // The message is shown for any failure the call reports, not only a lost connection.
        Toast.makeText(activity, "Plz Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }

}
