/*
 * Adds the two home screen widgets through Robolectric's widget manager and checks the text, date
 * and image their views show, and that a tap on them opens the showInfo screen. The
 * ShadowProviderUpdate shadow passes each widget's update by provider on to the widgets created
 * here. todaysPhase, phaseName and imageName are package-level helpers that ShowInfoTest and
 * MoreInfoTest also use. Preferences written partway through a test are read by the next widget
 * added.
 */
package com.elrilix.b_watchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProviderUpdate.class)
public class WatchWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of this test's application's widget manager; it creates the widgets and returns their
     * views.
     */
    private final ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));

    /** Today's code from Moon.moonPhase: 0 to 28 into the cycle, 29 to 32 a hand-set date. */
    static int todaysPhase() {
        Calendar today = Calendar.getInstance();
        return Moon.moonPhase(today.get(Calendar.DATE), today.get(Calendar.MONTH), today.get(Calendar.YEAR));
    }

    /** The name the app gives a phase code. */
    static String phaseName(int code) {
        String[] special = {"Blue Moon", "Lunar Eclipse", "Solar Eclipse", "Supermoon"};
        // Codes above 28 index the four special names: 29 gives Blue Moon, 31 Solar Eclipse and 32
        // Supermoon.
        if (code > 28) return special[code - 29];
        // Both ends of the 0 to 28 range are new moon. Between the quarters, 10 falls to Waxing
        // Gibbous and 25 to Waning Crescent.
        if (code == 0 || code == 28) return "New Moon";
        if (code == 7) return "First Quarter";
        if (code == 14) return "Full Moon";
        if (code == 21) return "Third Quarter";
        return code < 7 ? "Waxing Crescent" : code < 14 ? "Waxing Gibbous" : code < 21 ? "Waning Gibbous" : "Waning Crescent";
    }

    static String imageName(View root, int id) {
        ImageView image = root.findViewById(id);
        // The shadow drawable keeps the resource id it was made from, and that id is turned into
        // its entry name, such as moonb7.
        return root.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private View addWidget(Class<? extends AppWidgetProvider> provider, int layout) {
        // createWidget makes a widget for the provider with the given layout, and getViewFor
        // returns the view built for that widget.
        return manager.getViewFor(manager.createWidget(provider, layout));
    }

    private void assertTapOpensShowInfo(View widget) {
        // LinearLayout01 is the tap target, and the activity it starts is read from the
        // application's shadow.
        widget.findViewById(R.id.LinearLayout01).performClick();
        assertEquals(showInfo.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchWidgetShowsTodaysMoonInTheStoredMaskAndOpensShowInfo() {
        int phase = todaysPhase();
        View north = addWidget(WatchWidget.class, R.layout.main);
        assertEquals(phaseName(phase), ((TextView) north.findViewById(R.id.widget_textview)).getText().toString());
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()),
                ((TextView) north.findViewById(R.id.widget_date)).getText().toString());
        assertTrue(imageName(north, R.id.moonPhase).matches("moonb" + phase + "(qtr|full)?"));
        assertTapOpensShowInfo(north);

        // commit stores the south hemisphere and a new mask before a second widget is added, so
        // that widget shows the date as yyyy-MM-dd and an image name ending in _s.
        app.getSharedPreferences("moonPhasePrefs", 0).edit()
                .putString("whichHem", "south").putString("dfmIs", "yyyy-MM-dd").commit();
        View south = addWidget(WatchWidget.class, R.layout.main);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) south.findViewById(R.id.widget_date)).getText().toString());
        assertTrue(imageName(south, R.id.moonPhase).matches("moonb" + phase + "(qtr|full)?_s"));
    }

    @Test
    public void watchWidgetAltShowsTodaysImageForEachHemisphereAndOpensShowInfo() {
        int phase = todaysPhase();
        View north = addWidget(WatchWidgetAlt.class, R.layout.mainalt);
        assertTrue(imageName(north, R.id.moonPhase).matches("bmoon" + phase + "(qtr|full)?"));
        assertTapOpensShowInfo(north);

        app.getSharedPreferences("moonPhasePrefs", 0).edit().putString("whichHem", "south").commit();
        View south = addWidget(WatchWidgetAlt.class, R.layout.mainalt);
        // the code keeps the northern images for 0 and 28
        String suffix = phase == 0 || phase == 28 ? "" : "_s";
        assertTrue(imageName(south, R.id.moonPhase).matches("bmoon" + phase + "(qtr|full)?" + suffix));
    }

    @Test
    public void bothWidgetsCountWholeDaysWhereTheZonesOffsetHasGrownSinceTheReference() {
        TimeZone zone = TimeZone.getDefault();
        // Caracas moved from UTC-4:30 to UTC-4 in 2016, so the milliseconds since the reference
        // are half an hour short of whole days.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Caracas"));
        try {
            // The phase is computed after the zone change, so both widgets are held to Moon's
            // count for the date in that zone.
            int phase = todaysPhase();
            assertTrue(imageName(addWidget(WatchWidget.class, R.layout.main), R.id.moonPhase).matches("moonb" + phase + "(qtr|full)?"));
            assertTrue(imageName(addWidget(WatchWidgetAlt.class, R.layout.mainalt), R.id.moonPhase).matches("bmoon" + phase + "(qtr|full)?"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
