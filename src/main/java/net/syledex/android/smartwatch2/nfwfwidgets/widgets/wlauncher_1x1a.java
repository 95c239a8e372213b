/*
 * Shows a one-cell launcher widget whose icon is picked by an index saved in the default shared
 * preferences. The constructor reads that index once and sets the inherited pref_string. On each
 * refresh start, showLayout has commondata turn the index into a drawable resource and passes its
 * URI in a bundle. It picks the layout from commondata's iconblack flag. The same resource serves
 * as the preview.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wlauncher_1x1a extends SmartWatch2LauncherWidget {
    /**
     * Singleton instance, so iconblack and the index-to-resource mapping are shared with the other
     * launcher widgets.
     */
    commondata cdata=commondata.getInstance();
    private int iconindex;

    public wlauncher_1x1a(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        SharedPreferences shared=PreferenceManager.getDefaultSharedPreferences(mContext);
        // The key is this launcher's pref string plus "_resid", and 151 is used when nothing is
        // stored. The index is read only here, so a later change to the preference is not seen by
        // this instance.
        iconindex=shared.getInt(mContext.getString(R.string.launcher_1x1a_pref)+"_resid", 151);
        pref_string=mContext.getString(R.string.launcher_1x1a_pref);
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

    }

    private void showLayout() {
        mContext.getResources();
        int resId=cdata.iconidtores(iconindex);
        Bundle imageBundle = new Bundle();
        // The host puts the image found at data_uri into the view named by layout_reference.
        imageBundle.putInt("layout_reference", R.id.widget_image_box_view);
        imageBundle.putString("data_uri", ExtensionUtils.getUriString(mContext, resId));
        Bundle[] bundle= {
                imageBundle
        };
        // iconblack is read on every refresh, so a change to it shows at the next refresh start.
        if(cdata.iconblack)
            showLayout(R.layout.launcher_1x1i,bundle);
        else
            showLayout(R.layout.launcher_1x1,bundle);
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
        return R.string.launcher_1x1a_name;
    }

    @Override
    public int getPreviewUri() {
        return cdata.iconidtores(iconindex);
    }
}
