/*
 * Composes three day tiles, each rendered by the calendar monitor's circle_draw, on a black
 * background and hands the result to showLayout as PNG data for R.id.image_unit. onStartRefresh
 * registers with the shared calendar monitor, draws once and schedules a redraw every five
 * minutes, and onStopRefresh drops the registration. showLayout asks the monitor for events and
 * returns without drawing when the first day and every day's events match its cache. Otherwise it
 * redraws under commondata.lock and then copies the monitor's per-day values into that cache.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;

import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.syledex.android.smartwatch2.nfwfwidgets.R;
import net.syledex.android.smartwatch2.nfwfwidgets.commondata;

public class wcalendar_circle_2x1i extends SmartWatch2CalendarWidget
{   static final int width=2;
    /**
     * Three days for two cells (2*2-1); this count sizes both cache arrays and bounds every
     * per-day loop.
     */
    static final int days=width*2-1;
    static final int unitleft=1;
    /**
     * Tiles are 43 pixels wide but placed 28 apart, so each tile covers the right part of the one
     * before it.
     */
    static final int unitwidth=28;
    public wcalendar_circle_2x1i (BaseWidget.WidgetBundle widgetBundle)
    {   super(widgetBundle);

        //init log status
        last_event_allday=new int[days];
        last_event_at=new int[days][24];
        Arrays.fill(last_event_allday, -1);
        for (int i=0;i<days;i++) Arrays.fill(last_event_at[i], -1);

        //init drawing
        bufbmp=Bitmap.createBitmap(43*width,34, Bitmap.Config.ARGB_8888);
        bufcanvas=new Canvas(bufbmp);

        last_day=-1;
    }

    @Override
    int getWidgetLayout() {return -1;}

    @Override
    public void onStartRefresh()
    {   if (mHandler==null) mHandler=new Handler();
        // The returned id is what onStopRefresh passes back to remove this registration.
        monitorid=cdata.monitor_calendar.add_handler(mHandler, mCback, mContext);
        showLayout();
        scheduleRepeatingRefresh (System.currentTimeMillis()+DateUtils.MINUTE_IN_MILLIS*5, DateUtils.MINUTE_IN_MILLIS*5, cdata.get_extensionkey(mContext));
    }
    @Override
    public void onStopRefresh()
    {   cdata.monitor_calendar.remove_handler(monitorid);
    }
    @Override
    public void onScheduledRefresh()
    {   showLayout();
    }

    public int[] last_event_allday;
    public int[][] last_event_at;
    public Bitmap bufbmp;
    public Canvas bufcanvas;

    public void showLayout()
    {   cdata.monitor_calendar.circle_getevent();

        // The diff runs only while the first shown day equals last_day; any other first day, such
        // as after the constructor's -1, skips straight to a redraw.
        if (cdata.monitor_calendar.lastcheck_day[0]==last_day)
        {   //check diff
            boolean changed=false;
            for (int i=0;i<days;i++)
                if (cdata.monitor_calendar.circle_checkdiff(last_event_allday[i],last_event_at[i],i))
                {   changed=true;
                    break;
                }
            if (!changed) return;
        }

        synchronized (commondata.lock)
        {   //draw
            bufcanvas.drawColor(Color.BLACK);
            for (int i=0;i<days;i++)
            {   cdata.monitor_calendar.circle_draw(true,cdata.monitor_calendar.lastcheck_day[i],cdata.monitor_calendar.lastcheck_weekday[i],1,4,i);
                // Day i's tile is copied from the monitor's bufbmp to x=1+28*i, which gives 1, 29
                // and 57 here.
                bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(unitleft+unitwidth*i, 0, unitleft+unitwidth*i+43, 34), null);
            }

            final Bundle data = new Bundle();
            data.putInt("layout_reference", R.id.image_unit);
            try
            {   final ByteArrayOutputStream out=new ByteArrayOutputStream();
                bufbmp.compress(Bitmap.CompressFormat.PNG,100,out);
                data.putByteArray("data",out.toByteArray());
                System.gc();
            }
            catch (OutOfMemoryError oom) {}

            final Bundle[] data_arg = new Bundle[1];
            data_arg[0] = data;
            showLayout(R.layout.calendar_unit_2x1, data_arg);
        }

        //update log status
        for (int i=0;i<days;i++)
        {   last_event_allday[i]=cdata.monitor_calendar.event_allday[i];
            System.arraycopy(cdata.monitor_calendar.event_at[i], 0, last_event_at[i], 0, 24);
        }
        last_day=cdata.monitor_calendar.lastcheck_day[0];
    }

	@Override
	public int getWidth()
	{   return getCellWidth()*width;
	}
	
	@Override
	public int getHeight()
	{   return getCellHeight();
	}
	
	@Override
	public int getName()
	{   return R.string.calendar_circle_2x1i_name;
	}
	
	@Override
	public int getPreviewUri()
	{   return R.drawable.calendar_circle_2x1i_p;
	}
}
