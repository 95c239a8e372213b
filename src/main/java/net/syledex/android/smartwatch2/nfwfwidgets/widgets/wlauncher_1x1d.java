/*
 * Shows a one-cell launcher widget whose icon is set by an index kept in the default shared
 * preferences. The constructor loads the index once and sets the inherited pref_string. Each
 * refresh start maps the index through commondata to a drawable resource and passes its URI in a
 * bundle. The layout is picked by commondata's iconblack flag. The same resource also serves as
 * the preview.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wlauncher_1x1d extends SmartWatch2LauncherWidget {
    /**
     * Singleton instance, so the index-to-resource mapping and iconblack are shared with the other
     * launcher widgets.
     */
    commondata cdata=commondata.getInstance();
    private int iconindex;

    public wlauncher_1x1d(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        SharedPreferences shared=PreferenceManager.getDefaultSharedPreferences(mContext);
        // Reads the launcher_1x1d pref string plus "_resid", using 151 when unset. This happens
        // only at construction, so the icon does not follow later preference changes.
        iconindex=shared.getInt(mContext.getString(R.string.launcher_1x1d_pref)+"_resid", 151);
        pref_string=mContext.getString(R.string.launcher_1x1d_pref);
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
        // The host loads the image at data_uri into the widget_image_box_view named by
        // layout_reference.
        imageBundle.putInt("layout_reference", R.id.widget_image_box_view);
        imageBundle.putString("data_uri", ExtensionUtils.getUriString(mContext, resId));
        Bundle[] bundle= {
                imageBundle
        };
        // iconblack is checked each refresh, so switching it changes the layout at the next
        // refresh start.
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
        return R.string.launcher_1x1d_name;
    }

    @Override
    public int getPreviewUri() {
        return cdata.iconidtores(iconindex);
    }
}
