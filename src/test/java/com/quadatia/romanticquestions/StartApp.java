/*
 * NATIVE graphics mode makes drawing produce real pixels, so the saved file shows the rendered
 * home screen. The target folder must already exist, because FileOutputStream creates no folders.
 */
package com.quadatia.romanticquestions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quadatia.romanticquestions.Activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app's home screen against the
 * question server stand-in, prints the categories it shows and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends Served {

    @Test
    public void start() throws Exception {
        MainActivity main = home();
        waitFor(() -> imagesShown(main));
        System.out.println("Home shows: " + texts(main.recyclerView, R.id.tittle));
        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view onto a Canvas backed by the bitmap paints the whole window.
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
