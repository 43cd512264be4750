/*
 * Renders the alternate widget layout, which shows only a moon picture and sets no text. It uses
 * the same day-count phase arithmetic as the main widget, but with its own drawables. The
 * hemisphere is read on every update from the shared "moonPhasePrefs" file. A special code from
 * Moon.moonPhase for today can swap in an eclipse or blue-moon picture, and tapping the widget
 * opens the showInfo activity.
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

import java.util.Calendar;

public class WatchWidgetAlt extends AppWidgetProvider {

	/**
	 * Reloaded from preferences in each onUpdate; only "south" selects the southern drawables.
	 */
	String whichHem = "north";
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.mainalt);
		ComponentName thisWidget = new ComponentName(context, WatchWidgetAlt.class);

		SharedPreferences mPrefs = context.getSharedPreferences("moonPhasePrefs", Context.MODE_PRIVATE);
		whichHem = mPrefs.getString("whichHem", "north");
		Calendar cal = Calendar.getInstance();
		

		// In this set the quarter pictures sit at slots 7 and 22 and the full picture at 14.
		int[] imgRec = new int[30];
		imgRec[0] = R.drawable.bmoon0;
		imgRec[1] = R.drawable.bmoon1;
		imgRec[2] = R.drawable.bmoon2;
		imgRec[3] = R.drawable.bmoon3;
		imgRec[4] = R.drawable.bmoon4;
		imgRec[5] = R.drawable.bmoon5;
		imgRec[6] = R.drawable.bmoon6;
		imgRec[7] = R.drawable.bmoon7qtr;
		imgRec[8] = R.drawable.bmoon8;
		imgRec[9] = R.drawable.bmoon9;
		imgRec[10] = R.drawable.bmoon10;
		imgRec[11] = R.drawable.bmoon11;
		imgRec[12] = R.drawable.bmoon12;
		imgRec[13] = R.drawable.bmoon13;
		imgRec[14] = R.drawable.bmoon14full;
		imgRec[15] = R.drawable.bmoon15;
		imgRec[16] = R.drawable.bmoon16;
		imgRec[17] = R.drawable.bmoon17;
		imgRec[18] = R.drawable.bmoon18;
		imgRec[19] = R.drawable.bmoon19;
		imgRec[20] = R.drawable.bmoon20;
		imgRec[21] = R.drawable.bmoon21;
		imgRec[22] = R.drawable.bmoon22qtr;
		imgRec[23] = R.drawable.bmoon23;
		imgRec[24] = R.drawable.bmoon24;
		imgRec[25] = R.drawable.bmoon25;
		imgRec[26] = R.drawable.bmoon26;
		imgRec[27] = R.drawable.bmoon27;
		imgRec[28] = R.drawable.bmoon28;
		// get Hemisphere to load
		if (whichHem.equals("south")) {
			// load South Hem
			imgRec[0] = R.drawable.bmoon0;
			imgRec[1] = R.drawable.bmoon1_s;
			imgRec[2] = R.drawable.bmoon2_s;
			imgRec[3] = R.drawable.bmoon3_s;
			imgRec[4] = R.drawable.bmoon4_s;
			imgRec[5] = R.drawable.bmoon5_s;
			imgRec[6] = R.drawable.bmoon6_s;
			imgRec[7] = R.drawable.bmoon7qtr_s;
			imgRec[8] = R.drawable.bmoon8_s;
			imgRec[9] = R.drawable.bmoon9_s;
			imgRec[10] = R.drawable.bmoon10_s;
			imgRec[11] = R.drawable.bmoon11_s;
			imgRec[12] = R.drawable.bmoon12_s;
			imgRec[13] = R.drawable.bmoon13_s;
			imgRec[14] = R.drawable.bmoon14full_s;
			imgRec[15] = R.drawable.bmoon15_s;
			imgRec[16] = R.drawable.bmoon16_s;
			imgRec[17] = R.drawable.bmoon17_s;
			imgRec[18] = R.drawable.bmoon18_s;
			imgRec[19] = R.drawable.bmoon19_s;
			imgRec[20] = R.drawable.bmoon20_s;
			imgRec[21] = R.drawable.bmoon21_s;
			imgRec[22] = R.drawable.bmoon22qtr_s;
			imgRec[23] = R.drawable.bmoon23_s;
			imgRec[24] = R.drawable.bmoon24_s;
			imgRec[25] = R.drawable.bmoon25_s;
			imgRec[26] = R.drawable.bmoon26_s;
			imgRec[27] = R.drawable.bmoon27_s;
			// Slots 0 and 28 keep bmoon0 and bmoon28 here, so those two ages look the same in both
			// hemispheres.
			imgRec[28] = R.drawable.bmoon28;
		}
		double d1;
		d1 = 29.530589; // Number of Days within a lunar cycle
		Calendar today = Calendar.getInstance();
		Calendar reference = (Calendar) today.clone();
		// reference date: June 2, 2011
		reference.set(Calendar.DATE, 2);
		reference.set(Calendar.MONTH, Calendar.JUNE);
		reference.set(Calendar.YEAR, 2011);

		// The reference keeps today's time of day, so rounding the millisecond difference to whole
		// days absorbs the hour gained or lost at a daylight-saving change.
		long diff = Math.round((today.getTimeInMillis() - reference.getTimeInMillis()) / 86400000.0);

		// Example: 45 days is 1.524 cycles, and the remainder 0.524 scales back to an age of 15.47
		// days, so ind is 15.
		d1 = diff / d1;
		diff = (long) Math.floor(d1);
		d1 = d1 - diff;
		d1 = d1 * 29.530589;
		int ind = (int) Math.round(d1);
		// Ages that round to 29 or 30 wrap to slot 0.
		if (ind > 28) {
			ind = 0;
		}
		// set moon image
		views.setImageViewResource(R.id.moonPhase, imgRec[ind]);
	
		int blueMoonImage = R.drawable.bmoon14blue; // Blue Moon
		int solarEclipseImage = R.drawable.mooneclipse; // Eclipse
		// There is no code-32 case here, so that code keeps the regular phase image.
		int lunarEclipseImage = R.drawable.bmoon14red; // Lunar Eclipse
		// Only the blue moon and lunar eclipse images have southern variants here.
		if (whichHem.equals("south")) {
			blueMoonImage = R.drawable.bmoon14blue_s;
			lunarEclipseImage = R.drawable.bmoon14red_s;			
		}
		// check for special moon
		int sID = Moon.moonPhase(cal.get(Calendar.DATE), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));

		if(sID == 31){
			views.setImageViewResource(R.id.moonPhase, solarEclipseImage);
		}
		if(sID == 30){
			views.setImageViewResource(R.id.moonPhase, lunarEclipseImage);
		}
		if(sID == 29){
			views.setImageViewResource(R.id.moonPhase, blueMoonImage);
		}

		// update
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 110, new Intent(context, showInfo.class), PendingIntent.FLAG_IMMUTABLE);
		views.setOnClickPendingIntent(R.id.LinearLayout01, pendingIntent);
		// Applies the views to every instance of this provider.
		appWidgetManager.updateAppWidget(thisWidget, views);

	}


}
