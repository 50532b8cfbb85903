/*
 * Robolectric tests that build the real database from the asset script and check the question
 * numbering and sign categories that DataHelper's queries depend on.
 */
package com.dalvarel.driving.UK.englishversion.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvarel.driving.UK.englishversion.utility.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    @org.junit.Test
    public void testThreeHasTwentyQuestionsInOrder() {
        DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
        db.openDataBase();
        ArrayList<Test> test3 = db.getAllQuestion(3);
        assertEquals(20, test3.size());
        // Test 3 starts at ID (3 − 1) × 20 + 1 = 41 and ends at 60.
        assertEquals(41, test3.get(0).getID());
        assertEquals(60, test3.get(19).getID());
        // Index 4 maps to ID 41 + 4 = 45, so the single-question lookup must match the fifth item
        // of the list.
        Test fifth = db.getAllQuestion(3, 4);
        assertEquals(45, fifth.getID());
        assertEquals(test3.get(4).getTitle(), fifth.getTitle());
        assertEquals(test3.get(4).getAnswer(), fifth.getAnswer());
        for (Test question : test3) {
            // A right answer is stored as the number, 1 to 4, of the correct choice, because the
            // screens read it with Integer.parseInt.
            assertTrue(question.getAnswer().matches("[1-4]"));
        }
    }

    @org.junit.Test
    public void everyCategoryHasItsOwnSigns() {
        DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
        db.openDataBase();
        assertEquals(6, db.getAllCategorie().size());
        for (int categorie = 1; categorie <= 6; categorie++) {
            assertTrue(db.getAllFlags(categorie).size() >= 3);
            assertEquals(categorie, db.getAllFlags(categorie).get(0).getCategorie());
        }
        // Six categories exist, so category 7 matches no sign and gives an empty list.
        assertTrue(db.getAllFlags(7).isEmpty());
    }
}
