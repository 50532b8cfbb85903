/*
 * Shows the app name in a custom font while a background task fills the progress bar by 50 each
 * second. The bar goes from 0 to 100 in two steps of about one second each. After that, the task
 * opens HomeActivity and closes the splash screen.
 */
package com.dalvarel.driving.UK.englishversion;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SplashScrean extends AppCompatActivity {
    private ProgressBar Sprogressbar;
    private int Scounter = 0 ;
    TextView AppsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screan);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/dubai-medium.ttf");
        AppsName=findViewById(R.id.textView);
        AppsName.setTypeface(custom_font);
        Sprogressbar = findViewById(R.id.progressBar);
        Sprogressbar.setProgress(Scounter);
        new progress().execute();
    }

    public class progress  extends AsyncTask<Void,Void, Void>{


        @Override
        protected Void doInBackground(Void... params) {
            // Trace: the counter goes 0 to 50 after the first sleep and 50 to 100 after the
            // second, then the loop exits, giving about two seconds in total.
            while (Scounter < 100) {
                try {

                    Thread.sleep(1000);
                    Scounter+=50 ;
                    Sprogressbar.setProgress(Scounter);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {


                Intent intent =new Intent(SplashScrean.this,HomeActivity.class);
                startActivity(intent);

            // Finishing the splash screen means pressing back from HomeActivity does not return
            // here.
            SplashScrean.this.finish();

        }
    }


}
