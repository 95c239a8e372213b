/*
 * Renders a picture block one cell square via SmartWatch2PictureWidget, keyed to the 1x1b
 * preference. onStartRefresh must come before onStopRefresh, since the stop call removes the
 * monitor registration whose id the start call stored in monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_1x1b extends SmartWatch2PictureWidget {

    public wimage_picture_block_1x1b(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        // Width and height are counted in cells and are both assigned before initialize(pref_key)
        // is called.
        w_width = 1;
        w_height = 1;
        String pref_key = mContext.getString(R.string.image_picture_block_1x1b_pref);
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
     * Leaves mHandler in place, so a later start reuses it instead of creating a new one.
     */
    @Override
    public void onStopRefresh() {
        cdata.monitor_picture.remove_handler(monitorid);
    }

    @Override
    public int getName() {
        return R.string.image_picture_block_1x1b_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.picture_1x1_p;
    }

}
