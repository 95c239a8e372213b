/*
 * Composes six day tiles on a black background, each rendered by the calendar monitor's
 * circle_draw with true as its first argument. The result goes to showLayout as PNG data in the
 * 4x1 layout. onStartRefresh registers with the shared calendar monitor, draws once and schedules
 * showLayout every five minutes, while onStopRefresh unregisters. showLayout returns without
 * drawing when the monitor's first day matches last_day and every day's events match its cached
 * copy. Otherwise it redraws under commondata.lock and then copies the monitor's values into the
 * cache.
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

public class wcalendar_circle_4x1i extends SmartWatch2CalendarWidget
{   static final int width=4;
    /**
     * Six days, so the cache has six all-day values and six rows of 24 hourly values.
     */
    static final int days=width+2;
    static final int unitleft=2;
    /**
     * Tiles are 43 wide but only 28 apart, so each one covers the right 15 pixels of its
     * neighbour.
     */
    static final int unitwidth=28;
    public wcalendar_circle_4x1i(BaseWidget.WidgetBundle widgetBundle)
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
        // The stored id is the only handle onStopRefresh uses to remove this handler.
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

        // The diff is used only while the first shown day stays the same; a new first day always
        // redraws.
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
        {   //draw circle
            // The buffer is cleared before the loop because the tiles overlap and are painted anew
            // each time.
            bufcanvas.drawColor(Color.BLACK);
            for (int i=0;i<days;i++)
            {   cdata.monitor_calendar.circle_draw(true,cdata.monitor_calendar.lastcheck_day[i],cdata.monitor_calendar.lastcheck_weekday[i],1,4,i);
                bufcanvas.drawBitmap(cdata.monitor_calendar.bufbmp, new Rect(0, 0, 43, 34), new Rect(unitleft+unitwidth*i, 0, unitleft+unitwidth*i+43, 34), null);
            }

            final Bundle data = new Bundle();
            data.putInt("layout_reference", R.id.image_unit);
            try
            {   final ByteArrayOutputStream out=new ByteArrayOutputStream();
                bufbmp.compress(Bitmap.CompressFormat.PNG,100,out);
                data.putByteArray("data",out.toByteArray());
                // The PNG is written at quality 100, which PNG ignores since it is lossless.
                System.gc();
            }
            catch (OutOfMemoryError oom) {}

            final Bundle[] data_arg = new Bundle[1];
            data_arg[0] = data;
            showLayout(R.layout.calendar_unit_4x1, data_arg);
        }

        //update log status
        for (int i=0;i<days;i++)
        {   last_event_allday[i]=cdata.monitor_calendar.event_allday[i];
            // Each day's 24 hourly values are copied, so the next diff compares against what was
            // just drawn.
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
	{   return R.string.calendar_circle_4x1i_name;
	}
	
	@Override
	public int getPreviewUri()
	{   return R.drawable.calendar_circle_4x1i_p;
	}
}
