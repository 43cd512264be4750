package com.elrilix.b_watchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.TimeZone;

import org.junit.Test;

/** The phase and image rules every screen and widget rests on; months are zero-based. */
public class MoonTest {

    @Test
    public void moonPhaseCountsDaysIntoTheCycleFromTheReference() {
        assertEquals(0, (int) Moon.moonPhase(2, 5, 2011));
        assertEquals(1, (int) Moon.moonPhase(3, 5, 2011));
        // 100 days later: 3.386 cycles, 0.386 of 29.53 days rounds to 11
        assertEquals(11, (int) Moon.moonPhase(10, 8, 2011));
        // 10 days before: floor keeps the fraction positive, 19.53 rounds to 20, on every call,
        // even when the clock ticks while the reference and the date are taken
        for (int i = 0; i < 300000; i++) {
            assertEquals(20, (int) Moon.moonPhase(23, 4, 2011));
        }
    }

    @Test
    public void moonPhaseCountsWholeDaysWhenTheDateIsInDaylightSavingAndTheReferenceIsNot() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
        try {
            // 183 days after the reference, one hour short of them in milliseconds: 6.197 cycles,
            // 0.197 of 29.53 days rounds to 6
            assertEquals(6, (int) Moon.moonPhase(2, 11, 2011));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void moonPhaseFallsBackToNewMoonOutsideOneToTwentyEight() {
        // 29 days after the reference rounds to 29, which is out of range
        assertEquals(0, (int) Moon.moonPhase(1, 6, 2011));
    }

    @Test
    public void moonPhaseGivesTheHandSetCodes() {
        assertEquals(31, (int) Moon.moonPhase(20, 3, 2023));
        assertEquals(30, (int) Moon.moonPhase(5, 4, 2023));
        assertEquals(29, (int) Moon.moonPhase(31, 7, 2023));
        assertEquals(32, (int) Moon.moonPhase(29, 8, 2023));
    }

    @Test
    public void getMonthAndMoonImageCoverTheirRangeAndThrowPastIt() {
        assertEquals("January", Moon.getMonth(0));
        assertEquals("December", Moon.getMonth(11));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Moon.getMonth(12));
        assertEquals(R.drawable.moon0, (int) Moon.moonImage(0));
        assertEquals(R.drawable.moon28, (int) Moon.moonImage(28));
        assertEquals(R.drawable.moon14blue, (int) Moon.moonImage(29));
        assertEquals(R.drawable.moon14super, (int) Moon.moonImage(32));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Moon.moonImage(33));
    }

    @Test
    public void calendarBoxSlotZeroIsSlotOneAndSlotFortyOneIsSlotFortyTwo() {
        assertEquals(R.id.moonholder1, (int) CalendarBox.moonholderID(0));
        assertEquals(R.id.moonholder42, (int) CalendarBox.moonholderID(41));
        assertEquals(R.id.calDay1Text, (int) CalendarBox.caltextID(0));
        assertEquals(R.id.calDay42Text, (int) CalendarBox.caltextID(41));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CalendarBox.caltextID(42));
    }
}
