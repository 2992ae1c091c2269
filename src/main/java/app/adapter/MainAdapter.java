/*
 * Shows a list of Category items as cards, each with its title and an image loaded from the item's
 * image value, and opens QuestionDataDetail for the card that is tapped. onCreateViewHolder
 * inflates the card layout, and MainViewHolder looks up its views and attaches the click listener
 * once. onBindViewHolder then fills those views for a position each time a card is shown. The
 * items list and context given to the constructor are shared by the binding code and the click
 * listener, so positions reported by the RecyclerView index straight into items.
 */
package app.adapter;

import a.b.k.v;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;

import b.b.a.e_2;
import b.b.a.j;

import com.quadatia.romanticquestions.Activity.QuestionDataDetail;
import com.quadatia.romanticquestions.R;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate cards, build image requests, load animations and start the detail activity.
     */
    public Context context;
    public List<Category> items;
    public MainAdapter(List<Category> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.new_layout_design_1two, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MainViewHolder mainViewHolder = (MainViewHolder) holder;
        mainViewHolder.title.setText(items.get(position).getTitle());

        // The request is built from the context, then given the item's image value before any
        // options are chosen.
        j request = b.b.a.c_2.c(context).e();
        request.a(items.get(position).image);
        ImageView imageView = mainViewHolder.catImage;
        b.b.a.u.j.a();
        v.a(imageView, "Argument must not be null");
        // Pick the image options matching the view's scale type before loading into it
        b.b.a.s.a_2 options;
        // The scale-type variants apply only when request.a(2048) is false, request.o is true and
        // the view has a scale type. For example, a CENTER_CROP view under those conditions gets
        // request.clone().b(), while a CENTER view falls to the default branch and uses request
        // itself.
        if (!request.a(2048) && request.o && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().b();
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = request.clone().c();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().d();
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }
        // The target passed to request.a is built from glideContext.c with this holder's catImage
        // and request.D, so the load goes into the bound card's image view.
        e_2 glideContext = request.E;
        Class transcodeClass = request.D;
        request.a(glideContext.c.a(imageView, transcodeClass), null, options, b.b.a.u.e_2.a());

        // New animations are set on every bind, so a recycled card gets them again each time it is
        // shown.
        mainViewHolder.catImage.setAnimation(AnimationUtils.loadAnimation(context,R.anim.rotate));
        mainViewHolder.container.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_transaction));



    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView catImage;
        public RelativeLayout container;
        public MainViewHolder(View itemView) {
            super(itemView);
            // The ids tittle, cat_name and ll must exist in new_layout_design_1two, or these
            // fields are null and binding or the click setup fails.
            title = itemView.findViewById(R.id.tittle);
            catImage = itemView.findViewById(R.id.cat_name);
            container = itemView.findViewById(R.id.ll);
            // The listener is attached once per holder, so it reads the item through getAdapterPosition()
            // at click time instead of capturing a bind position.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped category's title goes under "images22" and its id under
                    // "images221"; these two extras are all the detail screen is given.
                    Intent intent = new Intent(context, QuestionDataDetail.class);
                    intent.putExtra("images22", items.get(getAdapterPosition()).title);
                    intent.putExtra("images221", items.get(getAdapterPosition()).id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
