/*
 * Shows one sign card. getInstance stores an image resource id and a description in the fragment's
 * arguments, and onCreateView reads them back to fill an ImageView and a TextView inside a
 * CardView whose maximum elevation is its elevation times CardAdapter.MAX_ELEVATION_FACTOR.
 * getCardView returns that card, which stays null until the view has been created.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvarel.driving.UK.englishversion.R;
import com.dalvarel.driving.UK.englishversion.utility.CardAdapter;

public class CardSigneFragment extends Fragment {


    private CardView cardView;


    public static Fragment getInstance(int id,String desc) {
        //create a fragment containing an image id and a description
        CardSigneFragment f = new CardSigneFragment();

        //put the image id and the description to the bundle and set bundle to fragment
        Bundle b = new Bundle();
        // The keys "img" and "desc" must match the ones read in onCreateView. Keeping the values
        // in the arguments lets the framework recreate the fragment with the same content.
        b.putInt("img",id);
        b.putString("desc",desc);
        f.setArguments(b);

        //return the fragment
        return f;
    }

    @SuppressLint("DefaultLocale")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.card_fragment_deatil,container,false);
        cardView = view.findViewById(R.id.cardView);
        cardView.setMaxCardElevation(cardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);

        TextView title = view.findViewById(R.id.FtextSigne);
        ImageView ImageSigne = view.findViewById(R.id.FiamgeSigne);
        ImageSigne.setImageResource(this.getArguments().getInt("img"));
        title.setText(this.getArguments().getString("desc"));
        return view;
    }

    public CardView getCardView() {
        return cardView;
    }
}
