/*
 * Shows the current year, counted from 1989, as two digit images on a one-cell widget. Each start
 * of refresh reads the calendar once and splits the count into tens and units. It then passes the
 * clock_narrow_heisei_year_v_1x1 layout and one bundle per digit view to the base showLayout.
 * Nothing is scheduled, so the number only changes on the next refresh start.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.util.Calendar;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_heisei_year_v_1x1 extends SmartWatch2Widget {

    public wclock_narrow_heisei_year_v_1x1(final BaseWidget.WidgetBundle bundle) {
        super(bundle);
    }

	@Override
	int getWidgetLayout() {
		// Returns 0 because the layout id is passed straight to showLayout below instead.
		return 0;
	}

	public void onStartRefresh() {
		showLayout();
	}

	/**
	 * Left empty because onStartRefresh schedules nothing that would need stopping.
	 */
	public void onStopRefresh() {
	}

	private void showLayout() {

		final Bundle layoutData1 = new Bundle();
		final Bundle layoutData2 = new Bundle();
		
		final Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		// Heisei 1 is 1989
		int heisei = (year-1988);

		// Example: in 2015 heisei is 27, so num_digit1 gets the image at index 2 of
		// narrow_4317_v_digit and num_digit2 the image at index 7.
		layoutData1.putInt("layout_reference", R.id.num_digit1);
		layoutData1.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.narrow_4317_v_digit[heisei/10]));

		layoutData2.putInt("layout_reference", R.id.num_digit2);
		layoutData2.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.narrow_4317_v_digit[heisei%10]));

		final Bundle[] layoutDataArray = { layoutData1, layoutData2 };

		showLayout(R.layout.clock_narrow_heisei_year_v_1x1, layoutDataArray);
	}

	public int getWidth() {
		return getCellWidth();
	}

	public int getHeight() {
		return  getCellHeight();
	}

    @Override
    public int getName() {
        return R.string.clock_narrow_heisei_year_v_1x1_name;
    }

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_heisei_year_v_1x1_p;
	}

}
