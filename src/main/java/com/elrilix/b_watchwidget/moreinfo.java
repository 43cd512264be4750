/*
 * Shows a month grid of moon pictures, with handlers to page months, switch hemisphere, share a
 * message and open a web page. The shown month lives in curMonth and curYear, and every change
 * redraws the title and all 41 cells through drawCalendar and drawMoon. For each day, drawMoon
 * asks Moon for a phase code and then a picture. The hemisphere is held in the static
 * Moon.whichHem and saved to the "moonPhasePrefs" file, which the widgets read on their next
 * update.
 */
package com.elrilix.b_watchwidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public class moreinfo extends Activity {

	/**
	 * Zero-based month as Calendar uses it, 0 for January; addAMonth and loseAMonth keep it within
	 * 0 to 11.
	 */
	int curMonth;
	int curDay;
	int curYear;
	public moreinfo(){
		curMonth = 0;
		curYear = 0;
		curDay = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_info);

		TextView nameVer = (TextView) findViewById(R.id.name_ver);
		String aboutText = "This app is still ad free since 2014.\nPlease tap the logo below to see more of our apps!";
		nameVer.setText(aboutText);
		Calendar cal = Calendar.getInstance();
		// set the current month
		curDay = cal.get(Calendar.DATE);
		curMonth = cal.get(Calendar.MONTH);
		curYear = cal.get(Calendar.YEAR);
		// The grid drawn here is redrawn by setHemN or setHemS once the stored hemisphere is
		// loaded, so the final images follow the saved setting.
		drawMonth();
		drawCalendar(curMonth, curYear);
		LoadPreferences();
		// check hemisphere settings
		if (Moon.whichHem.equals("north")) {
			setHemN(null);
		} else {
			setHemS(null);
		}
	}

	public void drawCalendar(Integer thisCalMonth, Integer thisCalYear) {
		Calendar cal = Calendar.getInstance();

		// Pinning the day to 1 makes DAY_OF_WEEK give the weekday the month starts on.
		cal.set(Calendar.DATE, 1);
		cal.set(Calendar.MONTH, thisCalMonth);
		cal.set(Calendar.YEAR, thisCalYear);

		int daysInMonth = cal.getActualMaximum(Calendar.DATE);

		int dayInc = 1;
		Integer tDay = 0;
		Integer tMon = 0;
		Integer tYear = 0;
		int nextCell = -1;
		// blank cells before the first day of the month
		for (int cell = 0; cell < cal.get(Calendar.DAY_OF_WEEK); cell++) {
			drawMoon(cell, 0, tMon, tYear);
			nextCell++;
		}

		// Example: a 31-day month starting at cell 3 fills cells 3 to 33, and the last loop blanks
		// cells 34 to 40.
		int lastCell = daysInMonth + nextCell;
		for (int cell = nextCell; cell < lastCell; cell++) {
			tDay = dayInc;
			tMon = thisCalMonth;
			tYear = thisCalYear;
			drawMoon(cell, tDay, tMon, tYear);

			dayInc++;
			nextCell++;
		}
		// blank cells after the last day of the month
		for (int cell = nextCell; cell < 41; cell++) {
			tDay = 0;
			tMon = 0;
			tYear = 0;
			drawMoon(cell, tDay, tMon, tYear);
		}
	}

	public void drawMoon(Integer cell, Integer day, Integer tMonth,
			Integer tYear) {

		TextView textHolder = (TextView) findViewById(CalendarBox
				.caltextID(cell));

		// Day 0 marks an empty cell: it gets a blank label and phase code 0 instead of a
		// Moon.moonPhase lookup.
		if (day == 0) {
			textHolder.setText(" ");
		} else {
			textHolder.setText("" + day);
		}
		int moonPhaseIs;
		if (day == 0) {
			moonPhaseIs = 0;
		} else {
			moonPhaseIs = Moon.moonPhase(day, tMonth, tYear);
		}
		ImageView imageViewHolder = (ImageView) findViewById(CalendarBox
				.moonholderID(cell));
		int iRec = Moon.moonImage(moonPhaseIs);

		imageViewHolder.setImageResource(iRec);
		// The hemisphere only changes the image's rotation here, 180 degrees for south, not which
		// drawable is used.
		if (Moon.whichHem == "south") {
			imageViewHolder.setRotation(180);
		} else {
			imageViewHolder.setRotation(0);
		}
	}

	public void setHemN(View view) {
		Button northButton = (Button) findViewById(R.id.nhngbutton);
		Button southButton = (Button) findViewById(R.id.shngbutton);

		southButton.setBackgroundColor(Color.DKGRAY);
		northButton.setBackgroundColor(Color.BLUE);
		
		// Setting the static field before the redraw lets drawMoon apply the matching rotation.
		Moon.whichHem = "north";
		SavePreferences("whichHem", Moon.whichHem);

		drawCalendar(curMonth, curYear);
	}

	public void setHemS(View view) {
		Button northButton = (Button) findViewById(R.id.nhngbutton);
		Button southButton = (Button) findViewById(R.id.shngbutton);
		northButton.setBackgroundColor(Color.DKGRAY);
		southButton.setBackgroundColor(Color.BLUE);

		Moon.whichHem = "south";
		SavePreferences("whichHem", Moon.whichHem);

		drawCalendar(curMonth, curYear);
	}

	private void SavePreferences(String key, String value) {
		// Same file name the widgets read.
		SharedPreferences settings = this.getSharedPreferences("moonPhasePrefs",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		// Commit the edits!
		editor.commit();
	}


	public void LoadPreferences() {
		SharedPreferences mPrefs = this.getSharedPreferences("moonPhasePrefs",
				Context.MODE_PRIVATE);
		// Only fills the static field; the button colours are set afterwards by setHemN or
		// setHemS.
		Moon.whichHem = mPrefs.getString("whichHem", "north");
	}

	public void addAMonth(View v) {
		curMonth++;
		// Wraps December (11) to January (0) of the next year.
		if (curMonth == 12) {
			curMonth = 0;
			curYear++;
		}

		drawMonth();
		drawCalendar(curMonth, curYear);
	}

	public void loseAMonth(View v) {
		curMonth--;
		// Wraps January back to December (11) of the previous year.
		if (curMonth == -1) {
			curMonth = 11;
			curYear--;
		}

		drawMonth();
		drawCalendar(curMonth, curYear);
	}

	public void drawMonth() {
		TextView monthIs = (TextView) findViewById(R.id.monthIs);
		String sMonth = Moon.getMonth(curMonth);
		monthIs.setText(sMonth + " " + curYear);

	}

	public void sendMessage(View view) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "New Version of Moon Phase Clock for Android");
		sendIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						" Download from Google Play:  https://play.google.com/store/apps/details?id=com.elrilix.b_watchwidget&hl=en");

		startActivity(Intent.createChooser(sendIntent, "New Version of Moon Phase Clock for Android"));
	}
	
	public void openBrowser(View view){

		Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://moonapps.example/gadgets/moonclock/moonpos/?ref=moonapp"));
		startActivity(i);
	
	}
	public void closeView(View view){
		finish();
	}
}
