package com.dalvarel.driving.UK.englishversion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvarel.driving.UK.englishversion.Fragment.Page_Test_fragment;

/**
 * Takes one practice test: shows Page_Test_fragment in test mode and finishes when the fragment
 * has opened the results.
 */
public class Test_Activity extends AppCompatActivity implements Page_Test_fragment.SuicidalFragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        // getExtras() is null for an intent without extras. The position is the test number,
        // starting at 1, so the list's second row sends 2.
        int position = getIntent().getExtras().getInt("position");
        String title = getIntent().getExtras().getString("title");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.headcontianre, Page_Test_fragment.getInstance(position, -1, -1, -1, title)).commit();
    }

    @Override
    public void onFragmentSuicide() {
        // Runs once the fragment has opened the results, so going back skips this screen.
        finish();
    }
}
