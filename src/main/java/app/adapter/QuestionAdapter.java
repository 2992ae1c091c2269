/*
 * Lists Question items as rows with the question text, a one-based number and buttons to toggle a
 * favorite, copy the text and share it. Each bind asks the favorites store, reached through the
 * static QuestionDataDetail.database, whether the question's numeric id is saved, and picks the
 * heart icon from the answer. The favorite button writes to that same store: it inserts a Favorite
 * when the id is not saved and deletes it by id when it is, setting the icon before the write. All
 * three listeners are attached once per holder and look up their item through getAdapterPosition()
 * when clicked.
 */
package app.adapter;

import a.l.k;
import a.n.a.f;
import a.n.a.g.e_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.db.Favorite;
import app.db.FavoriteDao;
import app.db.FavoriteDao_Impl;
import app.model.Question;

import com.quadatia.romanticquestions.Activity.QuestionDataDetail;
import com.quadatia.romanticquestions.R;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Question> items;

    public QuestionAdapter(List<Question> items, Context
            context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.another_new_layout_design_2two, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;

        questionViewHolder.container.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slideleft));

        questionViewHolder.questionText.setText(items.get(position).text);
        // The number follows the position, not the question id, so the row at position 0 shows
        // "1".
        questionViewHolder.numberText.setText(String.valueOf(position + 1));

        FavoriteDao favs = QuestionDataDetail.database.favoriteDao();

        // The question id is held as text and parsed here; a non-numeric id makes parseInt throw
        // NumberFormatException and the bind fails.
        int questionId = Integer.parseInt(items.get(position).getId());

        // Only a result of exactly 1 counts as saved; any other value shows the outline icon
        // fav11.
        if (favs.isFavorite(questionId) == 1) {
            questionViewHolder.favButton.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            questionViewHolder.favButton.setImageResource(R.drawable.fav11);
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public ImageButton shareButton;
        public ImageButton copyButton;
        public TextView numberText;
        public ImageButton favButton;
        public RelativeLayout container;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.question1);
            shareButton = itemView.findViewById(R.id.share);
            copyButton = itemView.findViewById(R.id.copy);
            numberText = itemView.findViewById(R.id.number);
            favButton = itemView.findViewById(R.id.favrr);
            container = itemView.findViewById(R.id.ll_recycle);
            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Favorite is filled from the current item's parsed id and text before the
                    // store is checked, so the same object serves both the insert and the delete
                    // branch.
                    Favorite item = new Favorite();
                    int questionId = Integer.parseInt(items.get(getAdapterPosition()).id);
                    String text = items.get(getAdapterPosition()).text;
                    item.id = questionId;
                    item.text = text;
                    if (QuestionDataDetail.database.favoriteDao().isFavorite(questionId) != 1) {

                        favButton.setImageResource(R.drawable.ic_favorite_black_24dp);

                        // Insert the favorite inside a transaction
                        FavoriteDao_Impl dao = (FavoriteDao_Impl) QuestionDataDetail.database.favoriteDao();
                        // b() and c() are called before the try, k() only after the insert
                        // returns, and e() in finally, so e() runs whether or not the insert
                        // throws and k() is skipped when it does.
                        dao.database.b();
                        dao.database.c();
                        try {
                            dao.insertAdapter.a(item);
                            dao.database.k();
                        } finally {
                            dao.database.e();
                        }
                    } else {

                        favButton.setImageResource(R.drawable.fav11);

                        // Delete the favorite by id inside a transaction, releasing the shared statement
                        FavoriteDao_Impl dao = (FavoriteDao_Impl) QuestionDataDetail.database.favoriteDao();
                        dao.database.b();
                        dao.database.c();
                        try {
                            // The value taken from the shared deleteStatement by statement.a() is
                            // handed back through statement.a(acquired) when binding or running
                            // fails; each catch does this before rethrowing the error.
                            k statement = dao.deleteStatement;
                            f acquired = statement.a();
                            try {
                                // Argument 1 is set to item.id, the same parsed id that was just
                                // checked against the store.
                                acquired.a(1, item.id);
                            } catch (Throwable error) {
                                statement.a(acquired);
                                throw error;
                            }
                            // The acquired value is cast to e_2 so that its field c can run
                            // executeUpdateDelete, which carries out the delete.
                            e_2 frameworkStatement = (e_2) acquired;
                            try {
                                frameworkStatement.c.executeUpdateDelete();
                            } catch (Throwable error) {
                                statement.a(acquired);
                                throw error;
                            }
                            // After a successful delete, statement.a is set to false only when
                            // acquired is the same object as statement.c.
                            if (acquired == statement.c) {
                                statement.a.set(false);
                            }
                            // k() is reached only if the delete finished without throwing; e() in
                            // finally runs either way.
                            dao.database.k();
                        } finally {
                            dao.database.e();
                        }
                    }
                }
            });

            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip gets the fixed label "label" and the item's text unchanged.
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", items.get(getAdapterPosition()).text));
                    Toast.makeText(context.getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent share = new Intent(Intent.ACTION_SEND);
                    // The shared text gets a leading space, so a question "Hi" is sent as " Hi".
                    share.putExtra(Intent.EXTRA_TEXT, " " + items.get(getAdapterPosition()).text);
                    share.setType("text/plain");
                    // Wrapping the intent in a chooser titled "Send To" shows the app picker on
                    // each share instead of going straight to a default app.
                    context.startActivity(Intent.createChooser(share, "Send To"));

                }
            });
        }
    }
}
