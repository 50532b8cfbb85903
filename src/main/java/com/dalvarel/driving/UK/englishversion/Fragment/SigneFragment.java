/*
 * Shows the road-sign categories read from the local database as a two-column grid of cards, each
 * with a name and a picture chosen by resource name. onCreate loads the rows through DataHelper
 * before onCreateView builds the adapter on them, so the grid shows the loaded list. Tapping a
 * card opens CardPageView with the card's text and position, using a shared-element transition on
 * the card's text view on API 21 and above. The inner adapter binds each Categorie to a holder and
 * slides a row in the first time its position is reached.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.transition.Explode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvarel.driving.UK.englishversion.CardPageView;
import com.dalvarel.driving.UK.englishversion.Data.DataHelper;
import com.dalvarel.driving.UK.englishversion.R;
import com.dalvarel.driving.UK.englishversion.utility.Categorie;
import com.dalvarel.driving.UK.englishversion.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SigneFragment  extends Fragment {

    private RecyclerCardViewAdapter Fcardrecycler;
    /**
     * Starts empty and is replaced in onCreate; the adapter keeps whichever list object is held
     * here when onCreateView runs.
     */
    private ArrayList<Categorie> cards = new ArrayList<>();

    public SigneFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.signefragment, container, false);
        final RecyclerView recyclerView = mview.findViewById(R.id.Rlistecard);
        // onCreate runs before onCreateView, so the adapter receives the database list rather than
        // the initial empty one.
        Fcardrecycler = new RecyclerCardViewAdapter(cards,getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(Fcardrecycler);
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // The text is read from the tapped card's own view, so the value sent is
                        // what Cardefull bound there, the category name.
                        TextView desc = view.findViewById(R.id.textcard);
                        Intent intent = new Intent(getActivity(), CardPageView.class);
                        Bundle tmp = new Bundle();
                        tmp.putString("desc",desc.getText().toString());
                        // Positions are sent 1-based. The first card is sent as 1, so the
                        // receiving screen must use it as it is.
                        tmp.putInt("position",(position+1));
                        intent.putExtras(tmp);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Sets the Explode enter transition on the host window;
                            // android.transition classes exist only from API 21.
                            getActivity().getWindow().setEnterTransition(new Explode());
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The shared-element name "card" pairs the tapped text view with a
                            // view of the same transition name in the opened screen.
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                    desc, "card");
                            startActivity(intent, options.toBundle());
                        } else {
                            // Below API 21 the page opens with the default activity animation.
                            startActivity(intent);
                        }
                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );
        return mview;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the database and reads all categories on the calling thread before any view is
        // created.
        DataHelper db = new DataHelper(getActivity());
        db.openDataBase();
        cards = db.getAllCategorie();
    }
    public class RecyclerCardViewAdapter extends RecyclerView.Adapter<cardeSigneView> {

        /**
         * Highest position animated so far; starting at -1 lets position 0 animate on its first
         * bind.
         */
        private int lastPosition = -1;
        private Context context;
        List<Categorie> list;


        public RecyclerCardViewAdapter(List<Categorie> list, Context context) {
            super();
            this.list = list;
            this.context = context;
        }


        @Override
        public cardeSigneView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signe_card_view, parent, false);
            CardView tmp = view.findViewById(R.id.cardos);
            // Stops the CardView from padding its content to keep it clear of the rounded corners.
            tmp.setPreventCornerOverlap(false);
            Log.v("----------->",""+parent.getContext().toString());
            cardeSigneView viewHolder = new cardeSigneView(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(cardeSigneView holder, int position) {
            Categorie cardtmp = list.get(position);
            holder.Cardefull(cardtmp);
            setAnimation(holder.itemView, position);
        }

        private void setAnimation(View viewToAnimate, int position) {
            // Only a position beyond every earlier one animates, so rows seen before do not slide
            // in again: binding 0, 1, 2, 3 animates each, then rebinding 1 while scrolling back
            // does not.
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    public class cardeSigneView extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textcard;
        ImageView Imagecard;


        /**
         * Takes already-found views, so no lookup is done and the custom font is not applied.
         */
        public cardeSigneView(View itemView, TextView textcard, ImageView Imagecard) {
            super(itemView);
            this.textcard = textcard;
            this.Imagecard = Imagecard;
        }

        public cardeSigneView(View itemView) {
            super(itemView);
            this.textcard = itemView.findViewById(R.id.textcard);
            // Loads the font from assets each time a holder is created; getActivity() requires the
            // fragment to be attached.
            Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/dubai-medium.ttf");
            textcard.setTypeface(custom_font);
            this.Imagecard = itemView.findViewById(R.id.imagecard);

        }

        public void Cardefull(Categorie card) {
            textcard.setText(card.getName());
            // Finds a drawable whose resource name equals the category's image string;
            // getIdentifier returns 0 when no drawable has that name.
            int imagePreview = getContext().getResources().getIdentifier(card.getImage(), "drawable", getContext().getPackageName());
            Imagecard.setImageResource(imagePreview);
        }
        @Override
        public void onClick(View v) {


        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
