/*
 * Provides a one-cell picture block on SmartWatch2PictureWidget with its own preference key, while
 * its preview image is shared with the other one-cell blocks. Each refresh start registers with
 * cdata.monitor_picture and calls showLayout, so content appears without waiting for a monitor
 * callback.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_1x1c extends SmartWatch2PictureWidget {

    public wimage_picture_block_1x1c(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 1;
        w_height = 1;
        String pref_key = mContext.getString(R.string.image_picture_block_1x1c_pref);
        initialize(pref_key);
    }

    @Override
    public void onStartRefresh() {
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

    /**
     * monitorid holds only the id from the latest start, so starts and stops are expected to
     * alternate.
     */
    @Override
    public void onStopRefresh() {
        cdata.monitor_picture.remove_handler(monitorid);
    }

    @Override
    public int getName() {
        return R.string.image_picture_block_1x1c_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.picture_1x1_p;
    }

}
