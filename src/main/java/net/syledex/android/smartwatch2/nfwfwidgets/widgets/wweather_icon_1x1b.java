/*
 * Draws a one-by-one weather icon with the temperature on a small filled box in its lower right.
 * The constructor sets size, placement and icon_black before calling initialize. onStartRefresh
 * registers with cdata.monitor_weather and draws, and onStopRefresh unregisters with monitorid.
 * showLayout_append paints the box and text onto bufcanvas.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wweather_icon_1x1b extends SmartWatch2WeatherIconWidget {

    public wweather_icon_1x1b(BaseWidget.WidgetBundle bundle) {
    	super(bundle);
        w_width = 1;
        w_height = 1;
        icon_black = false;
        icon_posx = w_width * 5;
        icon_posy = 0;
        icon_width = w_width * 34;
        icon_height = w_height * 34;
        initialize( mContext.getString(R.string.weather_icon_1x1b_pref) );
    }

    @Override
	public void onStartRefresh() {
    	resetlast();
    	if ( mHandler == null ) {
    		mHandler = new Handler();
    	}
    	monitorid = cdata.monitor_weather.add_handler(mHandler, mCback, mContext, 0L);
		showLayout();
    }
    
    @Override
    public void showLayout_append() {
		Paint fillpaint = new Paint();
		fillpaint.setStyle( Paint.Style.FILL );
		// icon_black is false here, so the box is white.
		fillpaint.setColor( icon_black?Color.BLACK:Color.WHITE );
		
		String strlabel = cdata.monitor_weather.formatString("%w_temp");

		// The box widens by 5 px per character plus a 2 px margin and always ends at x 42. A
		// three-character label gives 42 - 15 - 2 = 25. The box spans y 24 to 33.
		float txtpx = 42 - (5*strlabel.length())-2;
		float txtpy = 24;
		float txtex = 42;
		float txtey = 33;
		// Alpha must follow setColor, because setColor replaces the whole ARGB value and would
		// make the box opaque again. A value of 200 out of 255 leaves it partly see-through.
		fillpaint.setAlpha(200);
		
		bufcanvas.drawRect( txtpx, txtpy , txtex, txtey, fillpaint);

		// The box's right and bottom edges match the point 42, 33 given here. The final flag is
		// true in this white-box widget and false in the black-box 1x1bi one.
		cdata.drawTextpos( bufcanvas, strlabel, 42, 33, 20, 0, 10, 2, true );
    }

    @Override
    public void onStopRefresh() {
    	cdata.monitor_weather.remove_handler(monitorid);
    }
    
    @Override
    public int getName() {
        return R.string.weather_icon_1x1b_name;
    }

    @Override
    public int getPreviewUri() {
        return R.drawable.weather_icon_1x1b_p;
    }
}
