/*
 * Shows a fixed image widget four cells across by one down. The image_white_4x1 layout is drawn
 * whenever the host starts a refresh. The name and preview getters give its listing entry.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_4x1b extends SmartWatch2Widget {
    public wimage_white_block_4x1b(BaseWidget.WidgetBundle widgetBundle) {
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
        showLayout(R.layout.image_white_4x1);
    }

    @Override
    public int getWidth() {
        // Width is four cells, so a 30 px cell width gives 120 px, and height is one cell.
        return getCellWidth() * 4;
    }

    @Override
    public int getHeight() {
        return getCellHeight();
    }

    @Override
    public int getName() {
        return R.string.image_white_block_4x1a_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.white_17234;
    }
}
