/*
 * Shows the Moon's phase for today or for a day stepped forward or back from it, along with an
 * orbit-position picture, an Earth picture turned by hour of day and a name for the phase, and
 * lets the user pick a hemisphere and a date format. onCreate reads the clock, fills the format
 * spinner, restores the saved choices and applies the hemisphere, which redraws the screen and
 * broadcasts an update to WatchWidget. Redrawing runs through updatePhase. It reads the day
 * offset, the dateFormatMaskIs field and the static Moon.whichHem, which this screen and the
 * SharedPreferences file "moonPhasePrefs" share.
 */
package com.elrilix.b_watchwidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class showInfo extends Activity {
    /**
     * offsetFromUtc is the device zone's whole-hour offset, set in onCreate. offset is the number
     * of days shown away from today, changed only by addADay and loseADay and not saved.
     */
    int offsetFromUtc=-4, offset=0;

    int utcHour = 12; //doesn't matter what this is, it gets set immediately on load in Oncreate
    String dateFormatMaskIs = "MM/dd/yyyy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moonphase_info);

        TextView nameVer = (TextView) findViewById(R.id.name_ver);
        String versionName;
        try {
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName="8.64"; // shouldn't happen
            e.printStackTrace();
        }

        Date date = new Date();
        TimeZone tz = TimeZone.getDefault();
        // The millisecond offset is divided as an int, so the fraction of an hour is dropped:
        // +5:30 gives 5, and -3:30 gives -3.
        offsetFromUtc = tz.getOffset(date.getTime()) / (1000 * 60 * 60);
        String offsetString = Integer.toString(offsetFromUtc);

        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // "HH" in the UTC zone gives the UTC hour as 00–23, and parseInt turns it into 0–23 for
        // the Earth rotation.
        String utcHourString = sdf.format(date);
        utcHour = Integer.parseInt(utcHourString);
        nameVer.setText("utc: "+utcHourString+"offset: "+offsetString);

        nameVer.setText("Moon Phase Clock v" + versionName);
        Spinner dateFormatMaskSpinner = (Spinner) findViewById(R.id.dateFormatMask);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.dateFormatMask, android.R.layout.simple_spinner_dropdown_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateFormatMaskSpinner.setAdapter(adapter);
        // Restoring the preferences here sets the spinner's selection and Moon.whichHem before the
        // hemisphere branch below reads it.
        LoadPreferences();
        // Each selection saves the chosen mask, redraws and notifies the widget through UpdateDFM.
        dateFormatMaskSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View container, int position, long id) {
                UpdateDFM(null);
            }
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // The setHem methods also save the hemisphere, redraw and broadcast to the widget, so a
        // restored choice reaches the widget at start-up.
        if (Moon.whichHem.equals("north")) setHemN(null); else setHemS(null);
        updatePhase(null,offset);
    }

    public void UpdateDFM(View v) {
        Spinner dateFormatMaskSpinner = (Spinner) findViewById(R.id.dateFormatMask);
        // The selected item's text is the SimpleDateFormat pattern itself, so updatePhase can use
        // it with no lookup.
        dateFormatMaskIs = dateFormatMaskSpinner.getSelectedItem().toString();
        SavePreferences("dfmIs",dateFormatMaskIs);
        updatePhase(null,offset);
        // An explicit ACTION_APPWIDGET_UPDATE broadcast to WatchWidget, carrying a single widget
        // id, asks the widget to redraw with the new format.
        Intent intent = new Intent(this, WatchWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int ids[] = new int[] { 110 };
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);

    }

    public void openBrowser(View v)
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://moonclock.example/gadgets/moonclock/moonpos/?ref=moonapp"));
        startActivity(browserIntent);
    }

    /**
     * The parameter offset hides the field of the same name. Every caller passes the field, so the
     * two match.
     */
    public void updatePhase(View x,int offset) {

        // Only indices 0–28 are filled, which matches the 0–28 range of todayNum below. places is
        // filled the same way.
        int [] phases = new int [30];
        phases[0] = R.drawable.moonb0;
        phases[1] = R.drawable.moonb1;
        phases[2] = R.drawable.moonb2;
        phases[3] = R.drawable.moonb3;
        phases[4] = R.drawable.moonb4;
        phases[5] = R.drawable.moonb5;
        phases[6] = R.drawable.moonb6;
        phases[7] = R.drawable.moonb7qtr;
        phases[8] = R.drawable.moonb8;
        phases[9] = R.drawable.moonb9;
        phases[10] = R.drawable.moonb10;
        phases[11] = R.drawable.moonb11;
        phases[12] = R.drawable.moonb12;
        phases[13] = R.drawable.moonb13;
        phases[14] = R.drawable.moonb14full;
        phases[15] = R.drawable.moonb15;
        phases[16] = R.drawable.moonb16;
        phases[17] = R.drawable.moonb17;
        phases[18] = R.drawable.moonb18;
        phases[19] = R.drawable.moonb19;
        phases[20] = R.drawable.moonb20;
        phases[21] = R.drawable.moonb21qtr;
        phases[22] = R.drawable.moonb22;
        phases[23] = R.drawable.moonb23;
        phases[24] = R.drawable.moonb24;
        phases[25] = R.drawable.moonb25;
        phases[26] = R.drawable.moonb26;
        phases[27] = R.drawable.moonb27;
        phases[28] = R.drawable.moonb28;

        int [] places = new int [30];
        places[0] = R.drawable.place0;
        places[1] = R.drawable.place1;
        places[2] = R.drawable.place2;
        places[3] = R.drawable.place3;
        places[4] = R.drawable.place4;
        places[5] = R.drawable.place5;
        places[6] = R.drawable.place6;
        places[7] = R.drawable.place7;
        places[8] = R.drawable.place8;
        places[9] = R.drawable.place9;
        places[10] = R.drawable.place10;
        places[11] = R.drawable.place11;
        places[12] = R.drawable.place12;
        places[13] = R.drawable.place13;
        places[14] = R.drawable.place14;
        places[15] = R.drawable.place15;
        places[16] = R.drawable.place16;
        places[17] = R.drawable.place17;
        places[18] = R.drawable.place18;
        places[19] = R.drawable.place19;
        places[20] = R.drawable.place20;
        places[21] = R.drawable.place21;
        places[22] = R.drawable.place22;
        places[23] = R.drawable.place23;
        places[24] = R.drawable.place24;
        places[25] = R.drawable.place25;
        places[26] = R.drawable.place26;
        places[27] = R.drawable.place27;
        places[28] = R.drawable.place28;

        final Calendar cal = Calendar.getInstance();
        SimpleDateFormat dDMYFormat = new SimpleDateFormat(dateFormatMaskIs);
        // cal is moved by the day offset. It drives both the shown date and the day, month and
        // year sent to Moon.moonPhase.
        cal.add(Calendar.DATE, offset);
        String dateString = dDMYFormat.format(cal.getTime());
        final TextView widget_date = (TextView) findViewById(R.id.widget_date);
        widget_date.setText(dateString);

        // reference new moon: 2 June 2011
        Calendar nmRef = Calendar.getInstance();
        nmRef.set(Calendar.DATE,2);
        nmRef.set(Calendar.MONTH,Calendar.JUNE);
        nmRef.set(Calendar.YEAR,2011);
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DATE,offset);
        long todayMs = now.getTimeInMillis();
        long refMs = nmRef.getTimeInMillis();
        long msdif = todayMs - refMs;
        // Rounded to whole days, so a daylight-saving or zone offset change drops none. nmRef keeps
        // the current time of day, so only the calendar dates differ.
        long daysdif = Math.round(msdif / (1000.0 * 60 * 60 * 24));
        // Dividing by the mean synodic month gives full cycles since the reference. The fractional
        // part times the cycle length is the day within the current cycle.
        double dif = daysdif;
        double cyc = 29.530589;
        double cyclesSinceReference = dif / cyc;
        int todayNum = 0;
        // With 100 days, 100/29.530589 is about 3.386, and 0.386 × 29.53 is about 11.41, which
        // rounds to 11. Floor keeps the fraction in [0,1) for dates before the reference too, and
        // a fraction near 1 rounds to 29, which the check below turns into 0.
        int roundedNum = (int) Math.round((cyclesSinceReference - Math.floor(cyclesSinceReference)) * cyc);
        // anything outside 1..28 counts as new moon
        if (roundedNum <= 28 && roundedNum >= 1) todayNum = roundedNum;

        ImageView moonPhase = (ImageView) findViewById(R.id.moonPhase);
        moonPhase.setImageResource(phases[todayNum]);

        ImageView moonPos = (ImageView) findViewById(R.id.moonPos);
        moonPos.setImageResource(places[todayNum]);

        // the earth...

        int currentHour = utcHour+offsetFromUtc;
        final ImageView earth = (ImageView) findViewById(R.id.theEarth);
        // At 15 degrees per hour, a full day is 360 degrees, so a sum outside 0–23 still gives the
        // same angle. With UTC hour 22 and offset -4, the hour is 18 and the rotation is -270.
        earth.setRotation(-15*currentHour);


        String phaseName = "New Moon";
        if (todayNum > 0 && todayNum < 7) phaseName = "Waxing Crescent";
        if (todayNum == 7) phaseName = "First Quarter";
        if (todayNum > 7 && todayNum < 14) phaseName = "Waxing Gibbous";
        if (todayNum == 14) phaseName = "Full Moon";
        if (todayNum > 14 && todayNum < 22) phaseName = "Waning Gibbous";
        // This check comes after the Waning Gibbous range, which also covers 21, so day 21 ends up
        // as Third Quarter.
        if (todayNum == 21) phaseName = "Third Quarter";
        if (todayNum > 21 && todayNum < 28) phaseName = "Waning Crescent";

