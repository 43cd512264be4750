/*
 * Maps a zero-based slot number to a view ID, so callers can fill a 42-slot calendar grid in a
 * loop instead of naming each view. The two lookups use the same index, so slot n pairs one
 * moon-image holder with one day-text view.
 */
package com.elrilix.b_watchwidget;

public class CalendarBox {
    /// Piecing together layout elements by array controlled calls, so it's easier for computer to build layout than to type it

    public static Integer moonholderID(Integer mhnum)
    {
        // The array is rebuilt on each call. Index 0 maps to moonholder1, so slot n returns
        // moonholder(n+1).
        int[] moonholderInt = {R.id.moonholder1, R.id.moonholder2, R.id.moonholder3, R.id.moonholder4, R.id.moonholder5, R.id.moonholder6, R.id.moonholder7, R.id.moonholder8, R.id.moonholder9, R.id.moonholder10, R.id.moonholder11, R.id.moonholder12, R.id.moonholder13, R.id.moonholder14, R.id.moonholder15, R.id.moonholder16, R.id.moonholder17, R.id.moonholder18, R.id.moonholder19, R.id.moonholder20, R.id.moonholder21, R.id.moonholder22, R.id.moonholder23, R.id.moonholder24, R.id.moonholder25, R.id.moonholder26, R.id.moonholder27, R.id.moonholder28, R.id.moonholder29, R.id.moonholder30, R.id.moonholder31, R.id.moonholder32, R.id.moonholder33, R.id.moonholder34, R.id.moonholder35, R.id.moonholder36, R.id.moonholder37, R.id.moonholder38, R.id.moonholder39, R.id.moonholder40, R.id.moonholder41, R.id.moonholder42};
        // Any mhnum outside 0 to 41 throws ArrayIndexOutOfBoundsException, and a null argument
        // throws NullPointerException on unboxing.
        return moonholderInt[mhnum];
    }

    public static Integer caltextID(Integer daynum)
    {
        // Indexing matches moonholderID: daynum 0 gives calDay1Text and 41 gives calDay42Text.
        int[] dateTextInt = {R.id.calDay1Text, R.id.calDay2Text, R.id.calDay3Text, R.id.calDay4Text, R.id.calDay5Text, R.id.calDay6Text, R.id.calDay7Text, R.id.calDay8Text, R.id.calDay9Text, R.id.calDay10Text, R.id.calDay11Text, R.id.calDay12Text, R.id.calDay13Text, R.id.calDay14Text, R.id.calDay15Text, R.id.calDay16Text, R.id.calDay17Text, R.id.calDay18Text, R.id.calDay19Text, R.id.calDay20Text, R.id.calDay21Text, R.id.calDay22Text, R.id.calDay23Text, R.id.calDay24Text, R.id.calDay25Text, R.id.calDay26Text, R.id.calDay27Text, R.id.calDay28Text, R.id.calDay29Text, R.id.calDay30Text, R.id.calDay31Text, R.id.calDay32Text, R.id.calDay33Text, R.id.calDay34Text, R.id.calDay35Text, R.id.calDay36Text, R.id.calDay37Text, R.id.calDay38Text, R.id.calDay39Text, R.id.calDay40Text, R.id.calDay41Text, R.id.calDay42Text};
        // The same range and null rules as moonholderID apply here.
        return dateTextInt[daynum];
    }
}
