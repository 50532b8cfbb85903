/*
 * Hosts a TestFragment_card in the R.id.Series container and exposes that fragment through
 * getTest. The "position" extra is read into postion when the activity is created.
 */
package com.dalvarel.driving.UK.englishversion;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvarel.driving.UK.englishversion.Fragment.TestFragment_card;

public class Series extends AppCompatActivity {

    int postion;
    FragmentManager fragmentManager;
    TestFragment_card Test;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series);

        // getExtras() returns null when the intent has no extras, so launching without a
        // "position" extra throws a NullPointerException.
        postion=getIntent().getExtras().getInt("position");

        fragmentManager = getSupportFragmentManager();
        Test = new TestFragment_card();
        // Replaces the fragment restored on recreation after a configuration change.
        fragmentManager.beginTransaction().replace(R.id.Series,Test).commit();
    }

    /**
     * Returns the fragment created by the most recent onCreate.
     */
    public TestFragment_card getTest() {
        return Test;
    }
}
