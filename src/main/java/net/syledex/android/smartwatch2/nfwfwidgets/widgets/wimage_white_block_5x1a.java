/*
 * Shows a fixed image widget five cells wide and one tall. Each refresh start shows the
 * image_white_5x1 layout. The name and preview getters supply the widget's listing entry.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_5x1a extends SmartWatch2Widget {
    public wimage_white_block_5x1a(BaseWidget.WidgetBundle widgetBundle) {
        super(widgetBundle);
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
        showLayout(R.layout.image_white_5x1);
    }

    @Override
    public int getWidth() {
        // Width is five cell widths, so a 40 px cell gives 200 px, and height stays one cell.
        return getCellWidth() * 5;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.image_white_block_5x1a_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.white_21534;
    }
}
