/*
 * Redraws the home-screen widget with today's date, a moon picture and a phase label on each
 * system update. The hemisphere and date pattern come from the "moonPhasePrefs" file that the
 * settings screen writes, so a change there shows only at the next update. The phase comes from
 * whole days elapsed since a fixed reference new moon, which selects one of 29 drawables and a
 * label. A special code from Moon.moonPhase for today may then replace both picture and label,
 * before the root layout is wired to open showInfo and the views are pushed out.
 */
package com.elrilix.b_watchwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WatchWidget extends AppWidgetProvider {

	/**
	 * Reloaded from preferences at the start of each onUpdate; only the exact string "south"
	 * selects the southern drawables, and any other value keeps the northern ones.
	 */
	String whichHem = "north";
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		DateFormat formatter = SimpleDateFormat.getTimeInstance(SimpleDateFormat.MEDIUM, Locale.getDefault());
		RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.main);
		ComponentName thisWidget = new ComponentName(context, WatchWidget.class);

		// This time text is later overwritten with the phase label in the same views object, so
		// only the label reaches widget_textview.
		views.setTextViewText(R.id.widget_textview, formatter.format(new Date()));
		SharedPreferences mPrefs = context.getSharedPreferences("moonPhasePrefs", Context.MODE_PRIVATE);
		whichHem = mPrefs.getString("whichHem", "north");
		String dfmIs = mPrefs.getString("dfmIs", "MM/dd/yyyy");
		Calendar cal = Calendar.getInstance();
		// The stored pattern goes straight into SimpleDateFormat, which throws
		// IllegalArgumentException if it is not a valid pattern.
		SimpleDateFormat df = new SimpleDateFormat(dfmIs);
		String td = df.format(cal.getTime());
		views.setTextViewText(R.id.widget_date, td);
		
		

		// Slots 0 to 28 hold one picture per rounded day of lunar age, with the quarter and full
		// pictures at 7, 14 and 21 to match the labels chosen below.
		int[] imgRec = new int[30];
		imgRec[0] = R.drawable.moonb0;
		imgRec[1] = R.drawable.moonb1;
		imgRec[2] = R.drawable.moonb2;
		imgRec[3] = R.drawable.moonb3;
		imgRec[4] = R.drawable.moonb4;
		imgRec[5] = R.drawable.moonb5;
		imgRec[6] = R.drawable.moonb6;
		imgRec[7] = R.drawable.moonb7qtr;
		imgRec[8] = R.drawable.moonb8;
		imgRec[9] = R.drawable.moonb9;
		imgRec[10] = R.drawable.moonb10;
		imgRec[11] = R.drawable.moonb11;
		imgRec[12] = R.drawable.moonb12;
		imgRec[13] = R.drawable.moonb13;
		imgRec[14] = R.drawable.moonb14full;
		imgRec[15] = R.drawable.moonb15;
		imgRec[16] = R.drawable.moonb16;
		imgRec[17] = R.drawable.moonb17;
		imgRec[18] = R.drawable.moonb18;
		imgRec[19] = R.drawable.moonb19;
		imgRec[20] = R.drawable.moonb20;
		imgRec[21] = R.drawable.moonb21qtr;
		imgRec[22] = R.drawable.moonb22;
		imgRec[23] = R.drawable.moonb23;
		imgRec[24] = R.drawable.moonb24;
		imgRec[25] = R.drawable.moonb25;
		imgRec[26] = R.drawable.moonb26;
		imgRec[27] = R.drawable.moonb27;
		imgRec[28] = R.drawable.moonb28;
		// get Hemisphere to load
		if (whichHem.equals("south")) {
			// load South Hem
			imgRec[0] = R.drawable.moonb0_s;
			imgRec[1] = R.drawable.moonb1_s;
			imgRec[2] = R.drawable.moonb2_s;
			imgRec[3] = R.drawable.moonb3_s;
			imgRec[4] = R.drawable.moonb4_s;
			imgRec[5] = R.drawable.moonb5_s;
			imgRec[6] = R.drawable.moonb6_s;
			imgRec[7] = R.drawable.moonb7qtr_s;
			imgRec[8] = R.drawable.moonb8_s;
			imgRec[9] = R.drawable.moonb9_s;
			imgRec[10] = R.drawable.moonb10_s;
			imgRec[11] = R.drawable.moonb11_s;
			imgRec[12] = R.drawable.moonb12_s;
			imgRec[13] = R.drawable.moonb13_s;
			imgRec[14] = R.drawable.moonb14full_s;
			imgRec[15] = R.drawable.moonb15_s;
			imgRec[16] = R.drawable.moonb16_s;
			imgRec[17] = R.drawable.moonb17_s;
			imgRec[18] = R.drawable.moonb18_s;
			imgRec[19] = R.drawable.moonb19_s;
			imgRec[20] = R.drawable.moonb20_s;
			imgRec[21] = R.drawable.moonb21qtr_s;
			imgRec[22] = R.drawable.moonb22_s;
			imgRec[23] = R.drawable.moonb23_s;
			imgRec[24] = R.drawable.moonb24_s;
			imgRec[25] = R.drawable.moonb25_s;
			imgRec[26] = R.drawable.moonb26_s;
			imgRec[27] = R.drawable.moonb27_s;
			imgRec[28] = R.drawable.moonb28_s;
		}
		double d1;
		d1 = 29.530589; // Number of Days within a lunar cycle
		Calendar today = Calendar.getInstance();
		Calendar reference = (Calendar) today.clone();
		// reference date: June 2, 2011
		reference.set(Calendar.DATE, 2);
		// reference keeps the current time of day, so dividing the difference by 86400000 and
		// rounding counts whole days, even across a daylight-saving or zone offset change.
		reference.set(Calendar.MONTH, Calendar.JUNE);
		reference.set(Calendar.YEAR, 2011);

		long diff = Math.round((today.getTimeInMillis() - reference.getTimeInMillis()) / 86400000.0);

		// Dividing by the cycle length, dropping whole cycles and scaling the remainder back gives
		// the moon's age in days. Example: 100 days is 3.386 cycles, the remainder 0.386 is about
		// 11.41 days, so ind is 11, a waxing gibbous. Math.floor keeps the remainder between 0 and
		// 1 even when diff is negative.
		d1 = diff / d1;
		diff = (long) Math.floor(d1);
		d1 = d1 - diff;
		d1 = d1 * 29.530589;
		int ind = (int) Math.round(d1);
		// The age runs from 0 to just under 29.53, so rounding can give 29 or 30; those wrap to
		// slot 0 as a new moon, which is then less than a day away.
		if (ind > 28) {
			ind = 0;
		}
		// set moon image
		views.setImageViewResource(R.id.moonPhase, imgRec[ind]);
		// Ages 0 and 28 match none of the ranges and stay "New Moon". Age 21 first matches the
		// waning gibbous range and is then relabelled "Third Quarter" by the later check, so the
		// order of these checks matters.
		String phaseName = "New Moon";
		if (ind > 0 && ind < 7) {
			phaseName = "Waxing Crescent";
		}
		if(ind == 7){
			phaseName = "First Quarter";
		}
		if(ind > 7 && ind < 14){
			phaseName = "Waxing Gibbous";
		}
		if(ind == 14){
			phaseName = "Full Moon";
		}
		if(ind > 14 && ind < 22){
			phaseName = "Waning Gibbous";
		}
		if(ind == 21){
			phaseName = "Third Quarter";
		}
		if(ind > 21 && ind < 28){
			phaseName = "Waning Crescent";
		}
		int lunarEclipseImage = R.drawable.moon14red; // Total Lunar  Eclipse
		int blueMoonImage = R.drawable.moon14blue; // Blue Moon
		int solarEclipseImage = R.drawable.mooneclipse; // Solar Eclipse
		int supermoonImage = R.drawable.moon14super; // Supermoon
		// The solar eclipse image has no southern variant.
		if (whichHem.equals("south")) {
			lunarEclipseImage = R.drawable.moon14red_s;
			blueMoonImage = R.drawable.moon14blue_s;
			supermoonImage = R.drawable.moon14super_s;			
		}
		// check for special moon
		int sID = Moon.moonPhase(cal.get(Calendar.DATE), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
		// A matching special code for today replaces both the image and the label chosen above.
		if(sID == 32){
			views.setImageViewResource(R.id.moonPhase, supermoonImage);
			phaseName = "Supermoon";
		}
		if(sID == 31){
			views.setImageViewResource(R.id.moonPhase, solarEclipseImage);
			phaseName = "Solar Eclipse";
		}
		if(sID == 30){
			views.setImageViewResource(R.id.moonPhase, lunarEclipseImage);
			phaseName = "Lunar Eclipse";
		}
		if(sID == 29){
			views.setImageViewResource(R.id.moonPhase, blueMoonImage);
			phaseName = "Blue Moon";
		}

		views.setTextViewText(R.id.widget_textview, phaseName);
		// Tapping the root layout LinearLayout01 starts the showInfo activity; the request code is
		// 110 and the intent is immutable.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 110, new Intent(context, showInfo.class), PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(R.id.LinearLayout01, pendingIntent);
		// Updating by ComponentName applies these views to every instance of this provider at
		// once.
		appWidgetManager.updateAppWidget(thisWidget, views);

	}

	protected void onCreate(Context context) {

		RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.main);

		views.setTextViewText(R.id.widget_textview, "Time");

	}


}
