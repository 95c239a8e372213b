/*
 * Presents a picture block one cell by two cells via SmartWatch2PictureWidget, tied to the 1x2b
 * preference key. Refresh start and stop bracket a registration with cdata.monitor_picture, whose
 * id is carried between them in monitorid.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_picture_block_1x2b extends SmartWatch2PictureWidget {

    public wimage_picture_block_1x2b(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        w_width = 1;
        w_height = 2;
        String pref_key = mContext.getString(R.string.image_picture_block_1x2b_pref);
        initialize(pref_key);
    }

    @Override
    public void onStartRefresh() {
        // The Handler survives stop and restart; a new one is made only on the first start, bound
        // to the calling thread's Looper.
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
        return R.string.image_picture_block_1x2b_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.picture_1x2_p;
    }
}
