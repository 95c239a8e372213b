/*
 * Same day-driven single-image widget as the non-i variant, but it draws into layout
 * clock_jp_6you_1x2i using the jp_4368i drawables. get6you turns the "r" plus yyyyMMdd string
 * resource into 0 to 6, and showLayout sends the matching image. The ten-minute refresh redraws
 * only when that number moves away from lastshown.
 */
package net.syledex.android.smartwatch2.nfwfwidgets.widgets;

import android.os.Bundle;
import android.text.format.DateUtils;

import com.sonyericsson.extras.liveware.extension.util.ExtensionUtils;
import com.sonyericsson.extras.liveware.extension.util.widget.BaseWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.syledex.android.smartwatch2.nfwfwidgets.R;

public class wclock_jp_6you_1x2i extends SmartWatch2Widget {

	/**
	 * Holds the number last drawn; -1 lies outside 0 to 6, so it never matches a real result.
	 */
	public int lastshown = -1;

	public wclock_jp_6you_1x2i(BaseWidget.WidgetBundle bundle) {
		super(bundle);
	}

	@Override
	int getWidgetLayout() {
		return 0;
	}

	@Override
	public void onStartRefresh() {
		// The first scheduled run is ten minutes out, so the immediate showLayout call is what
		// puts an image on screen at start.
		scheduleRepeatingRefresh(System.currentTimeMillis() + DateUtils.MINUTE_IN_MILLIS * 10, DateUtils.MINUTE_IN_MILLIS * 10, cdata.get_extensionkey(mContext));
		showLayout();
	}

	@Override
	public void onStopRefresh() {
	}

	@Override
	public void onScheduledRefresh() {
		int rokuyou = get6you();
		// Redraws only on a change; for example, going from 2 to 3 sends a new image, while
		// repeated 3s send nothing.
		if (lastshown != rokuyou) {
			showLayout();
		}
	}

	private void showLayout() {
		Bundle layoutData = new Bundle();
		int rokuyou = get6you();

		layoutData.putInt("layout_reference", R.id.num_digit);
		// The value 0, from an unmatched string or a year outside 2011 to 2020, gets the blank
		// white_4368 image instead of a jp_4368i drawable.
		if (rokuyou == 1) {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.jp_4368i_6you_kati));
		} else if (rokuyou == 2) {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.jp_4368i_6you_tomo));
		} else if (rokuyou == 3) {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.jp_4368i_6you_make));
		} else if (rokuyou == 4) {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.jp_4368i_6you_butu));
		} else if (rokuyou == 5) {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.jp_4368i_6you_tai));
		} else if (rokuyou == 6) {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.jp_4368i_6you_seki));
		} else {
			layoutData.putString("data_uri", ExtensionUtils.getUriString(mContext, R.drawable.white_4368));
		}
		lastshown = rokuyou;

		Bundle[] layoutDataArray = new Bundle[] { layoutData };
		showLayout(R.layout.clock_jp_6you_1x2i, layoutDataArray);
	}

	/**
	 * カレンダーから六曜を取得
	 * @return 六曜の番号 (1-6、該当なしは0)
	 */
	int get6you() {
		String date;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

		date = sdf.format(new Date());
		// The year is read from a separate Calendar, while the resource name comes from formatting
		// new Date(); outside this year range no lookup is made and the result is 0.
		if ((cal.get(Calendar.YEAR) >= 2011) && (cal.get(Calendar.YEAR) <= 2020)) {
			String rokuyou = mContext.getResources().getString(mContext.getResources().getIdentifier("r" + date, "string", mContext.getPackageName()));

			// The first of the six strings to match decides the result, 1 through 6 in this order;
			// if none matches, control falls through to return 0.
			if (rokuyou.equals("先勝")) {
				return 1;
			} else if (rokuyou.equals("友引")) {
				return 2;
			} else if (rokuyou.equals("先負")) {
				return 3;
			} else if (rokuyou.equals("仏滅")) {
				return 4;
			} else if (rokuyou.equals("大安")) {
				return 5;
			} else if (rokuyou.equals("赤口")) {
				return 6;
			}
		}
		return 0;
	}

	@Override
	public int getWidth() {
		return getCellWidth();
	}

	@Override
	public int getHeight() {
		return getCellHeight() * 2;
	}

	@Override
	public int getName() {
		return R.string.clock_jp_6you_1x2i_name;
	}

	@Override
	public int getPreviewUri() {
		return R.drawable.jp_4368i_6you_tai;
	}
}
