/*
 * Picks, on every layout request, one of 49 layouts for a three-by-two clock widget from an
 * integer offset kept in the app's default shared preferences. For any value outside the table it
 * falls back to the plain 3x2 clock layout. The stored integer is read fresh on each call, shifted
 * down by 24 and kept in the tz field, so a changed preference takes effect the next time the
 * layout is asked for. Size, name and preview are fixed and do not depend on the offset.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_clock_tz_3x2 extends SmartWatch2ClockWidget {
    public wclock_narrow_clock_tz_3x2(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }
    /**
     * Offset from the most recent getWidgetLayout call, after the shift. It is 0 until that method
     * first runs, and nothing else in this class reads it.
     */
    int tz;
    @Override
    int getWidgetLayout() {

        // stored value is the offset shifted by 24 so it stays non-negative
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A missing key gives the default 24, which becomes offset 0 and the tzp00 layout. If the
        // key holds a value that is not an int, SharedPreferences.getInt throws
        // ClassCastException.
        tz = myPrefs.getInt("narrow_clock_tz_3x2_tz",24);
        // Undoes the storage shift: stored 19 gives -5 and layout tzm05, and stored 48 gives 24
        // and layout tzp24.
        tz -= 24;
        // Logged under the tag nfwfwid on every call, so the offset in use can be checked in
        // logcat.
        Log.d("nfwfwid", "tz is "+ Integer.toString(tz));
        // Each offset from -24 to 24 inclusive has its own case, so only stored values below 0 or
        // above 48 reach the default branch.
        switch (tz) {
            case -1:
                return R.layout.clock_narrow_clock_3x2_tzm01;
            case -2:
                return R.layout.clock_narrow_clock_3x2_tzm02;
            case -3:
                return R.layout.clock_narrow_clock_3x2_tzm03;
            case -4:
                return R.layout.clock_narrow_clock_3x2_tzm04;
            case -5:
                return R.layout.clock_narrow_clock_3x2_tzm05;
            case -6:
                return R.layout.clock_narrow_clock_3x2_tzm06;
            case -7:
                return R.layout.clock_narrow_clock_3x2_tzm07;
            case -8:
                return R.layout.clock_narrow_clock_3x2_tzm08;
            case -9:
                return R.layout.clock_narrow_clock_3x2_tzm09;
            case -10:
                return R.layout.clock_narrow_clock_3x2_tzm10;
            case -11:
                return R.layout.clock_narrow_clock_3x2_tzm11;
            case -12:
                return R.layout.clock_narrow_clock_3x2_tzm12;
            case -13:
                return R.layout.clock_narrow_clock_3x2_tzm13;
            case -14:
                return R.layout.clock_narrow_clock_3x2_tzm14;
            case -15:
                return R.layout.clock_narrow_clock_3x2_tzm15;
            case -16:
                return R.layout.clock_narrow_clock_3x2_tzm16;
            case -17:
                return R.layout.clock_narrow_clock_3x2_tzm17;
            case -18:
                return R.layout.clock_narrow_clock_3x2_tzm18;
            case -19:
                return R.layout.clock_narrow_clock_3x2_tzm19;
            case -20:
                return R.layout.clock_narrow_clock_3x2_tzm20;
            case -21:
                return R.layout.clock_narrow_clock_3x2_tzm21;
            case -22:
                return R.layout.clock_narrow_clock_3x2_tzm22;
            case -23:
                return R.layout.clock_narrow_clock_3x2_tzm23;
            case -24:
                return R.layout.clock_narrow_clock_3x2_tzm24;
            // Zero and positive offsets use the tzp layouts, numbered with two digits from 00 to
            // 24.
            case 0:
                return R.layout.clock_narrow_clock_3x2_tzp00;
            case 1:
                return R.layout.clock_narrow_clock_3x2_tzp01;
            case 2:
                return R.layout.clock_narrow_clock_3x2_tzp02;
            case 3:
                return R.layout.clock_narrow_clock_3x2_tzp03;
            case 4:
                return R.layout.clock_narrow_clock_3x2_tzp04;
            case 5:
                return R.layout.clock_narrow_clock_3x2_tzp05;
            case 6:
                return R.layout.clock_narrow_clock_3x2_tzp06;
            case 7:
                return R.layout.clock_narrow_clock_3x2_tzp07;
            case 8:
                return R.layout.clock_narrow_clock_3x2_tzp08;
            case 9:
                return R.layout.clock_narrow_clock_3x2_tzp09;
            case 10:
                return R.layout.clock_narrow_clock_3x2_tzp10;
            case 11:
                return R.layout.clock_narrow_clock_3x2_tzp11;
            case 12:
                return R.layout.clock_narrow_clock_3x2_tzp12;
            case 13:
                return R.layout.clock_narrow_clock_3x2_tzp13;
            case 14:
                return R.layout.clock_narrow_clock_3x2_tzp14;
            case 15:
                return R.layout.clock_narrow_clock_3x2_tzp15;
            case 16:
                return R.layout.clock_narrow_clock_3x2_tzp16;
            case 17:
                return R.layout.clock_narrow_clock_3x2_tzp17;
            case 18:
                return R.layout.clock_narrow_clock_3x2_tzp18;
            case 19:
                return R.layout.clock_narrow_clock_3x2_tzp19;
            case 20:
                return R.layout.clock_narrow_clock_3x2_tzp20;
            case 21:
                return R.layout.clock_narrow_clock_3x2_tzp21;
            case 22:
                return R.layout.clock_narrow_clock_3x2_tzp22;
            case 23:
                return R.layout.clock_narrow_clock_3x2_tzp23;
            case 24:
                return R.layout.clock_narrow_clock_3x2_tzp24;
                // Out-of-range offsets, such as stored 50 giving 26, get the same plain layout
                // that wclock_narrow_clock_3x2 uses.
                default:
                    Log.d("nfwfwid","tz not def");
                    return R.layout.clock_narrow_clock_3x2;
        }

    }
    @Override
    public int getWidth() {
        return getCellWidth()*3;
    }
    @Override
    public int getHeight() {
        return getCellHeight()*2;
    }
    @Override
    public int getName() {
        return R.string.clock_narrow_clock_tz_3x2_name;
    }
    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_tz_3x2_p;
    }

}
