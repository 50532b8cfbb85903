/*
 * Shows a vertical list of videos from the static YouTubeContent.ITEMS list, each row with the
 * video's text and a thumbnail loaded by Picasso. The adapter reads ITEMS directly for both its
 * count and its rows, and the click handler indexes ITEMS with the same position, so row n plays
 * entry n. On a tap it checks that the YouTube API service is available; if it is not, it shows
 * the service's error dialog, and otherwise it launches the standalone YouTube player for that
 * video with the configured API key.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.dalvarel.driving.UK.englishversion.R;
import com.dalvarel.driving.UK.englishversion.utility.CardTestInfo;
import com.dalvarel.driving.UK.englishversion.utility.Config;
import com.dalvarel.driving.UK.englishversion.utility.RecyclerItemClickListener;
import com.dalvarel.driving.UK.englishversion.utility.YouTubeContent;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YoutubeFragment extends Fragment {

    private RecyclerView Yrecycleviwe;
    private YrecycleAdapter YAadpter;

    private List<CardTestInfo> QAList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_recycle, container, false);
        YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getActivity());
        Yrecycleviwe = view.findViewById(R.id.YlisteTest);
        Yrecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        YAadpter = new YrecycleAdapter(getActivity());
        Yrecycleviwe.setAdapter(YAadpter);
        // Keeps up to 20 off-screen rows bound, so scrolling back to them reuses them without
        // rebinding and without fetching their thumbnails again.
        Yrecycleviwe.setItemViewCacheSize(20);
        Yrecycleviwe.setDrawingCacheEnabled(true);
        Yrecycleviwe.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Yrecycleviwe.setDrawingCacheEnabled(true);
        Yrecycleviwe.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), Yrecycleviwe, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(getActivity());
                        // Any result other than SUCCESS, such as a missing or outdated YouTube
                        // app, takes the dialog path; the 0 passed to getErrorDialog is its
                        // request code.
                        if (result != YouTubeInitializationResult.SUCCESS) {
                            //If there are any issues we can show an error dialog.
                            result.getErrorDialog(getActivity(), 0).show();
                        } else {
                            // Arguments after the video id: start at 0 ms, autoplay on, and
                            // lightbox mode on, so the video plays in a dialog over the current
                            // screen.
                            startActivity(YouTubeStandalonePlayer.createVideoIntent(getActivity(), Config.YOUTUBE_API_KEY, YouTubeContent.ITEMS.get(position).id, 0, true, true));

                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );
        return view;
    }

    /**
     * Static, so a holder keeps no reference to the fragment; the context it needs is passed into
     * Cardefull.
     */
    public static class YviweHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumb;


        /**
         * Takes already-found views and performs no lookup.
         */
        public YviweHolder(View itemView, ImageView thumb, TextView title) {
            super(itemView);
            this.thumb = thumb;
            this.title = title;
        }

        public YviweHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.imageView_thumbnail);
            title = itemView.findViewById(R.id.textView_title);
        }

        public void Cardefull(YouTubeContent.YouTubeVideo card, Context Ycontext) {
            // The row title is whatever the video's toString returns.
            title.setText("" + card.toString());
            // Picasso fetches the video's largest thumbnail from YouTube's image host by its id in
            // the background; fit() waits for layout and scales the image to the ImageView's
            // measured size.
            Picasso.with(Ycontext).load("http://img.youtube.com/vi/" + card.id + "/maxresdefault.jpg").fit().into(thumb);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public class YrecycleAdapter extends RecyclerView.Adapter<YviweHolder> {
        /**
         * The activity passed in from onCreateView, used both for the slide animation and as
         * Picasso's context.
         */
        public Context Ycontext;
        List<CardTestInfo> list;
        /**
         * Starts at -1 so the row at position 0 animates on its first bind.
         */
        private int lastPosition = -1;

        public YrecycleAdapter(Context Ycontext) {
            this.Ycontext = Ycontext;
        }

        @Override
        public YviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_youtub_viewholder, parent, false);
            YviweHolder viewHolder = new YviweHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(YviweHolder holder, int position) {
            // Rows come straight from ITEMS by position, the same index the click handler uses to
            // choose the video.
            YouTubeContent.YouTubeVideo item = YouTubeContent.ITEMS.get(position);
            holder.Cardefull(item, Ycontext);
            setAnimation(holder.itemView, position);
        }

        private void setAnimation(View viewToAnimate, int position) {
            // Animates only positions beyond every earlier one: after rows 0 to 4 have appeared,
            // rebinding row 2 while scrolling back shows no slide.
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(Ycontext, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from ITEMS, so the list is empty whenever ITEMS is.
            return YouTubeContent.ITEMS.size();
        }
    }
}
