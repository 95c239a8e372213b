/*
 * Extension service that hands its registration data to the base class through
 * ClockWidgetRegistrationInformation, built with this service as context, and returns false from
 * keepRunningWhenConnected.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

public class ClockWidgetExtensionService extends ExtensionService {

    @Override
    public void onCreate() {
        super.onCreate();
    }
	
	@Override
	protected RegistrationInformation getRegistrationInformation() {
		return new ClockWidgetRegistrationInformation(this);
	}

	@Override
	protected boolean keepRunningWhenConnected() {
		return false;
	}
}
