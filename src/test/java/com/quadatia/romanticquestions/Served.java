/*
 * Because @Before sets questions.url again before every test, a test may change it without
 * affecting the next one. The static server is shared by every subclass and stays up for the whole
 * run. The helpers read only rows the RecyclerView has laid out.
 */
package com.quadatia.romanticquestions;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadatia.romanticquestions.Activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;

import server.QuestionServer;

/** Points the app at the question server stand-in, started once; waits on the main looper. */
public abstract class Served {
    static QuestionServer server;

    @Before
    public void pointAtServer() throws Exception {
        // Port 0 gives a free port, and the "localhost" alias picks the certificate for that host
        // name.
        if (server == null) {
            server = new QuestionServer(0, "localhost");
        }
        System.setProperty("questions.url", server.url());
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms so the network and image threads can progress, then runs 20 ms
        // of main-looper time so their posted callbacks execute. The 500 rounds allow about 5 s of
        // real time before the final assertion fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Home, once its grid shows every served category. */
    public static MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Three is the number of categories served. Counting laid-out children rather than adapter
        // items makes sure the cards exist as views.
        waitFor(() -> main.recyclerView != null && main.recyclerView.getChildCount() == 3);
        return main;
    }

    /** Whether every shown card has its loaded image. */
    public static boolean imagesShown(MainActivity main) {
        for (int i = 0; i < main.recyclerView.getChildCount(); i++) {
            ImageView image = main.recyclerView.getChildAt(i).findViewById(R.id.cat_name);
            // setImageBitmap shows a BitmapDrawable, so any other drawable, or none, means the
            // image has not arrived yet.
            if (!(image.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
        }
        return true;
    }

    /** The texts of one view in each shown row. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child i is taken to be adapter position i, which holds only while the list is not
            // scrolled.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
