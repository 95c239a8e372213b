/*
 * Shows a fixed image widget one cell wide and five cells tall. When the host starts a refresh, it
 * shows the image_white_1x5 layout. The name and preview getters supply the widget's listing
 * entry.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wimage_white_block_1x5b extends SmartWatch2Widget {
    public wimage_white_block_1x5b(BaseWidget.WidgetBundle widgetBundle) {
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
        showLayout(R.layout.image_white_1x5);
    }

    @Override
    public int getWidth() {
        return getCellWidth();
    }

    @Override
    public int getHeight() {
        // Height scales with the cell size: a cell height of 40 px gives 200 px, while width stays
        // one cell.
        return getCellHeight()*5;
    }

    @Override
    public int getName() {
        return R.string.image_white_block_1x5a_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.white_43170;
    }
}
