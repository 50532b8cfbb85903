/*
 * End-to-end Robolectric tests of practice tests. The main test follows the path from the Tests
 * page of the home screen through Test_Activity to the results list, a correction of one question
 * and the stored star rating. Others cover the correction of a blank answer, the correction after
 * process death, and the Series list. The tests drive the screens with the taps a user would make
 * and read the expected answers from DataHelper, so they follow whatever the asset database holds.
 * The rating is read back from the default SharedPreferences, keyed by the test number.
 */
package com.dalvarel.driving.UK.englishversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvarel.driving.UK.englishversion.Data.DataHelper;
import com.dalvarel.driving.UK.englishversion.Fragment.Correction_activity;
import com.dalvarel.driving.UK.englishversion.Fragment.Page_Test_fragment;
import com.dalvarel.driving.UK.englishversion.utility.Test;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** Practice tests: taking a test from the list, its results, a correction, and the new rating. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTestTest {
    /**
     * Choice n, from 1 to 4, is ANSWERS[n − 1].
     */
    private static final int[] ANSWERS = {R.id.checkBox, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4};

    @org.junit.Test
    public void testTwoEndsInResultsCorrectionAndRating() {
        // Page 1 of the home pager is the Tests page.
        ActivityController<HomeActivity> homeController = Screens.home(1);
        HomeActivity home = homeController.get();
        Screens.tap((RecyclerView) home.findViewById(R.id.TlisteTest), 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Test_Activity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is the second test, so the intent carries position 2 and the title "Test 2".
        assertEquals(2, intent.getIntExtra("position", 0));
        assertEquals("Test 2", intent.getStringExtra("title"));

        DataHelper db = new DataHelper(home);
        db.openDataBase();
        ArrayList<Test> questions = db.getAllQuestion(2);
        // setup() takes the activity to resumed, so Page_Test_fragment is attached and showing
        // question 1.
        Test_Activity test = Robolectric.buildActivity(Test_Activity.class, intent).setup().get();
        assertEquals("Test 2", ((TextView) test.findViewById(R.id.titre)).getText().toString());
        // Even questions right, odd ones wrong, but the second left blank: 10 right, 2.5 stars.
        for (int i = 0; i < 20; i++) {
            Test question = questions.get(i);
            assertEquals(question.getTitle(), ((TextView) test.findViewById(R.id.Ttitle_test)).getText().toString());
            assertEquals((i + 1) + "/20", ((TextView) test.findViewById(R.id.testnumber)).getText().toString());
            // A question with an empty third answer has only two choices. Its third button is
            // hidden but keeps its place in the layout.
            int twoAnswers = question.getQ3().isEmpty() ? View.INVISIBLE : View.VISIBLE;
            assertEquals(twoAnswers, test.findViewById(R.id.checkBox3).getVisibility());
            // The image name "noimage" marks a question without a picture, and its image view is
            // taken out of the layout.
            int image = question.getIDimg().equals("noimage") ? View.GONE : View.VISIBLE;
            assertEquals(image, test.findViewById(R.id.TimageView3).getVisibility());
            int right = Integer.parseInt(question.getAnswer());
            if (i != 1) {
                // For even i the right button is clicked. For odd i, right % 2 picks a wrong one:
                // a right answer of 1 or 3 clicks choice 2, and 2 or 4 clicks choice 1, never the
                // right choice.
                test.findViewById(ANSWERS[i % 2 == 0 ? right - 1 : right % 2]).performClick();
            }
            // Approving moves to the next question. After the twentieth, it opens the results and
            // ends the test.
            test.findViewById(R.id.Tapprove).performClick();
        }
        // The fragment's suicide callback made Test_Activity call finish().
        assertTrue(test.isFinishing());
        // The rating is stored under the key "2", the test number as text. The 0 default would
        // show if nothing had been saved.
        assertEquals(2.5f, PreferenceManager.getDefaultSharedPreferences(home).getFloat("2", 0), 0);

        // The results screen is started by the test screen, not by the home screen.
        Intent results = shadowOf(test).getNextStartedActivity();
        assertEquals(Resulta_Activity.class.getName(), results.getComponent().getClassName());
        Resulta_Activity resulta = Robolectric.buildActivity(Resulta_Activity.class, results).setup().get();
        RecyclerView rows = resulta.findViewById(R.id.recycleviwe_resulta);
        // One row for each of the 20 questions, including the one left blank.
        assertEquals(20, rows.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            TextView row = (TextView) rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.Test_number_Resulta);
            assertEquals("Question:" + (i + 1), row.getText().toString());
            // Rows 0 and 2 were answered right and show true_etat. Rows 1 and 3 show resulta_etat,
            // so the blank row 1 looks the same as a wrong one.
            int state = i % 2 == 0 ? R.drawable.true_etat : R.drawable.resulta_etat;
            assertTrue(Screens.isDrawable(row.getBackground(), state, row));
        }

        // Question 4 was answered wrong: its correction shows the right answer green, the chosen red.
        rows.getLayoutManager().findViewByPosition(3).findViewById(R.id.Test_number_Resulta).performClick();
        // Tapping a result row opens its correction.
        Intent correction = shadowOf(resulta).getNextStartedActivity();
        assertEquals(Correction_activity.class.getName(), correction.getComponent().getClassName());
        Correction_activity review = Robolectric.buildActivity(Correction_activity.class, correction).setup().get();
        Test fourth = questions.get(3);
        int right = Integer.parseInt(fourth.getAnswer());
        assertEquals(fourth.getTitle(), ((TextView) review.findViewById(R.id.Ttitle_test)).getText().toString());
        assertEquals(Color.GREEN, background(review.findViewById(ANSWERS[right - 1])));
        // right % 2 picks the same wrong button that the loop clicked for question 4 (i = 3).
        RadioButton chosen = review.findViewById(ANSWERS[right % 2]);
        assertEquals(Color.RED, background(chosen));
        assertTrue(chosen.isChecked());

        // Taking the home screen through stop and restart makes the Tests page read the new
        // rating. Test 2 is row 1.
        homeController.pause().stop().restart().start().resume();
        Screens.idle();
        RecyclerView list = home.findViewById(R.id.TlisteTest);
        RatingBar stars = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.TratingBar);
        assertEquals(2.5f, stars.getRating(), 0);
        homeController.pause().stop().destroy();
    }

    @org.junit.Test
    public void correctionOfABlankAnswerShowsOnlyTheRightOne() throws InterruptedException {
        // This baseline of running timer threads is taken before the screen opens.
        long timers = adTimers();
        // The extra is "2-1-0-0-" followed by the right choice of question index 1 of test 2, the
        // question left blank in the first test.
        Intent intent = new Intent().putExtra("info_question", "2-1-0-0-" + rightAnswerOfTest2(1));
        ActivityController<Correction_activity> controller = Robolectric.buildActivity(Correction_activity.class, intent).setup();
        Correction_activity review = controller.get();
        for (int id : ANSWERS) {
            RadioButton answer = review.findViewById(id);
            boolean right = answer.getId() == ANSWERS[rightAnswerOfTest2(1) - 1];
            assertEquals(right, answer.isChecked());
            // Only the right answer gets a ColorDrawable background. With no choice made, no
            // button turns red.
            assertEquals(right, answer.getBackground() instanceof ColorDrawable);
        }
        // The approve button is hidden, so a correction cannot be answered again.
        assertEquals(View.INVISIBLE, review.findViewById(R.id.Tapprove).getVisibility());

        // Leaving with back stops the ad timers of the screen and of its page.
        review.onBackPressed();
        controller.pause().stop().destroy();
        // Timer threads stop asynchronously, so the test polls up to 100 × 20 ms, about 2 s.
        for (int i = 0; i < 100 && adTimers() > timers; i++) {
            Thread.sleep(20);
        }
        // The check fails if any timer started by this screen is still running.
        assertFalse(adTimers() > timers);
    }

    @org.junit.Test
    public void correctionComesBackAfterTheProcessIsKilled() {
        // Index 6 of test 2 is question 7 in the numbering on screen.
        Intent intent = new Intent().putExtra("info_question", "2-6-0-0-" + rightAnswerOfTest2(6));
        ActivityController<Correction_activity> controller = Robolectric.buildActivity(Correction_activity.class, intent).setup();
        Bundle state = new Bundle();
        // State is saved before destroy, as the system does before it kills a process.
        controller.saveInstanceState(state).pause().stop().destroy();
        // A new process starts with the page's statics at their initial values.
        Page_Test_fragment.getInstance(-1, -1, -1, -1, null);
        Correction_activity review = Robolectric.buildActivity(Correction_activity.class, intent).setup(state).get();
        assertEquals("Question 7", ((TextView) review.findViewById(R.id.titre)).getText().toString());
        DataHelper db = new DataHelper(review);
        db.openDataBase();
        assertEquals(db.getAllQuestion(2, 6).getTitle(), ((TextView) review.findViewById(R.id.Ttitle_test)).getText().toString());
        // Restoring from saved state must not add a second fragment on top of the restored one.
        assertEquals(1, review.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Counts live threads whose stack includes ScheduledThreadPoolExecutor, which the tests use as
     * the count of running ad timers.
     */
    private static long adTimers() {
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.toString(stack).contains("ScheduledThreadPoolExecutor")).count();
    }

    @org.junit.Test
    public void seriesListsTheTestsAndOpensOne() {
        Intent intent = new Intent().putExtra("position", 0);
        Series series = Robolectric.buildActivity(Series.class, intent).setup().get();
        Screens.idle();
        RecyclerView list = series.findViewById(R.id.TlisteTest);
        // The series at position 0 lists 11 tests.
        assertEquals(11, list.getAdapter().getItemCount());
        Screens.tap(list, 4);
        Intent test = shadowOf(series).getNextStartedActivity();
        assertEquals(Test_Activity.class.getName(), test.getComponent().getClassName());
        // Row 4 opens "Test 5", so test titles number the rows from 1.
        assertEquals("Test 5", test.getStringExtra("title"));
        // Series stays open behind the test, unlike Test_Activity once the results open.
        assertFalse(series.isFinishing());
    }

    /**
     * Uses the application context, because these tests open Correction_activity directly without
     * a home screen.
     */
    private static int rightAnswerOfTest2(int index) {
        DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
        db.openDataBase();
        return Integer.parseInt(db.getAllQuestion(2, index).getAnswer());
    }

    /**
     * Throws ClassCastException when the background is not a plain colour, which fails the test.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
