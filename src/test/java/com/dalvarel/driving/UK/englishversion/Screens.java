package com.dalvarel.driving.UK.englishversion;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the tests do as a user: open the home screen on a page, tap a row of a list. */
final class Screens {
    private Screens() {
    }

    static void idle() {
        // Runs everything queued on the main looper, so posted layouts and adapter updates are
        // done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home screen and switches to the given page. */
    static ActivityController<HomeActivity> home(int page) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.homepager)).setCurrentItem(page, false);
        idle();
        return controller;
    }

    /** Taps the middle of the row at that adapter position, as a finger would. */
    static void tap(RecyclerView list, int position) {
        // Rows off screen have no view, so scroll first and lay out before looking the row up.
        list.scrollToPosition(position);
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart make a tap, well short of the long-press timeout.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Whether the drawable was loaded from that resource: the resources share one state for it. */
    static boolean isDrawable(Drawable drawable, int resource, View view) {
        // A drawable that has been mutated gets its own state and would not match.
        return drawable.getConstantState() == view.getContext().getDrawable(resource).getConstantState();
    }
}
