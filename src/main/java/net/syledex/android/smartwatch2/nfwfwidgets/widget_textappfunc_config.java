/*
 * Edits one text-plus-action entry and returns it to the caller. The entry's label, chosen action
 * and index arrive as intent extras, and the user picks the action from one of several lists. Each
 * picker fills the shared itemname and itempkg arrays and shows them in a dialog. On a pick, the
 * handler stores appname, apppkg and an apptype code, then refreshes the label through updateApp.
 * The shortcut path leaves through startActivityForResult and comes back in onActivityResult;
 * onClickOk, onClickReset and onClickCancel end the activity, and only the first two set a result.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

public class widget_textappfunc_config extends Activity {
	
	/**
	 * Request code for the shortcut list started from onClickAppphone; onActivityResult only
	 * accepts results carrying it.
	 */
	public static final int REQUEST_APP_CONFIG=0;
	public int appindex;
	public String textstr;
	public String appname;
	public String apppkg;
	/**
	 * Action kind code set by the pickers: 0 launcher app, 1 entry from onClickAppsw2, 2 provider
	 * task, 3 function index, 4 shortcut, -1 after a reset. Except for -1 and 3, it indexes
	 * cdata.apptypename when the label is built.
	 */
	public int apptype;
	
	commondata cdata = commondata.getInstance();
	
	AlertDialog mSelDialog;
	/**
	 * Labels and matching values for the dialog currently shown; each picker replaces both, and
	 * the click handler reads the same index from both.
	 */
	String[] itemname;
	String[] itempkg;

	Intent retintent;

	/**
	 * Set in onCreate when the remote widget package is present; onClickAppsw2 then adds 20 page
	 * entries.
	 */
	boolean remotewidgetinstalled = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before the label below reads cdata.apptypename.
		cdata.initall(this);
		setContentView(R.layout.widget_textappfunc_config);

		Intent intent = this.getIntent();
		
		textstr = intent.getStringExtra("textstr");
		// Missing extras fall back to index 0 and apptype 0, while missing string extras come back
		// null.
		appindex = intent.getIntExtra("appindex", 0);
		appname = intent.getStringExtra("appname");
		apppkg = intent.getStringExtra("apppkg");
		apptype = intent.getIntExtra("apptype", 0);
		
		TextView tview = (TextView) this.findViewById(R.id.text_title);
		tview.setText(intent.getStringExtra("title"));
		
		tview = (TextView) this.findViewById(R.id.textLabel);
		if (textstr!=null)
			tview.setText(textstr);
		else
			tview.setText("");
		tview = (TextView) this.findViewById(R.id.appName);
		// Example: apptype 0 with appname "Clock" shows "App: " followed by apptypename[0] and
		// "Clock".
		if (apptype==-1||appname==null)
			tview.setText("App/Func: ");
		else if (apptype==3)
			tview.setText("Func: "+appname);
		else
			tview.setText("App: "+cdata.apptypename[apptype]+appname);
		
		
		// The button is enabled only if one of the two package lookups below succeeds; a missing
		// package throws NameNotFoundException, which is swallowed, so the button keeps its layout
		// state.
		Button btntasker = (Button) this.findViewById(R.id.button_tasker);
		try {
			if (this.getPackageManager().getPackageInfo("net.dinglisch.android.taskerm", PackageManager.GET_META_DATA)!=null)
				try {
					btntasker.setEnabled(true);
				} catch (ActivityNotFoundException ex) {
				}
		} catch (PackageManager.NameNotFoundException ex) {
		}
		try {
			if (this.getPackageManager().getPackageInfo("net.dinglisch.android.tasker", PackageManager.GET_META_DATA)!=null)
				try {
					btntasker.setEnabled(true);
				} catch (ActivityNotFoundException ex) {
				}
		} catch (PackageManager.NameNotFoundException ex) {
		}


		
		// A lookup failure leaves this false, so the extra pages are not offered.
		remotewidgetinstalled = false;
		try {
			if (this.getPackageManager().getPackageInfo("net.syledex.android.smartwatch2.nfappwidget", PackageManager.GET_META_DATA)!=null)
				try {
					remotewidgetinstalled = true;
				} catch (ActivityNotFoundException ex) {
				}
		} catch (PackageManager.NameNotFoundException ex) {
		}
		
		// Created once and filled by onClickOk or onClickReset just before finishing.
		retintent = new Intent();
		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A shortcut returned by the shortcut list is stored as apptype 4; a cancelled or other
		// result leaves the current choice unchanged.
		if (requestCode == REQUEST_APP_CONFIG && resultCode == Activity.RESULT_OK) {
			appname = data.getStringExtra("appname");
			apppkg = data.getStringExtra("apppkg");
			apptype = 4;
			updateApp();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Redraws the action label from the fields; unlike onCreate it does not test for apptype -1,
	 * so a null appname is the only case that shows the bare prefix.
	 */
	public void updateApp() {
		TextView tview = (TextView) this.findViewById(R.id.appName);
		if (appname!=null) {
			if (apptype==3)
				tview.setText("Func: "+appname);
			else
				tview.setText("App: "+cdata.apptypename[apptype]+appname);
		} else
			tview.setText("App/Func: ");
	}

	
	/**
	 * Lists every broadcast receiver registered for the extension registration action and, when
	 * the remote widget package is installed, 20 page entries after them. Example: 3 receivers
	 * plus the widget give arrays of 23; entry 3 ends in "[Page1]" with value
	 * "net.syledex.android.smartwatch2.nfappwidget/000", and entry 22 ends in "[Page20]" with
	 * "/019".
	 */
	public void onClickAppsw2(View view) {
		Intent mainIntent = new Intent("com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTER_REQUEST", null);
		List<ResolveInfo> pkgAppsList = this.getPackageManager().queryBroadcastReceivers(mainIntent, 0);
		int i = 0, item_extra=0;
		String item_descpage = "Remote Widget for SmartWatch2 [Page";
		if (remotewidgetinstalled==true ) item_extra = 20;
		
		// Sized for receivers plus pages so the two loops share the running index i.
		itemname = new String[pkgAppsList.size() + item_extra];
		itempkg = new String[pkgAppsList.size() + item_extra];
		for(ResolveInfo ri : pkgAppsList) {
			ActivityInfo activityinfo = ri.activityInfo;
			itemname[i] = (String) ri.loadLabel(getPackageManager());
			itempkg[i++] = activityinfo.packageName;
		}
		for(int j=0; j<item_extra; j++) {
			itemname[i] = item_descpage+(j+1)+"]";
			// %1$03d pads the zero-based page number to three digits, e.g. 7 becomes 007.
			itempkg[i++] = String.format("net.syledex.android.smartwatch2.nfappwidget/%1$03d",j);
		}
			
		mSelDialog = new AlertDialog.Builder(this).setTitle("SmartWatch2 Apps").setItems(itemname, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				appname = itemname[which];
				apppkg = itempkg[which];
				apptype = 1;
				updateApp();
			}
		}).show();

	}

	/**
	 * Builds a list of launcher activities with a fixed "Shortcuts" entry at index 0; the click
	 * handler relies on that slot.
	 */
	public void onClickAppphone(View view) {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		int i = 0;
		List<ResolveInfo> pkgAppsList = this.getPackageManager().queryIntentActivities(mainIntent, 0);
		
		itemname = new String[pkgAppsList.size()+1];
		itempkg = new String[pkgAppsList.size()+1];

		itemname[i] = "Shortcuts";
		itempkg[i++] = "";
		
		for(ResolveInfo ri : pkgAppsList) {
			ActivityInfo activityinfo = ri.activityInfo;
			itemname[i] = (String) ri.loadLabel(getPackageManager());
			itempkg[i++] = activityinfo.packageName;
		}
			
		mSelDialog = new AlertDialog.Builder(this).setTitle("Android Apps").setItems(itemname, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Index 0 opens the shortcut list, whose result arrives in onActivityResult; any
				// other index stores the app label and package as apptype 0.
				if (which==0) {
					Intent intent = new Intent(widget_textappfunc_config.this, shortcut_list.class);
					widget_textappfunc_config.this.startActivityForResult( intent, REQUEST_APP_CONFIG );
				} else {
					appname = itemname[which];
					apppkg = itempkg[which];
					apptype = 0;
					updateApp();
				}
			}
		}).show();

	}

	/**
	 * Reads tasks from the content provider; a null cursor, which an unavailable provider gives,
	 * shows a toast instead of a dialog.
	 */
	public void onClickApptasker(View view) {
		Cursor c = getContentResolver()
			    .query(Uri.parse("content://net.dinglisch.android.tasker/tasks"), null,null,null,null);
		
		if (c!=null) {
			itemname = new String[c.getCount()];
			itempkg = new String[c.getCount()];
			int i=0;
			int nameColumn = c.getColumnIndex("name");
			int projectColumn = c.getColumnIndex("project_name");
			while(c.moveToNext()) {
				// The label joins project and task name, e.g. "Home/Lights", while only the task
				// name is kept as the value.
				itemname[i] = c.getString(projectColumn)+"/"+c.getString(nameColumn);
				itempkg[i++] = c.getString(nameColumn);
			}
			// The cursor is closed before the dialog opens, since the arrays already hold every
			// row.
			c.close();
	
			mSelDialog = new AlertDialog.Builder(this).setTitle("Tasker Tasks").setItems(itemname, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					appname = itemname[which];
					apppkg = itempkg[which];
					apptype = 2;
					updateApp();
				}
			}).show();
		} else {
			cdata.toast(widget_textappfunc_config.this, "No task found");
		}

	}

	public void onClickFunc(View view) {

		// Function names come from a string array, and the chosen position itself, as text,
		// becomes apppkg, so the meaning of a saved entry depends on the order of that array.
		itemname = getResources().getStringArray(R.array.pref_functype_entries);
		
		mSelDialog = new AlertDialog.Builder(this).setTitle("SmartWatch2 Apps").setItems(itemname, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				appname = itemname[which];
				// Example: the third entry is stored as "2".
				apppkg = Integer.toString(which);
				apptype = 3;
				updateApp();
			}
		}).show();

	}

	/**
	 * Reads the label view at confirm time, so text typed into it is returned even though nothing
	 * tracks edits before this point.
	 */
	public void onClickOk(View view) {
		
		TextView tview =(TextView) this.findViewById(R.id.textLabel); 
		textstr = tview.getText().toString();
		
		retintent.putExtra("textstr", textstr);
		retintent.putExtra("appindex", appindex);
		retintent.putExtra("appname", appname);
		retintent.putExtra("apppkg", apppkg);
		retintent.putExtra("apptype", apptype);
		setResult(RESULT_OK, retintent);
		finish();
	}

	/**
	 * Returns an emptied entry at the same appindex: no text, appname "None", empty package and
	 * apptype -1.
	 */
	public void onClickReset(View view) {
		retintent.putExtra("textstr", "");
		retintent.putExtra("appindex", appindex);
		retintent.putExtra("appname", "None");
		retintent.putExtra("apppkg", "");
		retintent.putExtra("apptype", -1);
		setResult(RESULT_OK, retintent);
		finish();
	}

	/**
	 * Finishes without setResult, so the caller receives RESULT_CANCELED and keeps its entry.
	 */
	public void onClickCancel(View view) {
		finish();
	}

}
