/*
 * Shows a swipeable deck of cards for one category, loaded from the local database, with a banner
 * ad at the bottom and an interstitial ad that appears as soon as it finishes loading. onCreate
 * sets up the toolbar, both ads, the header text and the colours in turn. It then reads the
 * category index from the launching intent and fetches that category's entries through DataHelper.
 * It passes those entries to a CardPageViewAdapter, which a ShadowTransformer also receives so it
 * can scale the pages during swipes. dpToPixels turns a dp value into pixels for the adapter.
 */
package com.dalvarel.driving.UK.englishversion;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalvarel.driving.UK.englishversion.Data.DataHelper;
import com.dalvarel.driving.UK.englishversion.utility.FlagsSinge;
import com.dalvarel.driving.UK.englishversion.utility.ShadowTransformer;

import java.util.ArrayList;

public class CardPageView extends AppCompatActivity {
    private Toolbar Ctoolbar;
    private ViewPager CviewPager;
    private ArrayList<FlagsSinge> cards;
    private CardPageViewAdapter mCustomPagerAdapter;
    private int categorie;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private AdRequest adRequest;
    AdRequest adRequest2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_page_view);

        Ctoolbar=findViewById(R.id.catoolbar);
        setSupportActionBar(Ctoolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //Ads
        MobileAds.initialize(this, this.getString(R.string.idapp));
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(this.getString(R.string.idinter));

        adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        // onAdLoaded shows the interstitial as soon as the load completes, so it appears over the
        // cards rather than waiting for a user action. Any failed load starts a new request, so
        // loading is retried after every failure.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
            }
        });

        Ctoolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // The toolbar's up arrow just closes this activity,
                                                      // which returns to whatever screen launched it.
                                                      finish();
                                                  }

                                              }
        );
        CviewPager = findViewById(R.id.caviewpager);
        TextView categoriecard = findViewById(R.id.categoriecard);

        // Concatenating with an empty string turns a missing "desc" extra into the literal text
        // "null" rather than passing null to setText.
        categoriecard.setText(""+getIntent().getStringExtra("desc"));
        // When the intent has no "position" extra, category 6 is used.
        categorie=getIntent().getIntExtra("position",6);

        int colorBackgrund = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
        int colorstatusbar = ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null);
        Ctoolbar.setBackgroundColor(colorBackgrund);

        // setStatusBarColor only exists from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(colorstatusbar);
        }



        DataHelper db=new DataHelper(this);
        // The database must be opened before getAllFlags can query it.
        db.openDataBase();

        cards=db.getAllFlags(categorie);
        // The adapter gets a 2 dp value already converted to pixels, along with the card list and
        // the application context.
        CardPageViewAdapter pagerAdapter = new CardPageViewAdapter(getSupportFragmentManager(), dpToPixels(2, this),cards,getApplicationContext());
        // The transformer receives both the pager and the adapter, which lets it read the pages
        // while they move; enableScaling turns on the size effect.
        ShadowTransformer fragmentCardShadowTransformer = new ShadowTransformer(CviewPager,pagerAdapter);
        fragmentCardShadowTransformer.enableScaling(true);

        CviewPager.setAdapter(pagerAdapter);
        CviewPager.setPageTransformer(false, fragmentCardShadowTransformer);
        // Three pages on each side of the current one stay alive, so nearby cards are not rebuilt
        // when swiping back and forth.
        CviewPager.setOffscreenPageLimit(3);
    }
    public static float dpToPixels(int dp, Context context)
    {
        // Multiplies dp by the screen density; for example, 2 dp on a density-2.0 screen gives 4.0
        // pixels.
        return dp * (context.getResources().getDisplayMetrics().density);
    }
}
