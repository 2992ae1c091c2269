/*
 * Drives the home screen through Robolectric against the QuestionServer that Served starts. The
 * tests cover the category grid and its images, refusal when the server is unreachable or its
 * certificate names another host, and the menu. Each test sets questions.url before it launches
 * MainActivity, because ApiClient reads the property on each getApi() call.
 */
package com.quadatia.romanticquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.quadatia.romanticquestions.Activity.MainActivity;
import com.quadatia.romanticquestions.Activity.SecondFavList;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.QuestionServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Served {

    @Test
    public void gridShowsServedCategoriesWithTheirImages() throws Exception {
        MainActivity main = home();
        // The progress bar is expected to be hidden once the categories arrive, and the titles to
        // come in the order the server sends them.
        assertEquals(View.GONE, main.progressBar.getVisibility());
        assertEquals(Arrays.asList("First Dates", "Deep Talk", "Future Together"), texts(main.recyclerView, R.id.tittle));
        waitFor(() -> imagesShown(main));
        ImageView first = main.recyclerView.getChildAt(0).findViewById(R.id.cat_name);
        // QuestionServer draws each category image 64 pixels square, so a width of 64 shows that
        // the served bitmap is the one displayed.
        assertEquals(64, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void unreachableServerShowsToast() throws Exception {
        int port;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves that port
        // with no listener, so the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("questions.url", "https://localhost:" + port + "/");
        assertRefused();
    }

    @Test
    public void hostNameCheckAcceptsCertificateIpAndRefusesUnnamedHost() throws Exception {
        // Replacing localhost with the loopback address's text makes the client check the
        // certificate against an IP address rather than a name.
        System.setProperty("questions.url", server.url().replace("localhost", InetAddress.getLoopbackAddress().getHostAddress()));
        home();
        // A trusted certificate that names another host: only the host name check can refuse it.
        System.setProperty("questions.url", new QuestionServer(0, "other").url());
        assertRefused();
    }

    static void assertRefused() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The failure reaches the app asynchronously, so the test waits for the toast instead of
        // reading it at once.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Plz Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.progressBar.getVisibility());
        // No adapter means the grid was never filled.
        assertNull(main.recyclerView.getAdapter());
    }

    @Test
    public void menuOpensFavouritesAndShowsAbout() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.fav111);
        assertEquals(SecondFavList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.about);
        assertEquals("Developed by Jordan Ellis", ShadowToast.getTextOfLatestToast());
    }
}
