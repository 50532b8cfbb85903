/*
 * Hosts a web_view_fragment built from the "position" and "titre" intent extras inside the
 * headcontianre container.
 */
package com.dalvarel.driving.UK.englishversion;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvarel.driving.UK.englishversion.Fragment.web_view_fragment;

public class Web_View_page_Avtivity extends AppCompatActivity {

    int postion;
    String titre;
    FragmentManager fragmentManager;
    web_view_fragment Test;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        // Both extras are read from getExtras(), so an intent without extras throws a
        // NullPointerException.
        postion=getIntent().getExtras().getInt("position");
        titre=getIntent().getExtras().getString("titre");
        fragmentManager = getSupportFragmentManager();

        // The factory receives the position and the title, and its result is cast to
        // web_view_fragment.
        Test = (web_view_fragment) web_view_fragment.newInstance(postion,titre);
        // Replaces the fragment restored on recreation, so only one page shows.
        fragmentManager.beginTransaction().replace(R.id.headcontianre,Test).commit();
    }

}
