/*
 * Favourites screen. It opens the "myfavdb" database into a static field and reads every saved
 * favourite through the DAO in one synchronous call inside onCreate. It then shows the favourites
 * in a vertical list through a NumberedAdapter. The list is loaded once per creation, so changes
 * made elsewhere appear only after the activity is created again.
 */
package com.quadatia.romanticquestions.Activity;

import a.b.k.v;
import a.l.h;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NumberedAdapter;
import app.db.Favorite;

import com.quadatia.romanticquestions.Favourites.FavoriteDatabase;
import com.quadatia.romanticquestions.R;

import java.util.List;

public class SecondFavList extends AppCompatActivity {

    public List<Favorite> favList;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public NumberedAdapter adapter;
    /**
     * This is static and is reassigned on every onCreate, after the previous one is closed.
     */
    public static FavoriteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_fav_list);
        setTitle("Favourite List");


        recyclerView = findViewById(R.id.rec);
        recyclerView.setHasFixedSize(true);
        // This layout manager is replaced by the one created further down before the adapter is
        // attached, so only the later instance is ever used.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressBar=findViewById(R.id.progressbar33);

        h.a_2 builder= v.a(getApplicationContext(), FavoriteDatabase.class , "myfavdb");
        builder.h_2 = true;
        if (database != null) {
            database.j();
        }
        database = (FavoriteDatabase) builder.a();
        // The query runs during onCreate on the main thread, and the progress bar is hidden only
        // after it returns.
        favList = database.favoriteDao().getAll();
        progressBar.setVisibility(View.GONE);
        adapter = new NumberedAdapter(favList, this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

    }

}
