/*
 * Shows the correction for one answered question. onCreate splits the dash-separated
 * "info_question" extra into test number, question index, a correctness flag, the chosen answer
 * and the right answer, then puts a Page_Test_fragment built from them into the container. An
 * interstitial ad is loaded as well. Between onStart and onStop a single-thread scheduler tries to
 * show that ad every 70 seconds and starts a fresh load after each try.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalvarel.driving.UK.englishversion.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Correction_activity extends AppCompatActivity implements Page_Test_fragment.SuicidalFragmentListener{
	FragmentManager fragmentManager;
	Page_Test_fragment Test;
	int testNumber,Question,Question_etat,cheked,Answer;
	String Question_info;
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	/**
	 * Left empty because here the fragment gets a real question index, so it hides the approve
	 * button whose last press would call this.
	 */
	@Override
	public void onFragmentSuicide() {
		
	}
	
	public void prepareAd() {

	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getString(R.string.idinter));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}
	  @Override
	  protected void onCreate(final Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.test_activity);
	    Question_info=getIntent().getExtras().getString("info_question");
	    MobileAds.initialize(this, getString(R.string.idapp));
	    prepareAd();
	    // Example: "3-7-0-2-4" gives testNumber 3, Question 7, Question_etat 0, cheked 2 and
	    // Answer 4, which is the layout Page_Test_fragment.resulta writes.
	    testNumber=GetInfo(Question_info,0);
	    Question=GetInfo(Question_info,1);
	    Question_etat=GetInfo(Question_info,2);
	    cheked=GetInfo(Question_info,3);
	    Answer=GetInfo(Question_info,4);
	    fragmentManager = getSupportFragmentManager();
	    
	    // The stored index counts from zero, so index 7 is titled "Question 8".
	    int QuestionNumber=Question+1;
	    Page_Test_fragment Test = (Page_Test_fragment) Page_Test_fragment.getInstance(testNumber,Question,cheked,Answer,"Question "+QuestionNumber);
	    fragmentManager.beginTransaction().replace(R.id.headcontianre, Test).commit();
	    
	   
	   
	  }

	/**
	 * A string with too few parts throws ArrayIndexOutOfBoundsException, and a non-numeric part
	 * throws NumberFormatException. A null extra fails earlier, in split.
	 */
	private int GetInfo(String question_info,int postion) {
		String [] Tmp=question_info.split("-");
		Log.v("njjjnjnjn",""+Tmp[postion]);
		return Integer.parseInt(Tmp[postion]);
	}
	private ScheduledExecutorService scheduler;
    private boolean isVisible;

    @Override
    public void onStart(){
        super.onStart();
        isVisible =true;

        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The first run comes 5 seconds after onStart and then every 70 seconds, and the ad
            // calls are posted to the UI thread.
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    Log.i("hello", "world");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (mInterstitialAd.isLoaded() && isVisible) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", " Interstitial not loaded");
                            }
                            prepareAd();
                        }
                    });

                }
            }, 5, 70, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        // The timer stops with the screen and starts again in onStart.
        scheduler.shutdownNow();
        scheduler = null;
        isVisible =false;
    }

}
