/*
 * Lists the practice tests as rows showing each test's number and a star rating stored in the
 * default SharedPreferences, keyed by the test number. onCreate builds the list once from stored
 * ratings, onCreateView sets up the adapter on that same list, and onResume rereads every rating
 * into the existing entries and refreshes the adapter, so scores saved elsewhere appear on return.
 * Tapping a row calls HomeActivity.setAdapter() and opens Test_Activity with the 1-based test
 * number and a matching "Test n" title. The inner adapter binds each CardTestInfo and slides a row
 * in the first time its position is reached.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvarel.driving.UK.englishversion.HomeActivity;
import com.dalvarel.driving.UK.englishversion.R;
import com.dalvarel.driving.UK.englishversion.Test_Activity;
import com.dalvarel.driving.UK.englishversion.utility.CardTestInfo;
import com.dalvarel.driving.UK.englishversion.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TestFragment_card extends Fragment {
    private RecyclerView Trecycleviwe;
    private TrecycleAdapter TAadpter;
    /**
     * Exclusive upper bound on test numbers, shared by the loops in onCreate and onResume, which
     * must agree for the i-1 indexing to line up.
     */
    private int alltest_number = 12;
    /**
     * Filled only in onCreate; onResume changes entries in place, so the size stays at
     * alltest_number - 1.
     */
    private List<CardTestInfo> TestList = new ArrayList<>();
    SharedPreferences sharedPreferences;

    public static Fragment getInstance() {
        TestFragment_card f = new TestFragment_card();
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds entries for tests 1 to alltest_number-1. With alltest_number = 12 that makes 11
        // tests, so TestList index i-1 holds test i.
        for(int i = 1; i < alltest_number ; i++) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            // The key is the test number as a string, e.g. "3" for test 3; a test with no stored
            // rating reads as 0.
            float rat = sharedPreferences.getFloat(""+i,0);
            Log.v("-------------------->",""+rat);
            // Each entry pairs the test number with its rating, which Cardefull later shows as the
            // number text and the stars.
            CardTestInfo TabTest = new CardTestInfo(i, rat );
            TestList.add(TabTest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every test's rating on return from a test.
        for(int i = 1; i < alltest_number ; i++) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            float rat = sharedPreferences.getFloat(""+i,0);
            Log.v("--------------->Res",""+rat);
            TestList.get(i-1).setTratingbar(rat);
        }
        // Binds the rows again, so the list on screen shows the new ratings.
        TAadpter.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_recycle, container, false);
        Trecycleviwe = view.findViewById(R.id.TlisteTest);
        Trecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        TAadpter = new TrecycleAdapter(TestList, getActivity());
        Trecycleviwe.setAdapter(TAadpter);
        Trecycleviwe.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), Trecycleviwe, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), Test_Activity.class);
                        Bundle tmp = new Bundle();
                        HomeActivity.setAdapter();
                        // Position 0 is sent as 1, with title "Test 1", matching the number on
                        // that row since row i-1 holds test i.
                        tmp.putInt("position",(position+1));
                        int testNUm = position+1;
                        tmp.putString("title","Test "+testNUm);
                        intent.putExtras(tmp);
                        startActivity(intent);
                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );
        return view;
    }
    public class TrecycleAdapter extends RecyclerView.Adapter<TviweHolder> {

        private int lastPosition = -1;
        private Context context;
        List<CardTestInfo> list;

        public TrecycleAdapter(List<CardTestInfo> list, Context ct) {
            super();
            this.list = list;
            context=ct;
        }


        @Override
        public TviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_test_viewholder, parent, false);
            Log.v("----------->QA",""+parent.getContext().toString());
            TviweHolder viewHolder = new TviweHolder(view);
            return viewHolder;
        }

        @Override
        public void onViewDetachedFromWindow(TviweHolder holder) {
            // Asks the holder to clear any animation on its card view as the row leaves the
            // window.
            holder.clearAnimation();
        }
        @Override
        public void onBindViewHolder(TviweHolder holder, int position) {
            CardTestInfo cardtmp = list.get(position);
            holder.Cardefull(cardtmp);
            setAnimation(holder.itemView, position);
        }

        private void setAnimation(View viewToAnimate, int position)
        {
            // Same rule as the other lists: a row animates only when its position beyond every
            // earlier one, so rows revisited by scrolling back stay still.
            if (position > lastPosition)
            {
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

    public class TviweHolder extends RecyclerView.ViewHolder {
        TextView Tnum;
        RatingBar TRating;
        CardView mRootLayout;

        /**
         * Takes already-found views; mRootLayout is not looked up here.
         */
        public TviweHolder(View itemView, TextView Tnum, RatingBar TRating) {
            super(itemView);
            this.Tnum = Tnum;
            this.TRating = TRating;
        }

        public TviweHolder(View itemView) {
            super(itemView);
            // Kept so clearAnimation can reach the card view of this row.
            mRootLayout=itemView.findViewById(R.id.cardTest);
            this.Tnum = itemView.findViewById(R.id.Tnum);
            this.TRating = itemView.findViewById(R.id.TratingBar);
        }

        public void clearAnimation() {
            mRootLayout.clearAnimation();
        }

        public void Cardefull(CardTestInfo card) {
            // Joining with an empty string produces a String, so setText never takes the number as
            // a string-resource id.
            Tnum.setText(""+card.getTnum());
            TRating.setRating(card.getTratingbar());
        }
        @Override
        public String toString() {
            return super.toString();
        }
    }
}
