/*
 * Shows the current Heisei era year as two digit images in a one-cell widget. onStartRefresh draws
 * it once through the private showLayout, which reads the year from the device calendar and splits
 * it into tens and units. It then hands one bundle per digit view to the inherited
 * showLayout(layout, bundles). onStopRefresh is empty because this class starts no timer or
 * listener.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.util.Calendar;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_narrow_heisei_year_v_1x1i extends SmartWatch2Widget {

	public wclock_narrow_heisei_year_v_1x1i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		// No layout id is given here, because showLayout names its layout directly.
		return 0;
	}

	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {
	}
	@SuppressWarnings("deprecation")
	private void showLayout(){
		// Bundle array
		Bundle[] layoutData;
		// Bundle for time
		Bundle bundleTime = new Bundle();
		Bundle bundleTime2 = new Bundle();
		// Current time
		Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR);
		// Convert to Heisei era year
		y -= 1988;
		bundleTime.putInt("layout_reference", R.id.num_digit1);
		// Each bundle pairs a view id under "layout_reference" with an image URI under "data_uri".
		bundleTime.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.narrow_4317i_v_digit[y/10]));
		bundleTime2.putInt("layout_reference", R.id.num_digit2);
		bundleTime2.putString("data_uri", ExtensionUtils.getUriString(mContext, cdata.narrow_4317i_v_digit[y%10]));
		// Create Bundle array with all bundles
		layoutData = new Bundle[]{bundleTime, bundleTime2};
		// Show layout
		showLayout(R.layout.clock_narrow_heisei_year_v_1x1i, layoutData);
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight();
	}

	@Override
	public int getName() {
		return R.string.clock_narrow_heisei_year_v_1x1i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.clock_narrow_heisei_year_v_1x1i_p;
	}
}
