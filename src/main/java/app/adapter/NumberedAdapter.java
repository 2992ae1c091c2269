/*
 * Lists saved Favorite entries, each as a row showing its text next to a one-based running number.
 * onCreateViewHolder inflates the row, and NumberedViewHolder looks up its three views.
 * onBindViewHolder then sets the number, the text and a slide-in animation for each position
 * shown.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.Favorite;

import com.quadatia.romanticquestions.R;

import java.util.List;

public class NumberedAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Favorite> items;

    public NumberedAdapter(List<Favorite> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the animation in onBindViewHolder uses the
        // stored context.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.another_new_layout_design_3two, parent, false);
        return new NumberedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Favorite item;
        NumberedViewHolder numberedHolder = (NumberedViewHolder) holder;
        // The animation is set on each bind, so recycled rows slide in again.
        numberedHolder.favLayout.setAnimation(AnimationUtils.loadAnimation(context,R.anim.slideleft));
        // The number is the position plus one, not the favorite's id, so the first row reads "1"
        // and rows are renumbered whenever they are rebound.
        numberedHolder.number.setText(String.valueOf(position + 1));
        item = items.get(position);
        numberedHolder.name.setText(item.text);
    }


    public class NumberedViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public RelativeLayout favLayout;

        public NumberedViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);
            name = itemView.findViewById(R.id.ftv_name);
            favLayout = itemView.findViewById(R.id.ll_fav);


        }
    }
}
