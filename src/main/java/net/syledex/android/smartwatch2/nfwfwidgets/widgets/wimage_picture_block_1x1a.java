/*
 * Displays a picture block one cell by one cell through SmartWatch2PictureWidget, bound to its own
 * preference key. Starting refresh registers mHandler with cdata.monitor_picture and draws at
 * once; stopping unregisters with the id kept in monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_1x1a extends SmartWatch2PictureWidget {

    public wimage_picture_block_1x1a(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 1;
        w_height = 1;
        String pref_key = mContext.getString(R.string.image_picture_block_1x1a_pref);
        initialize(pref_key);
    }

    @Override
    public void onStartRefresh() {
        // The Handler is built once and reused on later starts; a no-argument Handler uses the
        // Looper of the thread that calls onStartRefresh.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Add to monitor.
        monitorid = cdata.monitor_picture.add_handler(mHandler, mCback, mContext, pictureUpdate);
        // Show now
        showLayout();
    }

    @Override
    public void showLayout_append() {

    }

    @Override
    public void onStopRefresh() {
        cdata.monitor_picture.remove_handler(monitorid);
    }

    @Override
    public int getName() {
        return R.string.image_picture_block_1x1a_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.picture_1x1_p;
    }
}
