/*
 * Question list screen for one category. It reads a category key and a title from the launching
 * intent, requests that category's questions asynchronously, and passes the result to a callback
 * that receives this activity. It then shows the title in an action bar with an up arrow. It also
 * builds a database named "myfavdb" into a static field shared by every instance of this class.
 */
package com.quadatia.romanticquestions.Activity;

import a.b.k.v;
import a.l.h;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ApiClient;
import app.model.Question;

import com.quadatia.romanticquestions.Favourites.FavoriteDatabase;
import com.quadatia.romanticquestions.R;

import java.util.List;

public class QuestionDataDetail extends AppCompatActivity {

    public List<Question> questions;
    public RecyclerView recyclerView;
    /**
     * This is static and is replaced on every onCreate, after the previous one is closed.
     */
    public static FavoriteDatabase database;
    public ProgressBar progressBar;
    public String categoryId;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_data_detail);

        final Intent i = getIntent();
        // "images22" carries the action-bar title, and "images221" the key the detail request
        // uses.
        categoryId = i.getStringExtra( "images221");
        title = i.getStringExtra("images22");

        // categoryId is null when the launching intent lacks that extra, and it is passed to the
        // request unchanged.
        ApiClient.getApi().getQuestions(categoryId).enqueue(new app.callback.QuestionDetailCallback(this));
        // getSupportActionBar() returns null when the theme provides no action bar, so these two
        // calls need a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        // Only the progress bar is looked up here, and recyclerView is left unassigned in this
        // method.
        progressBar=findViewById(R.id.pro);

        h.a_2 builder= v.a(getApplicationContext(), FavoriteDatabase.class , "myfavdb");
        builder.h_2 = true;
        if (database != null) {
            database.j();
        }
        database = (FavoriteDatabase) builder.a();

    }
}
