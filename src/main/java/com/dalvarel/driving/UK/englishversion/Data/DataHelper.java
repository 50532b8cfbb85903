/*
 * Gives read access to the SQLite database of sign categories, signs and test questions, which
 * SQLiteOpenHelper creates from the asset script through onCreate on first open. openDataBase must
 * run before any query, because every query method uses mDataBase, which is null until then. Each
 * query turns a cursor into model objects and closes the cursor with try-with-resources. Both
 * question lookups map a test number, and optionally an index, onto a range of question IDs and
 * share getQuestions.
 */
package com.dalvarel.driving.UK.englishversion.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvarel.driving.UK.englishversion.DataBase.DataBaseContract;
import com.dalvarel.driving.UK.englishversion.DataBase.DataBaseContract.FLAGS;
import com.dalvarel.driving.UK.englishversion.DataBase.DataBaseContract.QUESTION;
import com.dalvarel.driving.UK.englishversion.utility.Categorie;
import com.dalvarel.driving.UK.englishversion.utility.FlagsSinge;
import com.dalvarel.driving.UK.englishversion.utility.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The bundled database of sign categories, signs and test questions. It is built once, the first
 * time it is opened, from the SQL script in the assets.
 */
public class DataHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "driving.db";
    private static final String SCRIPT = "database.sql";
    /** Test N holds the questions with IDs (N-1)*20+1 to N*20. */
    private static final int QUESTIONS_PER_TEST = 20;

    /**
     * Kept only so onCreate can open the asset script.
     */
    private final Context mContext;
    private SQLiteDatabase mDataBase;

    public DataHelper(Context context) {
        // The version is 1 and onUpgrade does nothing, so the script runs only when the database
        // file does not exist yet. An existing install keeps its tables as they are.
        super(context, DATABASE_NAME, null, 1);
        mContext = context;
    }

    /** Runs the script one statement at a time; each statement ends with ";" at the end of a line. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(SCRIPT), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                statement.append(line).append('\n');
                // Only a trailing ';' ends a statement, so lines without one pile up in the
                // builder. Anything still in it when the file ends is never executed.
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the error is wrapped as unchecked.
            // SQLiteOpenHelper runs onCreate inside a transaction, so a failure leaves the
            // database uncreated, not half-built.
            throw new IllegalStateException("Cannot read " + SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() {
        // getReadableDatabase opens the file, running onCreate the first time.
        mDataBase = getReadableDatabase();
    }

    public ArrayList<Categorie> getAllCategorie() {
        ArrayList<Categorie> list = new ArrayList<>();
        // The rows are ordered by ID, so categories come back in table order. Only the name and
        // the image name are kept.
        try (Cursor c = mDataBase.query(DataBaseContract.Categorie.TABLENAME, null, null, null, null, null,
                DataBaseContract.Categorie.ID)) {
            while (c.moveToNext()) {
                list.add(new Categorie(
                        c.getString(c.getColumnIndexOrThrow(DataBaseContract.Categorie.Name)),
                        c.getString(c.getColumnIndexOrThrow(DataBaseContract.Categorie.Image))));
            }
        }
        return list;
    }

    public ArrayList<FlagsSinge> getAllFlags(int categorie) {
        ArrayList<FlagsSinge> list = new ArrayList<>();
        // The category is bound as a parameter. A category with no signs gives an empty list, not
        // an error.
        try (Cursor c = mDataBase.query(FLAGS.TABLENAME, null, FLAGS.CATEGORIE + " = ?",
                new String[]{String.valueOf(categorie)}, null, null, FLAGS.ID)) {
            while (c.moveToNext()) {
                list.add(new FlagsSinge(c.getInt(c.getColumnIndexOrThrow(FLAGS.ID)),
                        c.getString(c.getColumnIndexOrThrow(FLAGS.NAME)),
                        c.getString(c.getColumnIndexOrThrow(FLAGS.DESC)),
                        c.getInt(c.getColumnIndexOrThrow(FLAGS.CATEGORIE))));
            }
        }
        return list;
    }

    /** The test's questions in order. */
    public ArrayList<Test> getAllQuestion(int test) {
        // Test 3 gives first = 2 × 20 + 1 = 41, so the range is 41 to 60, and test 1 gives 1 to
        // 20. Missing rows just make the list shorter.
        int first = (test - 1) * QUESTIONS_PER_TEST + 1;
        return getQuestions(first, first + QUESTIONS_PER_TEST - 1);
    }

    /** The question at the zero-based index of the test. */
    public Test getAllQuestion(int test, int index) {
        // Test 3 with index 4 gives 40 + 1 + 4 = 45. The index is not checked against 20, so index
        // 20 of test 3 gives ID 61, the first question of test 4.
        int id = (test - 1) * QUESTIONS_PER_TEST + 1 + index;
        // When no row has that ID, the list is empty and get(0) throws IndexOutOfBoundsException.
        return getQuestions(id, id).get(0);
    }

    private ArrayList<Test> getQuestions(int firstId, int lastId) {
        ArrayList<Test> list = new ArrayList<>();
        // BETWEEN includes both ends, and ordering by ID keeps the list in question order.
        try (Cursor c = mDataBase.query(QUESTION.TABLENAME, null, QUESTION.ID + " BETWEEN ? AND ?",
                new String[]{String.valueOf(firstId), String.valueOf(lastId)}, null, null, QUESTION.ID)) {
            while (c.moveToNext()) {
                list.add(new Test(c.getInt(c.getColumnIndexOrThrow(QUESTION.ID)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.IMAG)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.QUESTION)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.ANSWER1)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.ANSWER2)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.ANSWER3)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.ANSWER4)),
                        c.getString(c.getColumnIndexOrThrow(QUESTION.RIGHTANSWER))));
            }
        }
        return list;
    }
}
