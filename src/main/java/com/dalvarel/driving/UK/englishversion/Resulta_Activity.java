/*
 * Lists the questions of a finished test as numbered entries, one for each string in the
 * "Question_number" intent extra. An entry turns green-styled (true_etat) when the third
 * dash-separated field of its string is 1. Tapping an entry opens Correction_activity with that
 * entry's string. The inner adapter binds strings by position to RviweHolder instances. On a
 * click, the holder parses its own "Question" label to recover the list index.
 */
package com.dalvarel.driving.UK.englishversion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvarel.driving.UK.englishversion.Fragment.Correction_activity;

import java.util.ArrayList;
import java.util.List;

public class Resulta_Activity extends AppCompatActivity {
    RecyclerView resultaresycleview;
    RrecycleAdapter RAadpter;
    FragmentTransaction fragmentTransaction;
    ArrayList<String> ResultaList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resulta_recycler);
        ResultaList=getIntent().getStringArrayListExtra("Question_number");

        int colorstatusbar = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimaryDark, null);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(colorstatusbar);
        }


        resultaresycleview = findViewById(R.id.recycleviwe_resulta);
        resultaresycleview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the click handler read the same ResultaList, so label numbers and list
        // indexes stay aligned.
        RAadpter = new RrecycleAdapter(ResultaList);
        resultaresycleview.setAdapter(RAadpter);

    }

    public class RrecycleAdapter extends RecyclerView.Adapter<RviweHolder> {
        List<String> list;

        public RrecycleAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public RviweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resulta_vew_holder,parent, false);
            RviweHolder viewHolder=new RviweHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RviweHolder holder, int position) {

            // The position is passed so the holder can number its label starting from 1.
            holder.Cardefull(list.get(position), position);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }

    public class RviweHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ResultaText;
        TextView Reponse;

        /**
         * This constructor takes the text view directly and sets no click listener, so a holder
         * built this way does not open the correction screen.
         */
        public RviweHolder(View itemView, TextView ResultaText) {
            super(itemView);
            this.ResultaText = ResultaText;
        }

        public RviweHolder(View itemView) {
            super(itemView);

            ResultaText = itemView.findViewById(R.id.Test_number_Resulta);
            ResultaText.setOnClickListener(this);


        }

        public void Cardefull(String Question_info,int position) {
            // Because holders are recycled, the neutral background is reset first; otherwise a
            // reused holder would keep the true_etat background from an earlier item.
            ResultaText.setBackground(getResources().getDrawable(R.drawable.resulta_etat));
            ResultaText.setText(getResources().getString(R.string.Question)+(position+1));

            if(GetInfo(Question_info)==1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ResultaText.setBackground(getDrawable(R.drawable.true_etat));
                } else {
                    ResultaText.setBackground(getResources().getDrawable(R.drawable.true_etat));
                }
            }


        }

        /**
         * Splits the entry on "-" and parses the third field; for example, "x-y-1" gives 1. A
         * string with fewer than three fields or a non-numeric third field throws an exception.
         */
        private int GetInfo( String Question_info){
            String[] Tmp=Question_info.split("-");
            return Integer.parseInt(Tmp[2]);
        }

        /**
         * This only works when the label has a colon right before its number; for example, a label
         * ending ":3" gives index 2. Without a colon, Tmp[1] throws an exception.
         */
        private int GetInfotext(String Question_info){
            String[] Tmp=Question_info.split(":");
            int number=Integer.parseInt(Tmp[1])-1;
            return number;
        }

        @Override
        public void onClick(View v) {
            Intent intent=new Intent(getBaseContext(),Correction_activity.class);
            Bundle tmp=new Bundle();
            // The index parsed from the label selects the entry from ResultaList that is passed to
            // Correction_activity.
            tmp.putString("info_question",ResultaList.get(GetInfotext(ResultaText.getText().toString())));
            intent.putExtras(tmp);
            startActivity(intent);
        }
        @Override
        public String toString() {
            return super.toString();
        }


    }
}