/*
// red 30, blue 29, eclipse 31, super 32

 */
        int lunarEclipseImage = R.drawable.moon14red;
        int blueMoonImage = R.drawable.moon14blue;
        int solarEclipseImage = R.drawable.mooneclipse;
        int supermoonImage = R.drawable.moon14super;
        int specEventType = 0;
        String theDay ="" ;
        String theMonth ="" ;
        String theYear ="" ;

        SimpleDateFormat day = new SimpleDateFormat("dd");
        theDay = day.format(cal.getTime());
        SimpleDateFormat month = new SimpleDateFormat("MM");
        theMonth = month.format(cal.getTime());
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        theYear = year.format(cal.getTime());

        // SimpleDateFormat's "MM" gives 01–12, so the month goes in zero-based: June arrives as 5.
        // Any code other than the four checked below leaves the normal phase image and name.
        specEventType = Moon.moonPhase(
                        Integer.parseInt(theDay),
                        Integer.parseInt(theMonth) - 1,
                        Integer.parseInt(theYear));

        // A special event replaces only the phase picture and its name. The orbit-position picture
        // stays as it was.
        if (specEventType == 32) {
           moonPhase.setImageResource(supermoonImage);
           phaseName = "Supermoon";
        }

        if (specEventType == 31) {
           moonPhase.setImageResource(solarEclipseImage);
            phaseName = "Solar Eclipse";
        }

        if (specEventType == 30) {
            moonPhase.setImageResource(lunarEclipseImage);
            phaseName = "Lunar Eclipse";
        }

        if (specEventType == 29) {
            moonPhase.setImageResource(blueMoonImage);
            phaseName = "Blue Moon";
        }
        // The phase picture is turned upside down for the southern hemisphere, and upright
        // otherwise.
        if (Moon.whichHem == "south") {
            moonPhase.setRotation(180f);
        } else moonPhase.setRotation(0f);


        TextView txt = (TextView) findViewById(R.id.widget_textview);
        txt.setText(phaseName);
    }

    /**
     * Highlights the north button and dims the other, then saves the choice, redraws and refreshes
     * the widget. setHemS does the same for south.
     */
    public void setHemN(View x) {
        Button northButton = (Button) findViewById(R.id.nhngbutton);
        Button southButton = (Button) findViewById(R.id.shngbutton);
        southButton.setBackgroundColor(Color.DKGRAY);
        northButton.setBackgroundColor(Color.BLUE);
        Moon.whichHem = "north";
        SavePreferences("whichHem",Moon.whichHem);
        updatePhase(null,offset);
        UpdateDFM(null);
    }
    public void setHemS(View x) {
        Button northButton = (Button) findViewById(R.id.nhngbutton);
        Button southButton = (Button) findViewById(R.id.shngbutton);
        northButton.setBackgroundColor(Color.DKGRAY);
        southButton.setBackgroundColor(Color.BLUE);
        Moon.whichHem = "south";
        SavePreferences("whichHem",Moon.whichHem);
        updatePhase(null,offset);
        UpdateDFM(null);
    }
    /**
     * commit writes to disk before it returns. Its boolean result is not checked.
     */
    private void SavePreferences(String key, String value){
        SharedPreferences sharedPreferences = getSharedPreferences("moonPhasePrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    // Load the hemisphere and date format mask
    public void LoadPreferences(){

        int index;
        SharedPreferences sharedPreferences = getSharedPreferences("moonPhasePrefs", MODE_PRIVATE);
        Moon.whichHem = sharedPreferences.getString("whichHem","north");
        dateFormatMaskIs = sharedPreferences.getString("dfmIs","MM/dd/yyyy");

        Spinner dateFormatMaskSpinner = (Spinner) findViewById(R.id.dateFormatMask);
        index = getIndex(dateFormatMaskSpinner, dateFormatMaskIs);
        // Setting the selection here can also fire the spinner listener once it is attached, which
        // saves the same mask back.
        dateFormatMaskSpinner.setSelection(index);

    }
    /**
     * Scans every spinner entry and returns the last position equal to dfm. It returns 0 when none
     * match, so a saved mask missing from the list selects the first entry.
     */
    private int getIndex(Spinner dateFormatMaskSpinner, String dfm) {

        int index = 0;

        for (int i=0;i<dateFormatMaskSpinner.getCount();i++)
        if (dateFormatMaskSpinner.getItemAtPosition(i).equals(dfm)){
            index = i;
        }
        return index;

    }
    public void addADay(View h) {
        // The prefix increment updates the field before the call, so later redraws from the
        // hemisphere or format controls keep the same shifted day.
        updatePhase(null,++offset);
    }
    public void loseADay(View h) {
        updatePhase(null,--offset);
    }


    /**
     * Opens the system share chooser with a plain-text subject and body, which the chosen app then
     * sends.
     */
    public void sendMessage(View v) {
        Intent m = new Intent();
        m.setAction(Intent.ACTION_SEND);
        m.setType("text/plain");
        m.putExtra(Intent.EXTRA_SUBJECT, "New Version of Moon Phase Clock for Android");
        m.putExtra(Intent.EXTRA_TEXT, " Download from Google Play:  https://play.google.com/store/apps/details?id=com.elrilix.b_watchwidget&hl=en");
        startActivity(Intent.createChooser(m, "New Version of Moon Phase Clock for Android"));
    }
    public void showMoreInfo(View help) {
        // Starts the moreinfo screen on top of this one.
        Intent intent = new Intent(this, moreinfo.class);
        startActivity(intent);
    }

}
