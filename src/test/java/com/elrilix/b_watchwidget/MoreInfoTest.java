/*
 * Drives the month calendar screen through Robolectric, reading its views by id and clicking its
 * buttons as a user would. Each test works on a freshly built activity held in screen. What it
 * shows is compared with Moon's month names, phase codes and images and with CalendarBox's cell
 * ids, so the screen is held to those rules rather than to fixed values. The helpers find a day's
 * cell and step the shown month backwards.
 */
package com.elrilix.b_watchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreInfoTest {
    private final moreinfo screen = Robolectric.buildActivity(moreinfo.class).setup().get();

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The zero-based cell of a day: Sunday first, the 1st in the column of its weekday. */
    private static int cellOf(int day, int month, int year) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 gives the column of
        // the 1st. For example, a month whose 1st is a Wednesday (4) puts day 20 in cell 3 + 19 =
        // 22.
        Calendar first = Calendar.getInstance();
        first.set(year, month, 1);
        return first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
    }

    private void stepTo(int month, int year) {
        // Only monthLess is clicked, so the target must be the shown month or an earlier one; a
        // later month would never match and the loop would not end.
        while (!text(R.id.monthIs).equals(Moon.getMonth(month) + " " + year)) {
            screen.findViewById(R.id.monthLess).performClick();
        }
    }

    @Test
    public void opensOnTheCurrentMonthWithEachDayInItsWeekdayColumn() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH), year = now.get(Calendar.YEAR);
        assertFalse(text(R.id.name_ver).isEmpty());
        assertEquals(Moon.getMonth(month) + " " + year, text(R.id.monthIs));
        int first = cellOf(1, month, year);
        assertEquals("1", text(CalendarBox.caltextID(first)));
        // The cell before the 1st holds a single space. The check is skipped when the 1st is a
        // Sunday and sits in cell 0.
        if (first > 0) assertEquals(" ", text(CalendarBox.caltextID(first - 1)));
        String image = screen.getResources().getResourceEntryName(Moon.moonImage(Moon.moonPhase(1, month, year)));
        assertEquals(image, WatchWidgetTest.imageName(screen.getWindow().getDecorView(), CalendarBox.moonholderID(first)));
    }

    @Test
    public void monthStepsRollOverTheYearAndShowHandSetDates() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        stepTo(11, year - 1);
        // Stepping forward from December must roll over to January of the next year, and stepping
        // back must undo it.
        screen.findViewById(R.id.monthMore).performClick();
        assertEquals("January " + year, text(R.id.monthIs));
        screen.findViewById(R.id.monthLess).performClick();
        assertEquals("December " + (year - 1), text(R.id.monthIs));

        stepTo(3, 2023);
        int cell = cellOf(20, 3, 2023);
        assertEquals("20", text(CalendarBox.caltextID(cell)));
        assertEquals("mooneclipse", WatchWidgetTest.imageName(screen.getWindow().getDecorView(), CalendarBox.moonholderID(cell)));
    }

    @Test
    public void hemisphereButtonsStoreTheChoiceAndTurnTheImages() {
        View firstMoon = screen.findViewById(R.id.moonholder1);
        screen.findViewById(R.id.shngbutton).performClick();
        assertEquals("south", RuntimeEnvironment.getApplication().getSharedPreferences("moonPhasePrefs", 0).getString("whichHem", null));
        // The view was fetched before the click, so that same view must now be turned 180 degrees
        // for the south.
        assertEquals(180f, firstMoon.getRotation(), 0f);
        screen.findViewById(R.id.nhngbutton).performClick();
        assertEquals(0f, firstMoon.getRotation(), 0f);
    }

    @Test
    public void shareAndWebStartTheirIntentsAndCloseFinishes() {
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.sharebutton).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        screen.findViewById(R.id.botlogo).performClick();
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        ViewGroup row = (ViewGroup) screen.findViewById(R.id.botlogo).getParent();
        // The close control is found as the last child of the row that holds botlogo, and only
        // that click finishes the screen.
        row.getChildAt(row.getChildCount() - 1).performClick();
        assertTrue(screen.isFinishing());
    }
}
