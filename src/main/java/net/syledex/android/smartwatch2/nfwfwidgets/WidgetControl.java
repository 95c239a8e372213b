/*
 * Smartwatch control extension whose only behaviour is to show the control_box layout, with no
 * extra data, each time it resumes.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

public class WidgetControl extends ControlExtension {

	WidgetControl(final Context context, final String hostAppPackageName) {
		super(context, hostAppPackageName);
	}

	@Override
	public void onResume() {
		showLayout(R.layout.control_box, null);
	}

}
