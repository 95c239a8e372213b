// A stand-in for Tasker's task provider, written for this project's tests: it answers queries of
// content://net.dinglisch.android.tasker/tasks with the tasks a test inserted there (columns name,
// project_name). install() makes Tasker look installed and registers the provider with Robolectric.
package net.syledex.android.smartwatch2.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class taskerprovider extends ContentProvider {

	public static final String AUTHORITY = "net.dinglisch.android.tasker";
	public static final Uri TASKS = Uri.parse("content://" + AUTHORITY + "/tasks");

	private final List<Object[]> tasks = new ArrayList<Object[]>();

	/** Installs Tasker's package and its task provider. */
	public static taskerprovider install() {
		PackageInfo pi = new PackageInfo();
		pi.packageName = AUTHORITY;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
		return Robolectric.setupContentProvider(taskerprovider.class, AUTHORITY);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor c = new MatrixCursor(new String[] {"name", "project_name"});
		for (Object[] t : tasks) {
			c.addRow(t);
		}
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		tasks.add(new Object[] {values.getAsString("name"), values.getAsString("project_name")});
		return ContentUris.withAppendedId(uri, tasks.size());
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
