/*
 * Drives the question screen opened from the home grid's second card, against the served Deep Talk
 * questions. The tests cover the listing and title bar, toggling favourites and how SecondFavList
 * then lists them, how the favourites delete statement is shared, and copy, share and the up
 * arrow. openDeepTalk() is each test's way in. row() and icon() read views of one laid-out row by
 * its adapter position.
 */
package com.quadatia.romanticquestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.l.k;
import a.n.a.f;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;

import app.db.FavoriteDao_Impl;

import com.quadatia.romanticquestions.Activity.MainActivity;
import com.quadatia.romanticquestions.Activity.QuestionDataDetail;
import com.quadatia.romanticquestions.Activity.SecondFavList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest extends Served {

    /** Taps the second card ("Deep Talk", id 2) and opens the screen it starts. */
    static QuestionDataDetail openDeepTalk() throws Exception {
        MainActivity main = home();
        // Position 1 is the second card. The click is expected to start QuestionDataDetail with
        // the category's title and id as extras.
        main.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("Deep Talk", intent.getStringExtra("images22"));
        assertEquals("2", intent.getStringExtra("images221"));
        // getNextStartedActivity only records the intent, so the screen is built from that intent
        // by hand.
        QuestionDataDetail detail = Robolectric.buildActivity(QuestionDataDetail.class, intent).setup().get();
        // The three children are the three questions served for category 2.
        waitFor(() -> detail.recyclerView != null && detail.recyclerView.getChildCount() == 3);
        return detail;
    }

    static View row(QuestionDataDetail detail, int position, int id) {
        return detail.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static int icon(QuestionDataDetail detail, int position) {
        // getCreatedFromResId tells which drawable resource the favourite button's image came
        // from.
        return shadowOf(((ImageButton) row(detail, position, R.id.favrr)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardOpensItsQuestionsUnderItsTitle() throws Exception {
        QuestionDataDetail detail = openDeepTalk();
        assertEquals(View.GONE, detail.progressBar.getVisibility());
        assertEquals(Arrays.asList("What are you most grateful for this year?", "When do you feel most loved?",
                "What is a dream you have never told anyone?"), texts(detail.recyclerView, R.id.question1));
        // The number column counts rows from 1; it does not show the question ids.
        assertEquals(Arrays.asList("1", "2", "3"), texts(detail.recyclerView, R.id.number));
        ActionBar bar = detail.getSupportActionBar();
        assertEquals("Deep Talk", bar.getTitle());
        // DISPLAY_HOME_AS_UP being set means the up arrow is shown.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void favouriteTogglesStoreAndIconAndListsOnFavouritesScreen() throws Exception {
        QuestionDataDetail detail = openDeepTalk();
        FavoriteDao_Impl dao = (FavoriteDao_Impl) QuestionDataDetail.database.favoriteDao();
        row(detail, 2, R.id.favrr).performClick();
        row(detail, 0, R.id.favrr).performClick();
        // 201 is the expected id of the first Deep Talk question. The filled heart resource marks
        // a saved question and fav11 an unsaved one.
        assertEquals(1, dao.isFavorite(201));
        assertEquals(R.drawable.ic_favorite_black_24dp, icon(detail, 0));

        // A fresh screen must read the saved state back from the store, so row 0 stays filled and
        // row 1 stays empty.
        QuestionDataDetail again = openDeepTalk();
        assertEquals(R.drawable.ic_favorite_black_24dp, icon(again, 0));
        assertEquals(R.drawable.fav11, icon(again, 1));
        // Tapping the button of a saved row removes it from the store and empties its icon.
        row(again, 0, R.id.favrr).performClick();
        assertEquals(0, dao.isFavorite(201));
        assertEquals(R.drawable.fav11, icon(again, 0));

        row(again, 1, R.id.favrr).performClick();
        // Rows 1 and 2 are now saved, row 2 first. The favourites screen is still expected to list
        // them in row order, numbered from 1.
        SecondFavList favourites = Robolectric.setupActivity(SecondFavList.class);
        waitFor(() -> favourites.recyclerView.getChildCount() == 2);
        assertEquals(Arrays.asList("1", "2"), texts(favourites.recyclerView, R.id.number));
        assertEquals(Arrays.asList("When do you feel most loved?", "What is a dream you have never told anyone?"),
                texts(favourites.recyclerView, R.id.ftv_name));
    }

    @Test
    public void deleteTakesOwnStatementWhileSharedOneIsOut() throws Exception {
        QuestionDataDetail detail = openDeepTalk();
        k delete = ((FavoriteDao_Impl) QuestionDataDetail.database.favoriteDao()).deleteStatement;
        // While held stays out, a second a() must give a different statement, and the app's delete
        // below has to use one like it.
        f held = delete.a();
        assertNotSame(held, delete.a());
        row(detail, 0, R.id.favrr).performClick();
        row(detail, 0, R.id.favrr).performClick();
        // Toggling row 0 on and then off must still delete while the shared statement is out.
        assertEquals(0, QuestionDataDetail.database.favoriteDao().isFavorite(201));
        // The flag stays set, because releasing the delete's own statement must not free the
        // shared one.
        assertTrue(delete.a.get());
        delete.a(held);
        // Only releasing the statement that was handed out as the shared one clears the flag.
        assertFalse(delete.a.get());
        row(detail, 0, R.id.favrr).performClick();
        row(detail, 0, R.id.favrr).performClick();
        // Now that the shared statement is free, a toggle that takes it must hand it back.
        assertFalse(delete.a.get());
    }

    @Test
    public void copyPutsQuestionOnClipboard() throws Exception {
        QuestionDataDetail detail = openDeepTalk();
        row(detail, 1, R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("When do you feel most loved?", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersQuestionAsPlainText() throws Exception {
        QuestionDataDetail detail = openDeepTalk();
        row(detail, 1, R.id.share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send To", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text starts with a space before the question.
        assertEquals(" When do you feel most loved?", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upArrowGoesHome() throws Exception {
        QuestionDataDetail detail = openDeepTalk();
        // The framework handles the up arrow only when the manifest names a parent; Robolectric
        // does not carry out the task switch itself.
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), detail.getParentActivityIntent().getComponent().getClassName());
    }
}
