/*
 * Chooses a screen layout for a widget two cells wide and one cell tall from an offset saved under
 * its own preference key, so it is set separately from the wclock_digital_clock_tz_2x1 widget.
 * getWidgetLayout reads the saved value on each call, subtracts 24 and keeps the result in tz. It
 * then returns the clock_digital_clock_2x1i layout for that value. Values from -24 to 24 each have
 * their own layout, and anything else gets the base clock_digital_clock_2x1i layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_clock_tz_2x1i extends SmartWatch2ClockWidget {

    /**
     * Latest shifted offset, rewritten on every getWidgetLayout call; it is 0 until that method
     * first runs.
     */
    int tz;

    /**
     * Passes the bundle to the superclass; the saved offset is not read until a layout is
     * requested.
     */
    public wclock_digital_clock_tz_2x1i(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        // Assigned exactly once by the chain below before it is returned.
        int r;
        // Read fresh from the default preferences of the superclass context each time, so an
        // updated value applies on the next layout request.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // stored value is the offset shifted by 24 so it stays non-negative
        tz = pref.getInt("digital_clock_tz_2x1i_tz", 24);
        // An absent key gives the default 24, which becomes 0 and selects tzp00; a saved 36
        // becomes 12 and selects tzp12; saved values 0 to 48 map onto -24 to 24.
        tz = tz - 24;

        // Debug output of the shifted offset under tag nfwfwid, written once per call.
        Log.d("nfwfwid", "tz is " + tz);

        // Branches compare against single values, negatives -1 to -24 first and then 0 to 24, so
        // at most one matches and their order is free.
        if (tz == -1) {
            r = R.layout.clock_digital_clock_2x1i_tzm01;
        } else if (tz == -2) {
            r = R.layout.clock_digital_clock_2x1i_tzm02;
        } else if (tz == -3) {
            r = R.layout.clock_digital_clock_2x1i_tzm03;
        } else if (tz == -4) {
            r = R.layout.clock_digital_clock_2x1i_tzm04;
        } else if (tz == -5) {
            r = R.layout.clock_digital_clock_2x1i_tzm05;
        } else if (tz == -6) {
            r = R.layout.clock_digital_clock_2x1i_tzm06;
        } else if (tz == -7) {
            r = R.layout.clock_digital_clock_2x1i_tzm07;
        } else if (tz == -8) {
            r = R.layout.clock_digital_clock_2x1i_tzm08;
        } else if (tz == -9) {
            r = R.layout.clock_digital_clock_2x1i_tzm09;
        } else if (tz == -10) {
            r = R.layout.clock_digital_clock_2x1i_tzm10;
        } else if (tz == -11) {
            r = R.layout.clock_digital_clock_2x1i_tzm11;
        } else if (tz == -12) {
            r = R.layout.clock_digital_clock_2x1i_tzm12;
        } else if (tz == -13) {
            r = R.layout.clock_digital_clock_2x1i_tzm13;
        } else if (tz == -14) {
            r = R.layout.clock_digital_clock_2x1i_tzm14;
        } else if (tz == -15) {
            r = R.layout.clock_digital_clock_2x1i_tzm15;
        } else if (tz == -16) {
            r = R.layout.clock_digital_clock_2x1i_tzm16;
        } else if (tz == -17) {
            r = R.layout.clock_digital_clock_2x1i_tzm17;
        } else if (tz == -18) {
            r = R.layout.clock_digital_clock_2x1i_tzm18;
        } else if (tz == -19) {
            r = R.layout.clock_digital_clock_2x1i_tzm19;
        } else if (tz == -20) {
            r = R.layout.clock_digital_clock_2x1i_tzm20;
        } else if (tz == -21) {
            r = R.layout.clock_digital_clock_2x1i_tzm21;
        } else if (tz == -22) {
            r = R.layout.clock_digital_clock_2x1i_tzm22;
        } else if (tz == -23) {
            r = R.layout.clock_digital_clock_2x1i_tzm23;
        } else if (tz == -24) {
            r = R.layout.clock_digital_clock_2x1i_tzm24;
        } else if (tz == 0) {
            r = R.layout.clock_digital_clock_2x1i_tzp00;
        } else if (tz == 1) {
            r = R.layout.clock_digital_clock_2x1i_tzp01;
        } else if (tz == 2) {
            r = R.layout.clock_digital_clock_2x1i_tzp02;
        } else if (tz == 3) {
            r = R.layout.clock_digital_clock_2x1i_tzp03;
        } else if (tz == 4) {
            r = R.layout.clock_digital_clock_2x1i_tzp04;
        } else if (tz == 5) {
            r = R.layout.clock_digital_clock_2x1i_tzp05;
        } else if (tz == 6) {
            r = R.layout.clock_digital_clock_2x1i_tzp06;
        } else if (tz == 7) {
            r = R.layout.clock_digital_clock_2x1i_tzp07;
        } else if (tz == 8) {
            r = R.layout.clock_digital_clock_2x1i_tzp08;
        } else if (tz == 9) {
            r = R.layout.clock_digital_clock_2x1i_tzp09;
        } else if (tz == 10) {
            r = R.layout.clock_digital_clock_2x1i_tzp10;
        } else if (tz == 11) {
            r = R.layout.clock_digital_clock_2x1i_tzp11;
        } else if (tz == 12) {
            r = R.layout.clock_digital_clock_2x1i_tzp12;
        } else if (tz == 13) {
            r = R.layout.clock_digital_clock_2x1i_tzp13;
        } else if (tz == 14) {
            r = R.layout.clock_digital_clock_2x1i_tzp14;
        } else if (tz == 15) {
            r = R.layout.clock_digital_clock_2x1i_tzp15;
        } else if (tz == 16) {
            r = R.layout.clock_digital_clock_2x1i_tzp16;
        } else if (tz == 17) {
            r = R.layout.clock_digital_clock_2x1i_tzp17;
        } else if (tz == 18) {
            r = R.layout.clock_digital_clock_2x1i_tzp18;
        } else if (tz == 19) {
            r = R.layout.clock_digital_clock_2x1i_tzp19;
        } else if (tz == 20) {
            r = R.layout.clock_digital_clock_2x1i_tzp20;
        } else if (tz == 21) {
            r = R.layout.clock_digital_clock_2x1i_tzp21;
        } else if (tz == 22) {
            r = R.layout.clock_digital_clock_2x1i_tzp22;
        } else if (tz == 23) {
            r = R.layout.clock_digital_clock_2x1i_tzp23;
        } else if (tz == 24) {
            r = R.layout.clock_digital_clock_2x1i_tzp24;
        } else {
            // Taken when the shifted value lies outside -24 to 24, such as a saved -3 giving -27;
            // the plain 2x1i layout is used and the miss is logged.
            Log.d("nfwfwid", "tz not def");
            r = R.layout.clock_digital_clock_2x1i;
        }

        return r;
    }

    @Override
    public int getWidth() {
        // Width is two cells, from the cell width the superclass reports.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        // Height is a single cell.
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_2x1i_tz_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_clock_2x1i_tz_p;
    }

}
