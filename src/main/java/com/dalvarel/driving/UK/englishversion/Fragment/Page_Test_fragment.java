/*
 * Runs a quiz or shows one corrected question, depending on the question index argument. With -1,
 * onCreate loads the test's question list. Each press of the approve button scores the question on
 * screen with resulta, records it in ResultaList and shows the next one. After the last question
 * it saves a rating in shared preferences, starts Resulta_Activity with the records and calls the
 * host's onFragmentSuicide. With any other index it loads that one question, hides the button,
 * colours the right answer green and colours a different chosen answer red. The arguments are
 * copied into static fields that all instances share. A banner ad loads with the view, and while
 * the fragment is started a scheduler tries an interstitial every 60 seconds.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalvarel.driving.UK.englishversion.Data.DataHelper;
import com.dalvarel.driving.UK.englishversion.R;
import com.dalvarel.driving.UK.englishversion.Resulta_Activity;
import com.dalvarel.driving.UK.englishversion.utility.Test;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Page_Test_fragment extends Fragment {

    RadioGroup group;
    int flag = 0;
    TextView Testnumber;
    /**
     * Count of right answers so far in quiz mode; only resulta raises it.
     */
    int Resulta = 0;
    /**
     * One-based number of the question on screen, which is also the list index of the next
     * question.
     */
    int cpt = 1;
    RadioButton Answer1, Answer2, Answer3, Answer4;
    Button Approved;
    TextView Title;
    Test Question;
    ArrayList<Test> ListTest;
    /**
     * One record per scored question, kept in order, shaped test-index-flag-chosen-right.
     */
    ArrayList<String> ResultaList = new ArrayList<String>();
    /**
     * Arguments live in static fields, shared by every instance; onCreate sets them again from the
     * fragment's arguments, which outlive process death.
     */
    static int Question_number = -1, NumberTest = -1, ChosenAnswer = -1, RightAnswer = -1;
    PhotoView imgTest;
    SuicidalFragmentListener suicideListener;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest,adRequest2;
    TextView  TITRETextView;
    Toolbar mToolbar;
    static String Titre;
    SharedPreferences sharedPreferences;

    public Page_Test_fragment() {

    }


    /**
     * The statics are set here and kept in the arguments, from which onCreate sets them again
     * before it reads them to pick the mode and load data.
     */
    @SuppressLint("ValidFragment")
    public static Fragment getInstance(int ID, int Question_number1, int chosenAnswer, int rightAnswer, String title) {
        Page_Test_fragment f = new Page_Test_fragment();
        NumberTest = ID;
        Question_number = Question_number1;
        ChosenAnswer = chosenAnswer;
        RightAnswer = rightAnswer;
        Titre = title;
        Bundle args = new Bundle();
        // onCreate reads this array by position, so the order ID, question index, chosen answer,
        // right answer must be the same on both sides.
        args.putIntArray("args", new int[]{ID, Question_number1, chosenAnswer, rightAnswer});
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Ensure this Activity hosting this Fragment implements its interface
        try
        {
            // A host that does not implement SuicidalFragmentListener fails here at attach time,
            // with a RuntimeException naming the activity, rather than later at the last question.
            suicideListener =  (SuicidalFragmentListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new RuntimeException(
                    getActivity().getClass().getSimpleName() +
                            " must implement the suicide listener to use this fragment", e);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_test_fragment, container, false);
        
        Title = view.findViewById(R.id.Ttitle_test);
        imgTest = view.findViewById(R.id.TimageView3);
        Answer1 = view.findViewById(R.id.checkBox);
        Answer2 = view.findViewById(R.id.checkBox2);
        Answer3 = view.findViewById(R.id.checkBox3);
        Answer4 = view.findViewById(R.id.checkBox4);
        Approved = view.findViewById(R.id.Tapprove);
        group = view.findViewById(R.id.radiogroup);
        Testnumber = view.findViewById(R.id.testnumber);
        MobileAds.initialize(getActivity(), getString(R.string.idapp));
        mAdView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        prepareAd();
        //toolbare
        mToolbar = view.findViewById(R.id.catoolbarweb);
        TITRETextView = view.findViewById(R.id.titre);
        // Titre is static, so this shows whatever title the latest getInstance or onCreate set.
        // Concatenating with "" prints a null title as "null".
        TITRETextView.setText("" + Titre);
        final int colorBackgrund = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimary, null);
        final int colorstatusbar = ResourcesCompat.getColor(getResources(), R.color.tab2_colorPrimaryDark, null);
        mToolbar.setBackgroundColor(colorBackgrund);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((AppCompatActivity) getActivity()).getWindow().setStatusBarColor(colorstatusbar);
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });



        // Review mode. RightAnswer and ChosenAnswer are 1-based positions of the four buttons.
        if (Question_number != -1) {
            Approved.setVisibility(View.INVISIBLE);
            SetTest(Question);
            // The right answer is checked and turned green first. A different chosen answer is
            // then checked and turned red. Because the buttons share a RadioGroup, the later check
            // takes the selection while the green background stays.
            if (RightAnswer == 1) {
                Answer1.setChecked(true);
                Answer1.setBackgroundColor(Color.GREEN);
            }
            if (RightAnswer == 2) {
                Answer2.setChecked(true);
                Answer2.setBackgroundColor(Color.GREEN);
            }
            if (RightAnswer == 3) {
                Answer3.setChecked(true);
                Answer3.setBackgroundColor(Color.GREEN);
            }
            if (RightAnswer == 4) {
                Answer4.setChecked(true);
                Answer4.setBackgroundColor(Color.GREEN);
            }
            // A chosen value of 0, which resulta writes when nothing was selected, matches no case
            // here, so only the right answer is marked.
            if (ChosenAnswer != RightAnswer) {
                Log.v("test test ", "" + ChosenAnswer);
                if (ChosenAnswer == 1) {
                    Answer1.setChecked(true);
                    Answer1.setBackgroundColor(Color.RED);
                }

                if (ChosenAnswer == 2) {
                    Answer2.setChecked(true);
                    Answer2.setBackgroundColor(Color.RED);
                }
                if (ChosenAnswer == 3) {
                    Answer3.setChecked(true);
                    Answer3.setBackgroundColor(Color.RED);
                }
                if (ChosenAnswer == 4) {
                    Answer4.setChecked(true);
                    Answer4.setBackgroundColor(Color.RED);
                }
            }

        } else {


            // The counter's total is fixed at 20, whatever the size of the list.
            SetTest(ListTest.get(0));
            Testnumber.setText("1" + "/20");

        }
        Approved.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // when answer selected
                if (cpt < ListTest.size()) {
                    // While cpt is below the list size, another question remains: index cpt - 1 is
                    // scored and then index cpt is shown. With 20 questions, the 19th press scores
                    // index 18, shows index 19 and makes cpt 20. The 20th press goes to the else
                    // branch and scores index 19.
                    resulta(cpt - 1);
                    SetTest(ListTest.get(cpt));
                    cpt++;
                    Testnumber.setText(cpt + "/20");
                    Log.v("le compteur------>", Resulta + "/20");

                } else {
                    resulta(cpt - 1);
                    Intent intent = new Intent(getActivity(), Resulta_Activity.class);
                    Bundle tmp = new Bundle();
                    // Five stars for twenty right answers, for example 19 correct gives 4.75.
                    sharedPreferences.edit().putFloat("" + NumberTest, Resulta / 4f).apply();
                    Log.v("" + sharedPreferences.getFloat("" + NumberTest, 0) + "<---------", NumberTest + "-" + Resulta / 4);
                    tmp.putStringArrayList("Question_number", ResultaList);
                    intent.putExtras(tmp);
                    startActivity(intent);
                    // The host is told the quiz is over only after the results activity has been
                    // started.
                    suicideListener.onFragmentSuicide();
                }

            }
        });

        return view;
    }
    private ScheduledExecutorService scheduler;
    private boolean isVisible;

    @Override
    public void onStart(){
        super.onStart();
        isVisible =true;

        // The null check keeps a second onStart from adding a second timer, and onStop clears the
        // field.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The first run comes 5 seconds after onStart and then every 60 seconds. The ad calls
            // are posted to the UI thread, and each run starts a new interstitial load whether or
            // not one was shown.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.i("hello", "world");
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // isVisible becomes false in onStop, so a run already posted to the UI
                            // thread at that point does not show the ad.
                            if (mInterstitialAd.isLoaded() && isVisible) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", " Interstitial not loaded");
                            }
                            prepareAd();
                        }
                    });

                }
            }, 5, 60, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        scheduler.shutdownNow();
        scheduler = null;
        isVisible =false;
    }

    public interface SuicidalFragmentListener {
        public void onFragmentSuicide();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are refreshed from this fragment's own arguments before the mode is chosen.
        // A recreated fragment therefore uses its own values, not those of the last getInstance
        // call.
        int[] args = getArguments().getIntArray("args");
        NumberTest = args[0];
        Question_number = args[1];
        ChosenAnswer = args[2];
        RightAnswer = args[3];
        Titre = getArguments().getString("title");
        // Shared preferences are fetched only in quiz mode, the only mode that writes the rating.
        DataHelper db = new DataHelper(getActivity());
        db.openDataBase();
        if (Question_number != -1) {
            Question = db.getAllQuestion(NumberTest, Question_number);

        } else {
            ListTest = db.getAllQuestion(NumberTest);
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        }

    }

    /**
     * Answers 3 and 4 are made visible first because the same views serve every question, and the
     * previous question may have hidden them.
     */
    public void SetTest(Test T) {
        Answer3.setVisibility(View.VISIBLE);
        Answer4.setVisibility(View.VISIBLE);
        // "noimage" means the question has no picture. Otherwise the asset named by getIDimg plus
        // ".jpg" is decoded, and if opening it fails the method returns before the texts and the
        // check are updated.
        if (!T.getIDimg().equals("noimage")) {
            try {
                imgTest.setVisibility(View.VISIBLE);
                InputStream stream = getActivity().getAssets().open(T.getIDimg() + ".jpg");
                Drawable d = Drawable.createFromStream(stream, null);
                stream.close();
                imgTest.setImageDrawable(d);
            } catch (IOException e) {
                return;
            }

        } else {
            imgTest.setVisibility(View.GONE);
        }
        Title.setText(T.getTitle() + "");
        Answer1.setText(T.getQ1() + "");
        Answer2.setText(T.getQ2() + "");
        // An empty third answer hides both answer 3 and answer 4, while an empty fourth answer
        // hides only the fourth.
        if (T.getQ3().equals("")) {
            Answer3.setVisibility(View.INVISIBLE);
            Answer4.setVisibility(View.INVISIBLE);
        } else {
            Answer3.setText(T.getQ3() + "");
            if (T.getQ4().equals("")) {
                Answer4.setVisibility(View.INVISIBLE);
            } else Answer4.setText(T.getQ4() + "");

        }

        // Each question starts unanswered, so approving without a choice gives resulta -1. In
        // review mode this runs before the answers are checked, so the colouring is kept.
        group.clearCheck();

    }
    public void prepareAd() {

        // Each call replaces the previous InterstitialAd, so the scheduler always checks the
        // latest load.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.idinter));
        adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
    }

    /**
     * Example: in test 3 at index 5 with right answer 2, checking the third button adds
     * "3-5-0-3-2". Checking the second button instead adds "3-5-1-2-2" and raises Resulta by one.
     */
    public void resulta(int QuestionNumber) {
        System.out.println(ListTest.get(QuestionNumber).getID() + ListTest.get(QuestionNumber).getAnswer());

       // The stored answer must parse as an int, and a value outside 1 to 4 is never counted
       // right.
       int Right_answer = Integer.parseInt(ListTest.get(QuestionNumber).getAnswer());
        int selectedId = group.getCheckedRadioButtonId();

        if (((selectedId == R.id.checkBox && Right_answer == 1)
                || (selectedId == R.id.checkBox2) && Right_answer == 2
                || (selectedId == R.id.checkBox3) && Right_answer == 3
                || (selectedId == R.id.checkBox4) && Right_answer == 4
        )) {
            Resulta++;
            String InfoResulta = NumberTest + "-" + QuestionNumber + "-" + "1" + "-" + Right_answer + "-" + Right_answer;
            ResultaList.add(InfoResulta);
        } else {
            String InfoResulta;
            int cheked = 0;
            // With nothing checked, cheked stays 0, so both branches build the same record format.
            if (group.getCheckedRadioButtonId() != -1) {
                if (selectedId == R.id.checkBox) {
                    cheked = 1;
                }
                if (selectedId == R.id.checkBox2) {
                    cheked = 2;
                }
                if (selectedId == R.id.checkBox3) {
                    cheked = 3;
                }
                if (selectedId == R.id.checkBox4) {
                    cheked = 4;
                }
                InfoResulta = NumberTest + "-" + QuestionNumber +"-"+ "0" + "-" + cheked + "-" + Right_answer;
            } else {
                InfoResulta = NumberTest + "-" + QuestionNumber + "-" + "0" + "-" + cheked + "-" + Right_answer;
            }
            ResultaList.add(InfoResulta);
        }


    }
}
