/*
 * Checks through Robolectric's package manager that getac stays false after trygpac in two cases:
 * when no unlocker is installed, and when the unlocker is signed differently from the app.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class commondataTest {
	/** No unlocker, or one signed with another certificate, leaves the app locked. */
	@Test
	public void activationStaysOffWithoutTheSignedUnlocker() {
		Context context = RuntimeEnvironment.getApplication();
		commondata cdata = commondata.getInstance();
		// The first call runs with only the test application installed.
		cdata.trygpac(context);
		assertFalse(cdata.getac());

		PackageInfo own = new PackageInfo();
		own.packageName = context.getPackageName();
		own.signatures = new Signature[] {new Signature("0a0b")};
		PackageInfo unlocker = new PackageInfo();
		unlocker.packageName = "net.syledex.android.smartwatch2.nfwfwidgets.unlocker";
		unlocker.signatures = new Signature[] {new Signature("0c0d")};
		// The app package and the unlocker are installed with different signatures before trygpac
		// runs again.
		shadowOf(context.getPackageManager()).installPackage(own);
		shadowOf(context.getPackageManager()).installPackage(unlocker);
		cdata.trygpac(context);
		assertFalse(cdata.getac());
	}
}
