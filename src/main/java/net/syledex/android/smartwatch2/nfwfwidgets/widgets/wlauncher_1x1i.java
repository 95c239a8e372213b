/*
 * Shows one icon in a one-cell launcher widget, selected by an index saved in shared preferences.
 * The constructor loads the index once, so later preference writes are not seen by this instance.
 * On refresh start the index is mapped through commondata to a resource id and sent as a URI into
 * the image box. The iconblack flag picks the layout.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wlauncher_1x1i extends SmartWatch2LauncherWidget  {
	commondata cdata=commondata.getInstance();
	private int iconindex;
	
    public wlauncher_1x1i(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);	
        
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// The key is the pref string with "_resid" added ("x" gives "x_resid"); 0x97 applies when
		// the key is unset.
		iconindex=sharedPreferences.getInt( mContext.getString(R.string.launcher_1x1i_pref)+"_resid", 0x97  );
        pref_string=mContext.getString(R.string.launcher_1x1i_pref);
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
        // Nothing to do
    }
    
    private void showLayout() {
        mContext.getResources();
        Bundle[] layoutData = new Bundle[1];
        // The mapping is evaluated freshly at every refresh.
        int resid=cdata.iconidtores(iconindex);
        
        // Bitmap
        Bundle imageBitmap = new Bundle();
        imageBitmap.putInt("layout_reference",
                R.id.widget_image_box_view);
        imageBitmap.putString("data_uri",
                ExtensionUtils.getUriString(mContext, resid));
        layoutData[0] = imageBitmap;
        // The flag is checked at draw time, so toggling it takes effect on the next refresh.
        if (cdata.iconblack)
        	showLayout(R.layout.launcher_1x1i, layoutData);
        else 
        	showLayout(R.layout.launcher_1x1, layoutData);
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
        return R.string.launcher_1x1i_name;
    }

    @Override
    public int getPreviewUri() {
        // This reuses the showLayout mapping so the preview and the live icon agree.
        return cdata.iconidtores(iconindex);
    }

}
