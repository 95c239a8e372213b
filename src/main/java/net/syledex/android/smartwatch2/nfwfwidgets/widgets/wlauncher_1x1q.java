/*
 * Shows a single preference-chosen icon in a one-cell launcher widget. The constructor fixes the
 * icon index from the stored preference, and onStartRefresh rebuilds the display from it. The
 * index is turned into a drawable resource by the commondata singleton, and that resource's URI is
 * placed in a bundle aimed at the image view. The inherited showLayout(int, Bundle[]) then renders
 * it in the layout picked by the singleton's iconblack flag.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wlauncher_1x1q extends SmartWatch2LauncherWidget {
	private int iconindex = 0;
    commondata cdata = commondata.getInstance();

	public wlauncher_1x1q(BaseWidget.WidgetBundle widgetBundle) {
		super(widgetBundle);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Reads the "_resid" entry under this widget's preference name, with 151 when unset.
        // Because this happens only in the constructor, the index is frozen for the instance's
        // lifetime.
        iconindex = prefs.getInt(mContext.getString(R.string.launcher_1x1q_pref) + "_resid",151);
        pref_string = mContext.getString(R.string.launcher_1x1q_pref);
	}

	@Override
	int getWidgetLayout() {
		return 0;
	}

	@Override
	public void onStartRefresh() {
		showLayout();
	}

	@Override
	public void onStopRefresh() {
		// Stop any data updates here, as needed
	}

	private void showLayout() {
		int layoutResId = 0;
		Bundle[] layoutData = null;
        mContext.getResources();
        // Map the stored icon index to its drawable resource
        int resId = cdata.iconidtores(iconindex);
	    Bundle bundleCall = new Bundle();
	    bundleCall.putInt("layout_reference",
	    		R.id.widget_image_box_view);
	    // getUriString turns the drawable resource id into a URI string, which the layout uses as
	    // the image view's content.
	    bundleCall.putString("data_uri", 
	    		 ExtensionUtils.getUriString(mContext, resId));
	    layoutData = new Bundle[] {
                bundleCall
        };
	    if(cdata.iconblack)
		    layoutResId = R.layout.launcher_1x1i;
	    else
		    layoutResId = R.layout.launcher_1x1;

		// Now show prepared data using the specified layout
		showLayout(layoutResId, layoutData);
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
		return R.string.launcher_1x1q_name;
	}

	@Override
	public int getPreviewUri() {
		// Same mapping as the refresh path, so the preview matches what the widget draws.
		return cdata.iconidtores(iconindex);
	}
}
