/*
 * Drives the single-day moon screen through Robolectric: each test builds the activity, reads its
 * text and image views and clicks its controls. The expected phase comes from
 * WatchWidgetTest.todaysPhase, together with its names and image matching, so the screen is held
 * to Moon's rules. The "moonPhasePrefs" preferences carry the date mask ("dfmIs") and the
 * hemisphere ("whichHem"); the screen reads them on start and writes them on change. Choosing a
 * mask also sends a widget update broadcast.
 */
package com.elrilix.b_watchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShowInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 opens the same preferences file the screen uses, so a test can seed a value before
     * building the activity or read back one it wrote.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("moonPhasePrefs", 0);

    private static String text(showInfo screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Formats today, moved by offset days, with the given mask in the default zone the screen also
     * uses; 1 and -1 give the dates after one step forward or back.
     */
    private static String day(String mask, int offset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return new SimpleDateFormat(mask).format(cal.getTime());
    }

    @Test
    public void opensOnTodaysMoonAndStepsADayEitherWay() {
        showInfo screen = Robolectric.buildActivity(showInfo.class).setup().get();
        int phase = WatchWidgetTest.todaysPhase();
        assertEquals(WatchWidgetTest.phaseName(phase), text(screen, R.id.widget_textview));
        assertEquals(day("MM/dd/yyyy", 0), text(screen, R.id.widget_date));
        assertEquals("Moon Phase Clock v8.64", text(screen, R.id.name_ver));
        // The image name is moonb plus the phase code, with an optional qtr or full ending. Phase
        // 7, for example, accepts moonb7 and moonb7qtr but not moonb70, since matches needs the
        // whole name.
        assertTrue(WatchWidgetTest.imageName(screen.getWindow().getDecorView(), R.id.moonPhase).matches("moonb" + phase + "(qtr|full)?"));
        assertEquals("place" + phase, WatchWidgetTest.imageName(screen.getWindow().getDecorView(), R.id.moonPos));

        // One step forward, then two back, lands on yesterday, which shows that each button moves
        // exactly one day.
        screen.findViewById(R.id.dateMore).performClick();
        assertEquals(day("MM/dd/yyyy", 1), text(screen, R.id.widget_date));
        screen.findViewById(R.id.dateLess).performClick();
        screen.findViewById(R.id.dateLess).performClick();
        assertEquals(day("MM/dd/yyyy", -1), text(screen, R.id.widget_date));
    }

    @Test
    public void countsWholeDaysWhereTheZonesOffsetHasGrownSinceTheReference() {
        TimeZone zone = TimeZone.getDefault();
        // Caracas moved from UTC-4:30 to UTC-4 in 2016, so the milliseconds since the reference
        // are half an hour short of whole days.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Caracas"));
        try {
            showInfo screen = Robolectric.buildActivity(showInfo.class).setup().get();
            // The moonPos image must name the phase Moon.moonPhase gives for today in this zone,
            // so the screen has to reach the same whole-day count despite the missing half hour.
            assertEquals("place" + WatchWidgetTest.todaysPhase(), WatchWidgetTest.imageName(screen.getWindow().getDecorView(), R.id.moonPos));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void choosingAMaskStoresItRelabelsTheDateAndUpdatesTheWidget() {
        showInfo screen = Robolectric.buildActivity(showInfo.class).setup().get();
        Spinner masks = screen.findViewById(R.id.dateFormatMask);
        masks.setSelection(2);
        // The spinner reports the selection through a posted callback, and idling the main looper
        // runs it before the preference and the label are read.
        shadowOf(Looper.getMainLooper()).idle();
        String mask = masks.getSelectedItem().toString();
        assertEquals(mask, prefs.getString("dfmIs", null));
        assertEquals(day(mask, 0), text(screen, R.id.widget_date));
        // The newest broadcast must be a widget update aimed at WatchWidget.
        Intent update = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(WatchWidget.class.getName(), update.getComponent().getClassName());
    }

    @Test
    public void aStoredMaskNotInTheListFallsBackToTheFirstItem() {
        // commit writes the value before the activity is built, and "yyyy" is not one of the
        // spinner's masks.
        prefs.edit().putString("dfmIs", "yyyy").commit();
        showInfo screen = Robolectric.buildActivity(showInfo.class).setup().get();
        assertEquals(0, ((Spinner) screen.findViewById(R.id.dateFormatMask)).getSelectedItemPosition());
        // The screen replaces the unknown stored mask with the first item and formats the date
        // with it.
        assertEquals("MM/dd/yyyy", prefs.getString("dfmIs", null));
        assertEquals(day("MM/dd/yyyy", 0), text(screen, R.id.widget_date));
    }

    @Test
    public void hemisphereButtonsStoreTheChoiceAndTurnTheImage() {
        showInfo screen = Robolectric.buildActivity(showInfo.class).setup().get();
        screen.findViewById(R.id.shngbutton).performClick();
        assertEquals("south", prefs.getString("whichHem", null));
        assertEquals(180f, screen.findViewById(R.id.moonPhase).getRotation(), 0f);
        screen.findViewById(R.id.nhngbutton).performClick();
        assertEquals("north", prefs.getString("whichHem", null));
        assertEquals(0f, screen.findViewById(R.id.moonPhase).getRotation(), 0f);
    }

    @Test
    public void buttonsOpenTheCalendarShareAndTheWebPage() {
        showInfo screen = Robolectric.buildActivity(showInfo.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        screen.findViewById(R.id.moreinfobutton).performClick();
        assertEquals(moreinfo.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.sharebutton).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        screen.findViewById(R.id.botlogo).performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the scheme is checked; the page address itself is left free.
        assertTrue(web.getDataString().startsWith("https://"));
    }
}
