/*
 * On every broadcast, prepares the shared commondata picture state with the receiving context and
 * then has it update the picture.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PictureTask extends BroadcastReceiver {
	commondata cdata = commondata.getInstance();

	@Override
	public void onReceive(Context context, Intent intent) {
		cdata.picture_init(context);
		cdata.updatePicture();
	}
}
