/*
 * Home screen. On creation it sets the layout and title, then starts an asynchronous request for
 * categories and hands the result to a callback that receives this activity. It also looks up the
 * list and progress views that the callback can reach through the public fields. Its options menu
 * opens the favourites list or shows a short toast.
 */
package com.quadatia.romanticquestions.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ApiClient;

import com.quadatia.romanticquestions.R;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    public List<app.model.Category> categories;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boomboom);
        setTitle("Home");

        // The request is enqueued before recyclerView and progressBar are assigned, so any
        // callback work that reads those fields must not run before onCreate has finished.
        ApiClient.getApi().getCategories().enqueue(new app.callback.MainListCallback(this));

        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.progressbar);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches fall through to the superclass call, so every selection is also passed on.
        // Ids not matched here do nothing in this method.
        int id = item.getItemId();
        if(id==R.id.fav111){
            startActivity(new Intent(this, SecondFavList.class));
        }else if(id==R.id.about){
            Toast.makeText(this,"Developed by Jordan Ellis",Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
