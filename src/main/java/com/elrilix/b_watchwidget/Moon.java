package com.elrilix.b_watchwidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Moon {
    public static String whichHem = "north";
    public static String[] monthsAre = new String[12];

    /**
     * The month index is zero-based as in Calendar.MONTH, so 0 gives January and 11 gives
     * December; any other value throws. The shared array is refilled on every call.
     */
    public static String getMonth(Integer monthIndex)
    {
        monthsAre[0] = "January";
        monthsAre[1] = "February";
        monthsAre[2] = "March";
        monthsAre[3] = "April";
        monthsAre[4] = "May";
        monthsAre[5] = "June";
        monthsAre[6] = "July";
        monthsAre[7] = "August";
        monthsAre[8] = "September";
        monthsAre[9] = "October";
        monthsAre[10] = "November";
        monthsAre[11] = "December";
        return monthsAre[monthIndex];
    }

    /**
     * Indexes 0 to 28 are days into the cycle, with 7 and 22 the quarters and 14 full. Indexes 29
     * to 32 are the hand-set images blue, red, eclipse and super. Anything above 32 throws.
     */
    public static Integer moonImage(Integer whichImage)
    {
//determines which image to be drawn
        // Uses direct reference to drawable object
        Integer[] drawableImage = {R.drawable.moon0, R.drawable.moon1, R.drawable.moon2, R.drawable.moon3, R.drawable.moon4, R.drawable.moon5, R.drawable.moon6, R.drawable.moon7qtr, R.drawable.moon8, R.drawable.moon9, R.drawable.moon10, R.drawable.moon11, R.drawable.moon12, R.drawable.moon13, R.drawable.moon14full, R.drawable.moon15,R.drawable.moon16,R.drawable.moon17,R.drawable.moon18,R.drawable.moon19,R.drawable.moon20,R.drawable.moon21,R.drawable.moon22qtr,R.drawable.moon23, R.drawable.moon24, R.drawable.moon25,R.drawable.moon26,R.drawable.moon27,R.drawable.moon28, R.drawable.moon14blue, R.drawable.moon14red, R.drawable.mooneclipse, R.drawable.moon14super};

        return drawableImage[whichImage];
    }

    /**
     * Month is zero-based like Calendar.MONTH and year is the full year. Returns 0 to 28, or 29 to
     * 32 for a hand-set date.
     */
    public static Integer moonPhase(Integer day, Integer month, Integer year){

        Integer moonDay;

        double SYNMONTH = 29.530589;  // Synodic month (new Moon to new Moon)
        final long MILLISECS_PER_DAY = 86400000L;
        // reference date: June 2, 2011
        Calendar calOffset = Calendar.getInstance();
        calOffset.set(Calendar.DAY_OF_MONTH, 2);
        calOffset.set(Calendar.MONTH, Calendar.JUNE);
        calOffset.set(Calendar.YEAR, 2011);

        // calCurrent is a copy of calOffset, so both keep the same time of day and only their dates
        // differ.
        Calendar calCurrent = (Calendar) calOffset.clone();
        calCurrent.set(Calendar.DAY_OF_MONTH, day);
        calCurrent.set(Calendar.MONTH, month);
        calCurrent.set(Calendar.YEAR, year);

        // Convert both dates to milliseconds
        long dateOffsetMS = calOffset.getTimeInMillis();
        long dateCurrentMS = calCurrent.getTimeInMillis();

        //rounded to whole days, so a daylight-saving or zone offset change between the dates drops none
        double cyclesSinceReference = Math.round((dateCurrentMS - dateOffsetMS) / (double) MILLISECS_PER_DAY) / SYNMONTH; //# of cycles since reference
        // Floor keeps the fraction in [0, 1) even before the reference date, where the cycle count
        // is negative. For example, 100 days gives 3.3863 cycles, a fraction of 0.3863, and 11.41
        // days, which rounds to 11.
        double leftoverDays = cyclesSinceReference - Math.floor(cyclesSinceReference);
        double daysIntoCycle = leftoverDays * SYNMONTH;
        // Rounding can give 29 or 30 near the end of a cycle. Those values would select the blue
        // and red images, so the check below resets them to 0.
        moonDay = (int)Math.round(daysIntoCycle);
        if (moonDay>28||moonDay<1){moonDay = 0;} // out-of-range days fall back to the new moon image
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // The format's month is one-based, so moonPhase(20, 3, 2023) formats as 04/20/2023, in
        // Latin digits and the Gregorian year whatever the device's locale. The
        // overrides run after the range check, so they replace the computed day. Each date appears
        // once, so at most one override applies.
        String strDate = dateFormat.format(calCurrent.getTime());
        // hand-set dates: 29 = blue moon, 30 = red moon, 31 = eclipse, 32 = super moon
        if (strDate.equals("04/20/2023") )
        {
            moonDay = 31;
        }
        if (strDate.equals("05/05/2023") )
        {
            moonDay = 30;
        }
        if (strDate.equals("07/03/2023") )
        {
            moonDay = 32;
        }
        if (strDate.equals("08/01/2023") )
        {
            moonDay = 32;
        }
        if (strDate.equals("08/31/2023") )
        {
            moonDay = 29;
        }
        if (strDate.equals("09/29/2023") )
        {
            moonDay = 32;
        }
        if (strDate.equals("10/14/2023") )
        {
            moonDay = 31;
        }
        if (strDate.equals("10/28/2023") )
        {
            moonDay = 31;
        }
        if (strDate.equals("03/25/2024") )
        {
            moonDay = 31;
        }
        if (strDate.equals("04/08/2024") )
        {
            moonDay = 31;
        }
        if (strDate.equals("08/19/2024") )
        {
            moonDay = 29;
        }
        if (strDate.equals("09/18/2024") )
        {
            moonDay = 32;
        }
        if (strDate.equals("10/02/2024") )
        {
            moonDay = 31;
        }
        if (strDate.equals("10/17/2024") )
        {
            moonDay = 32;
        }
        if (strDate.equals("11/15/2024") )
        {
            moonDay = 32;
        }
        if (strDate.equals("03/14/2025") )
        {
            moonDay = 31;
        }
        if (strDate.equals("03/29/2025") )
        {
            moonDay = 31;
        }
        if (strDate.equals("09/07/2025") )
        {
            moonDay = 31;
        }
        if (strDate.equals("09/21/2025") )
        {
            moonDay = 31;
        }
        if (strDate.equals("10/07/2025") )
        {
            moonDay = 32;
        }
        if (strDate.equals("11/05/2025") )
        {
            moonDay = 32;
        }
        if (strDate.equals("12/04/2025") )
        {
            moonDay = 32;
        }
        if (strDate.equals("04/27/2021") )
        {
            moonDay = 32;
        }
        if (strDate.equals("05/26/2021") )
        {
            moonDay = 30;
        }
        if (strDate.equals("06/14/2021") )
        {
            moonDay = 31;
        }
        if (strDate.equals("06/24/2021") )
        {
            moonDay = 32;
        }
        if (strDate.equals("08/22/2021") )
        {
            moonDay = 29;
        }
        if (strDate.equals("12/04/2021") )
        {
            moonDay = 31;
        }

        if (strDate.equals("04/30/2022") )
        {
            moonDay = 31;
        }
        if (strDate.equals("05/16/2022") )
        {
            moonDay = 30;
        }
        if (strDate.equals("06/14/2022") )
        {
            moonDay = 32;
        }
        if (strDate.equals("07/13/2022") )
        {
            moonDay = 32;


        }
        if (strDate.equals("08/12/2022") )
        {
            moonDay = 32;
        }
        if (strDate.equals("10/25/2022") )
        {
            moonDay = 31;
        }
        if (strDate.equals("11/08/2022") )
        {
            moonDay = 30;
        }
        return moonDay;
    }


}
