package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

/**
 * Picture widget one cell wide and five cells high, instance c.
 */
public class wimage_picture_block_1x5c extends SmartWatch2PictureWidget {

    public wimage_picture_block_1x5c(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
        // The size in cells must be set before initialize.
        w_width = 1;
        w_height = 5;
        String pref_key = mContext.getString(R.string.image_picture_block_1x5c_pref);
        initialize(pref_key);
    }

    @Override
    public void onStartRefresh() {
        if (mHandler == null) {
            // The Handler is created once and reused on later starts. The no-argument Handler
            // binds to the calling thread's Looper, so this must run on a thread that has one.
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
        // This uses the id saved by onStartRefresh. mHandler is kept for the next start.
        cdata.monitor_picture.remove_handler(monitorid);
    }

    @Override
    public int getName() {
        return R.string.image_picture_block_1x5c_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.picture_1x5_p;
    }
}
