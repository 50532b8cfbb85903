/*
 * Shows a fixed list of six question-and-answer topics in a RecyclerView. onCreate fills QAList,
 * and onCreateView sets up a vertical LinearLayoutManager, the inner QArecycleAdapter and a touch
 * listener. A tap on row n starts Web_View_page_Avtivity with the one-based number n+1 and that
 * row's text. QAviweHolder sets a custom font on each row, and the adapter slides a row in from
 * the left the first time its position appears.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalvarel.driving.UK.englishversion.R;
import com.dalvarel.driving.UK.englishversion.Web_View_page_Avtivity;
import com.dalvarel.driving.UK.englishversion.utility.QandA;
import com.dalvarel.driving.UK.englishversion.utility.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QandAnswerFragment  extends Fragment {
    private List<QandA> QAList=new ArrayList<>();
    private RecyclerView QArecycleviwe;
    private QArecycleAdapter QAadpter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these entries fixes the number sent on a tap, from 1 for the first to 6 for
        // the last. Only getQuestion of each entry is read in this class.
        QAList.add(new QandA(" General questions", "ا"));
        QAList.add(new QandA(" Points table", "ج"));
        QAList.add(new QandA("Violations, Penalties ", "ا"));
        QAList.add(new QandA("Basic rules for safe road driving", "ا"));
        QAList.add(new QandA("The most important guidance in the practical", "أ"));
        QAList.add(new QandA("Instructions to stop the Vehicle", "خ"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qandanswer, container, false);
        QArecycleviwe = view.findViewById(R.id.recycleviwe_Qand_answer);
        QArecycleviwe.setLayoutManager(new LinearLayoutManager(getActivity()));
        QAadpter = new QArecycleAdapter(QAList, getActivity());
        QArecycleviwe.setAdapter(QAadpter);
        QArecycleviwe.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), QArecycleviwe, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {

                        Intent intent = new Intent(getActivity(), Web_View_page_Avtivity.class);
                        Bundle tmp = new Bundle();
                        // Positions count from zero, so a tap on the first topic sends 1 and a tap
                        // on the last sends 6.
                        tmp.putInt("position", position+1);
                       tmp.putString("titre",QAList.get(position).getQuestion());
                        intent.putExtras(tmp);
                        startActivity(intent);
                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }
                })
        );
        return view;
    }

    public class QAviweHolder extends RecyclerView.ViewHolder {
        TextView Question;
        /**
         * This constructor takes a ready TextView and does not use Reponse. The adapter builds
         * holders only with the one-argument constructor.
         */
        public QAviweHolder(View itemView,  TextView question,  TextView Reponse) {
            super(itemView);
            Question = question;
        }


        public QAviweHolder(View itemView) {
            super(itemView);
            Question = itemView.findViewById(R.id.QAquestion);
            // The font is loaded from assets each time a holder is created, and this needs the
            // fragment to be attached because getActivity supplies the assets.
            Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/dubai-medium.ttf");
            Question.setTypeface(custom_font);

        }

        public void Cardefull(QandA card, int postion) {
            Question.setText(card.getQuestion());
        }



        @Override
        public String toString() {
            return super.toString();
        }
    }


    public class QArecycleAdapter extends RecyclerView.Adapter<QAviweHolder> {


        List<QandA> list;
        private Context context;
        /**
         * Highest position animated so far. It starts at -1 so that position 0 animates on its
         * first bind.
         */
        private int lastPosition = -1;


        public QArecycleAdapter(List<QandA> list, Context ct) {
            this.list = list;

            context = ct;
        }

        @Override
        public QAviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qandanswer_viewholder, parent, false);
            Log.v("----------->QA", "" + parent.getContext().toString());
            return new QAviweHolder(view);
        }

        @Override
        public void onBindViewHolder(final QAviweHolder holder, int position) {
            QandA cardtmp = list.get(position);
            holder.Cardefull(cardtmp, position);


            setAnimation(holder.itemView, position);
        }

        /**
         * Only positions beyond the highest one already animated slide in, so rows seen before
         * appear without animation when scrolling back. lastPosition only ever grows.
         */
        private void setAnimation(View viewToAnimate, int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }


        @Override
        public int getItemCount() {
            // The count comes from the fragment's QAList rather than the adapter's list field.
            // Both refer to the same list, because onCreateView passes QAList to the constructor.
            return QAList.size();
        }
    }
}
