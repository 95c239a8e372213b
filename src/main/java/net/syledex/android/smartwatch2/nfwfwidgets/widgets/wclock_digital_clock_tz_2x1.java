/*
 * Chooses a screen layout for a widget two cells wide and one cell tall from a whole-number offset
 * saved in the app's default shared preferences, and returns fixed resource ids for its name and
 * preview. getWidgetLayout reads the saved value on each call and shifts it back to the range -24
 * to 24. It stores the result in the tz field and gives each of those 49 values its own prebuilt
 * layout. Any other value falls back to the base clock_digital_clock_2x1 layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_digital_clock_tz_2x1 extends SmartWatch2ClockWidget {

    /**
     * Holds the shifted offset from the latest getWidgetLayout call and is overwritten on each
     * call; as an int field it reads 0 before the first call.
     */
    int tz;

    /**
     * Only forwards the bundle; no preference is read here, so the offset is looked up when a
     * layout is requested, not when the widget is built.
     */
    public wclock_digital_clock_tz_2x1(BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    @Override
    int getWidgetLayout() {
        // Java requires r to be set before the return, and the if-else chain below sets it on
        // every path.
        int r;
        // Preferences come from the default store of mContext, supplied by the superclass, and are
        // not cached, so a changed value is seen on the next call.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // stored value is the offset shifted by 24 so it stays non-negative
        tz = pref.getInt("digital_clock_tz_2x1_tz", 24);
        // With no saved value the default 24 becomes 0 and selects tzp00; a saved 19 becomes -5
        // and selects tzm05; saved values 0 to 48 cover the whole mapped range.
        tz = tz - 24;

        Log.d("nfwfwid", "tz is " + tz);

        // Each branch tests equality with one value, so the order, -1 down to -24 and then 0 up to
        // 24, does not change which layout is picked.
        if (tz == -1) {
            r = R.layout.clock_digital_clock_2x1_tzm01;
        } else if (tz == -2) {
            r = R.layout.clock_digital_clock_2x1_tzm02;
        } else if (tz == -3) {
            r = R.layout.clock_digital_clock_2x1_tzm03;
        } else if (tz == -4) {
            r = R.layout.clock_digital_clock_2x1_tzm04;
        } else if (tz == -5) {
            r = R.layout.clock_digital_clock_2x1_tzm05;
        } else if (tz == -6) {
            r = R.layout.clock_digital_clock_2x1_tzm06;
        } else if (tz == -7) {
            r = R.layout.clock_digital_clock_2x1_tzm07;
        } else if (tz == -8) {
            r = R.layout.clock_digital_clock_2x1_tzm08;
        } else if (tz == -9) {
            r = R.layout.clock_digital_clock_2x1_tzm09;
        } else if (tz == -10) {
            r = R.layout.clock_digital_clock_2x1_tzm10;
        } else if (tz == -11) {
            r = R.layout.clock_digital_clock_2x1_tzm11;
        } else if (tz == -12) {
            r = R.layout.clock_digital_clock_2x1_tzm12;
        } else if (tz == -13) {
            r = R.layout.clock_digital_clock_2x1_tzm13;
        } else if (tz == -14) {
            r = R.layout.clock_digital_clock_2x1_tzm14;
        } else if (tz == -15) {
            r = R.layout.clock_digital_clock_2x1_tzm15;
        } else if (tz == -16) {
            r = R.layout.clock_digital_clock_2x1_tzm16;
        } else if (tz == -17) {
            r = R.layout.clock_digital_clock_2x1_tzm17;
        } else if (tz == -18) {
            r = R.layout.clock_digital_clock_2x1_tzm18;
        } else if (tz == -19) {
            r = R.layout.clock_digital_clock_2x1_tzm19;
        } else if (tz == -20) {
            r = R.layout.clock_digital_clock_2x1_tzm20;
        } else if (tz == -21) {
            r = R.layout.clock_digital_clock_2x1_tzm21;
        } else if (tz == -22) {
            r = R.layout.clock_digital_clock_2x1_tzm22;
        } else if (tz == -23) {
            r = R.layout.clock_digital_clock_2x1_tzm23;
        } else if (tz == -24) {
            r = R.layout.clock_digital_clock_2x1_tzm24;
        } else if (tz == 0) {
            r = R.layout.clock_digital_clock_2x1_tzp00;
        } else if (tz == 1) {
            r = R.layout.clock_digital_clock_2x1_tzp01;
        } else if (tz == 2) {
            r = R.layout.clock_digital_clock_2x1_tzp02;
        } else if (tz == 3) {
            r = R.layout.clock_digital_clock_2x1_tzp03;
        } else if (tz == 4) {
            r = R.layout.clock_digital_clock_2x1_tzp04;
        } else if (tz == 5) {
            r = R.layout.clock_digital_clock_2x1_tzp05;
        } else if (tz == 6) {
            r = R.layout.clock_digital_clock_2x1_tzp06;
        } else if (tz == 7) {
            r = R.layout.clock_digital_clock_2x1_tzp07;
        } else if (tz == 8) {
            r = R.layout.clock_digital_clock_2x1_tzp08;
        } else if (tz == 9) {
            r = R.layout.clock_digital_clock_2x1_tzp09;
        } else if (tz == 10) {
            r = R.layout.clock_digital_clock_2x1_tzp10;
        } else if (tz == 11) {
            r = R.layout.clock_digital_clock_2x1_tzp11;
        } else if (tz == 12) {
            r = R.layout.clock_digital_clock_2x1_tzp12;
        } else if (tz == 13) {
            r = R.layout.clock_digital_clock_2x1_tzp13;
        } else if (tz == 14) {
            r = R.layout.clock_digital_clock_2x1_tzp14;
        } else if (tz == 15) {
            r = R.layout.clock_digital_clock_2x1_tzp15;
        } else if (tz == 16) {
            r = R.layout.clock_digital_clock_2x1_tzp16;
        } else if (tz == 17) {
            r = R.layout.clock_digital_clock_2x1_tzp17;
        } else if (tz == 18) {
            r = R.layout.clock_digital_clock_2x1_tzp18;
        } else if (tz == 19) {
            r = R.layout.clock_digital_clock_2x1_tzp19;
        } else if (tz == 20) {
            r = R.layout.clock_digital_clock_2x1_tzp20;
        } else if (tz == 21) {
            r = R.layout.clock_digital_clock_2x1_tzp21;
        } else if (tz == 22) {
            r = R.layout.clock_digital_clock_2x1_tzp22;
        } else if (tz == 23) {
            r = R.layout.clock_digital_clock_2x1_tzp23;
        } else if (tz == 24) {
            r = R.layout.clock_digital_clock_2x1_tzp24;
        } else {
            // Reached for any shifted value outside -24 to 24, for example a saved 50 giving 26;
            // the log records it and the plain layout is returned.
            Log.d("nfwfwid", "tz not def");
            r = R.layout.clock_digital_clock_2x1;
        }

        return r;
    }

    @Override
    public int getWidth() {
        // Two cell widths across, using the cell size from the superclass.
        return getCellWidth() * 2;
    }

    @Override
    public int getHeight() {
        // One cell tall, written as a product to match the width method.
        return getCellHeight() * 1;
    }

    @Override
    public int getName() {
        return R.string.clock_digital_clock_2x1_tz_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.digital_clock_2x1_tz_p;
    }

}
