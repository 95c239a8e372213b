/*
 * Chooses one of the narrow 3x2 clock layout resources from an offset stored in the default shared
 * preferences. It also reports a footprint of three cells by two, plus its name and preview
 * resources. getWidgetLayout reads the preference again on every call, so a changed setting takes
 * effect the next time the layout is requested. Offsets from -24 to 24 each map to their own
 * layout resource. Any other value falls back to the plain layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_clock_tz_3x2i extends SmartWatch2ClockWidget {

    /**
     * Offset from the most recent getWidgetLayout call, already with the 24 subtracted. It holds 0
     * until that method first runs.
     */
    int tz;

    public wclock_narrow_clock_tz_3x2i(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

    /**
     * Returns the layout resource id for the offset currently in preferences, and stores that
     * offset in tz as a side effect.
     */
    int getWidgetLayout() {

        // Fallback result, returned as is when the offset matches none of the branches below.
        int tr =  R.layout.clock_narrow_clock_3x2i;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // stored value is the offset shifted by 24 so that it is never negative
        tz = prefs.getInt("narrow_clock_tz_3x2i_tz", 24);
        // Example: a stored 19 gives tz -5 and so the tzm05 layout. A missing key yields the
        // default 24, so tz becomes 0 and the tzp00 layout is chosen.
        tz -= 24;

        Log.d("nfwfwid", "tz is "+tz);

        // Negative offsets pick tzmNN resources and zero or positive ones pick tzpNN, where NN is
        // the absolute value written with two digits. So -24 and 24 each get a distinct layout.
        if(tz == -1) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm01;
        } else if(tz == -2) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm02;
        } else if(tz == -3) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm03;
        } else if(tz == -4) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm04;
        } else if(tz == -5) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm05;
        } else if(tz == -6) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm06;
        } else if(tz == -7) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm07;
        } else if(tz == -8) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm08;
        } else if(tz == -9) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm09;
        } else if(tz == -10) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm10;
        } else if(tz == -11) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm11;
        } else if(tz == -12) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm12;
        } else if(tz == -13) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm13;
        } else if(tz == -14) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm14;
        } else if(tz == -15) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm15;
        } else if(tz == -16) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm16;
        } else if(tz == -17) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm17;
        } else if(tz == -18) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm18;
        } else if(tz == -19) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm19;
        } else if(tz == -20) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm20;
        } else if(tz == -21) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm21;
        } else if(tz == -22) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm22;
        } else if(tz == -23) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm23;
        } else if(tz == -24) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzm24;
        } else if(tz == 0) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp00;
        } else if(tz == 1) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp01;
        } else if(tz == 2) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp02;
        } else if(tz == 3) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp03;
        } else if(tz == 4) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp04;
        } else if(tz == 5) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp05;
        } else if(tz == 6) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp06;
        } else if(tz == 7) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp07;
        } else if(tz == 8) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp08;
        } else if(tz == 9) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp09;
        } else if(tz == 10) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp10;
        } else if(tz == 11) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp11;
        } else if(tz == 12) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp12;
        } else if(tz == 13) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp13;
        } else if(tz == 14) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp14;
        } else if(tz == 15) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp15;
        } else if(tz == 16) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp16;
        } else if(tz == 17) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp17;
        } else if(tz == 18) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp18;
        } else if(tz == 19) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp19;
        } else if(tz == 20) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp20;
        } else if(tz == 21) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp21;
        } else if(tz == 22) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp22;
        } else if(tz == 23) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp23;
        } else if(tz == 24) {
            tr =  R.layout.clock_narrow_clock_3x2i_tzp24;
        } else {
            Log.d("nfwfwid", "tz not def");
        }

        return tr;

    }

    /**
     * Width spans three cells and the height below spans two, both built from the base class's
     * cell sizes.
     */
    public int getWidth() {
        return getCellWidth() * 3;
    }

    public int getHeight() {
        return getCellHeight() * 2;
    }

    @Override
    public int getName() {
        return R.string.clock_narrow_clock_tz_3x2i_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.clock_narrow_tz_3x2i_p;
    }


}
