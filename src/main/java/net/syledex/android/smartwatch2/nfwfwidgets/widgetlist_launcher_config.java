/*
 * Edits one launcher slot. It receives the slot's index, icon id, app name, package and type
 * through the Intent and lets the user pick an icon from a grid and a target from one of three
 * pickers. The three pickers, onClickAppsw2, onClickAppphone and onClickApptasker, each refill the
 * shared itemname and itempkg arrays and show them in a dialog. The dialog's click handler copies
 * the chosen entry into appname and apppkg, sets apptype and calls updateApp to refresh the label.
 * onClickOk packs all five values into retintent and finishes with RESULT_OK.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class widgetlist_launcher_config extends Activity {
	public static final int REQUEST_APP_CONFIG = 0;
	/**
	 * Icon grid limits read from iconcol: NONE shows all iconTtlNum icons, BLACK only the first
	 * iconNum, and WHITE the iconNum icons that follow those.
	 */
	static final int LIMIT_NONE=0;
	static final int LIMIT_BLACK=1;
	static final int LIMIT_WHITE=2;
	public int appindex;
	public String appname;
	public String apppkg;
	public int apptype;
	/**
	 * Holds an icon id, not a grid position: it starts from the iconindex extra, and grid taps
	 * store iconindextoid of the chosen index.
	 */
	public int iconpos;
	public int limiticoncol;
	/**
	 * Parallel arrays behind whichever picker dialog was shown last; entry k of itemname labels
	 * entry k of itempkg.
	 */
	String[] itemname;
	String[] itempkg;
    AlertDialog mSelDialog;
    /**
     * Result Intent, created at the end of onCreate and filled only in onClickOk.
     */
    Intent retintent;
	commondata cdata=commondata.getInstance();

	private GridView mGridView = null;
	
	/**
	 * Set from a package lookup in onCreate; onClickAppsw2 adds remote widget pages only when this
	 * is true.
	 */
	boolean remotewidgetinstalled=false;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cdata.initall(this);
        setContentView(R.layout.widget_app_config);
        
        Intent i=getIntent();
        appindex=i.getIntExtra("appindex",0);
        iconpos=i.getIntExtra("iconindex",151);
        appname=i.getStringExtra("appname");
        apppkg=i.getStringExtra("apppkg");
        apptype=i.getIntExtra("apptype",0);
        // "iconcol" defaults to LIMIT_NONE when the caller does not send it.
        limiticoncol=i.getIntExtra("iconcol",LIMIT_NONE);
        
        ImageView iview=(ImageView)findViewById(R.id.imageViewIcon);
        // On opening, the preview background follows the shared iconblack setting; later grid taps
        // set the background per icon instead.
        int resid = cdata.iconidtores(iconpos);
        if(cdata.iconblack){
        	iview.setBackgroundColor(Color.BLACK);        	
        }else{
        	iview.setBackgroundColor(Color.WHITE);        	        	
        }
        iview.setImageResource(resid);

        TextView tview=(TextView)findViewById(R.id.appName);
        if(appname!=null){
        	// The label prefix is apptypename indexed by apptype, so apptype must be a valid index
        	// into that array.
        	tview.setText("App: "+cdata.apptypename[apptype]+appname);
        }else{
        	tview.setText("App: ");
        }

        mGridView=(GridView) findViewById(R.id.gridIcon);
        mGridView.setAdapter(new ImageAdapter(this));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                ImageView iview=(ImageView)findViewById(R.id.imageViewIcon);
                // In WHITE mode grid position p means icon index iconNum+p, so if iconNum were 10,
                // tapping position 3 selects index 13. In the other modes the position is the
                // index itself: indices below iconNum get a black background and the rest white,
                // matching ImageAdapter.getView.
                if(limiticoncol==LIMIT_WHITE){
                	iview.setBackgroundColor(Color.WHITE);
                	iview.setImageResource(cdata.iconindextores(cdata.iconNum+position));
                	iconpos=cdata.iconindextoid(cdata.iconNum+position);
                }else{
	                if(position<cdata.iconNum){
	                	iview.setBackgroundColor(Color.BLACK);
	                }else{
	                	iview.setBackgroundColor(Color.WHITE);
	                }
	                iview.setImageResource(cdata.iconindextores(position));
	            	iconpos=cdata.iconindextoid(position);
                }
            }
        });
               
    	Button btn;
        // The button is enabled if either of the two package lookups succeeds. A missing package
        // throws NameNotFoundException, which is swallowed and leaves the button as the layout
        // defines it.
        btn=(Button)findViewById(R.id.button_tasker);
        try {
            if(getPackageManager().getPackageInfo("net.dinglisch.android.taskerm", PackageManager.GET_META_DATA)!=null){
                try {
                	btn.setEnabled(true);
                }catch (ActivityNotFoundException e){
                }
            }
		} catch (PackageManager.NameNotFoundException e1) {
		}                        

        try {
            if(getPackageManager().getPackageInfo("net.dinglisch.android.tasker", PackageManager.GET_META_DATA)!=null){
                try {
                	btn.setEnabled(true);
                }catch (ActivityNotFoundException e){
                }
            }
		} catch (PackageManager.NameNotFoundException e1) {
		}                        

        remotewidgetinstalled=false;
        try {
            if(getPackageManager().getPackageInfo("net.syledex.android.smartwatch2.nfappwidget", PackageManager.GET_META_DATA)!=null){
                try {
                	remotewidgetinstalled=true;
                }catch (ActivityNotFoundException e){
                }
            }
		} catch (PackageManager.NameNotFoundException e1) {
		}                        
        retintent=new Intent();
    }
    
    public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result comes from shortcut_list, which the first entry of onClickAppphone starts. A
        // chosen shortcut is stored with apptype 4.
        switch(requestCode) {
            case REQUEST_APP_CONFIG:
            	if (resultCode == RESULT_OK) {
            		appname=data.getStringExtra("appname");
            		apppkg=data.getStringExtra("apppkg");
            		apptype=4;
            		updateApp();
            	}
            	break;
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

	public void updateApp(){
        TextView tview=(TextView)findViewById(R.id.appName);
        if(appname!=null){
        	tview.setText("App: "+cdata.apptypename[apptype]+appname);
        }else{
        	tview.setText("App: ");
        }
	}
	public void onClickAppsw2(View v){
        // Lists the broadcast receivers registered for this action; each receiver's label and
        // package become one entry.
        Intent resolveIntent = new Intent("com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTER_REQUEST", null);
        List<ResolveInfo> pkgAppsList2 = getPackageManager().queryBroadcastReceivers(resolveIntent, 0);
        // one extra entry per remote widget page
        int extra=0;
        if(remotewidgetinstalled)
        	extra=20;
        
        // Both arrays are sized for the receivers plus the remote widget pages, so the two loops
        // can fill them with one running index cnt.
        itemname = new String[pkgAppsList2.size()+extra];
        itempkg = new String[pkgAppsList2.size()+extra];
        int cnt=0;
        for(ResolveInfo ri : pkgAppsList2){
            ActivityInfo activityinfo = ri.activityInfo;
            itemname[cnt] = (String) (ri.loadLabel(getPackageManager()));
        	itempkg[cnt] = activityinfo.packageName;
        	cnt++;
        }
        
        for(int i=0;i<extra;i++){
        	itemname[cnt] = "Remote Widget for SmartWatch2 [Page"+(i+1)+"]";
        	// Page entries come after the receivers. Page i gets the label Page i+1 and a package
        	// string ending in a slash and i as three zero-padded digits, so i=4 gives Page5 and
        	// the suffix /004.
        	itempkg[cnt] = String.format("net.syledex.android.smartwatch2.nfappwidget/%1$03d", i);
        	cnt++;
        }
            	    	
        mSelDialog = new AlertDialog.Builder(this)
            .setTitle("SmartWatch2 Apps")
            .setItems(itemname, new DialogInterface.OnClickListener() {
                @Override
				public void onClick(DialogInterface dialog, int which) {
            		appname=itemname[which];
            		apppkg=itempkg[which];
            		// Every entry from this dialog, receiver or page, is stored with apptype 1.
            		apptype=1;
            		updateApp();
                }
            })
            .show();
	}
	
	public void onClickAppphone(View v){
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
        List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0);
        // One extra slot at index 0 holds the Shortcuts entry, so launcher app k lands at index
        // k+1.
        itemname = new String[pkgAppsList.size()+1];
        itempkg = new String[pkgAppsList.size()+1];
        int i=0;
        itemname[i] = "Shortcuts";
    	itempkg[i] = "";
        i++;
        for(ResolveInfo ri : pkgAppsList){
            ActivityInfo activityinfo = ri.activityInfo;
            itemname[i] = (String) (ri.loadLabel(getPackageManager()));
        	itempkg[i] = activityinfo.packageName;
        	i++;
        }
    	    	
        mSelDialog = new AlertDialog.Builder(this)
            .setTitle("Android Apps")
            .setItems(itemname, new DialogInterface.OnClickListener() {
                @Override
				public void onClick(DialogInterface dialog, int which) {
                	// Entry 0 opens shortcut_list for a result instead of picking a package; the
                	// choice arrives later in onActivityResult.
                	if(which==0){
	                    Intent i=new Intent(widgetlist_launcher_config.this,shortcut_list.class);
	        		    startActivityForResult(i, REQUEST_APP_CONFIG);	         		                		
                	}else{
	            		appname=itemname[which];
	            		apppkg=itempkg[which];
	            		apptype=0;
	            		updateApp();
                	}
                }
            })
            .show();
	}

	public void onClickApptasker(View v){
        ContentResolver cr = getContentResolver();
        // Queries the tasks content provider. A null cursor, as returned when no provider answers
        // the URI, shows a toast and no dialog.
        Cursor c = cr.query(Uri.parse("content://net.dinglisch.android.tasker/tasks"), null, null, null, null);

        if(c != null){
            itemname = new String[c.getCount()];
            itempkg = new String[c.getCount()];
            int i = 0;
            int nameColumn = c.getColumnIndex("name");
            int projectColumn = c.getColumnIndex("project_name");
            while(c.moveToNext()){
            	// The label is the project name, a slash and the task name; only the task name is
            	// stored as apppkg, with apptype 2.
            	itemname[i] = c.getString(projectColumn)+"/"+c.getString(nameColumn);
            	itempkg[i] = c.getString(nameColumn);
            	i++;
            }
            c.close();
        	
            mSelDialog = new AlertDialog.Builder(this)
                .setTitle("Tasker Tasks")
                .setItems(itemname, new DialogInterface.OnClickListener() {
                    @Override
					public void onClick(DialogInterface dialog, int which) {
                		appname=itemname[which];
                		apppkg=itempkg[which];
                		apptype=2;
                		updateApp();
                    }
                })
                .show();
        }else{
        	cdata.toast(this, "No task found");
        }
	}

	public void onClickOk(View v){
    	// appindex goes back unchanged so the caller can find the slot. setResult runs before
    	// finish, so the caller's onActivityResult sees RESULT_OK and these extras.
    	retintent.putExtra("appindex", appindex);
    	retintent.putExtra("iconindex", iconpos);
    	retintent.putExtra("appname", appname);
    	retintent.putExtra("apppkg", apppkg);
    	retintent.putExtra("apptype", apptype);
		setResult(RESULT_OK, retintent);
		finish();
	}
	
	public void onClickCancel(View v){
		// No result is set, so the caller receives RESULT_CANCELED and keeps its data.
		finish();
	}
	
	/**
	 * Grid adapter whose count and icon range follow limiticoncol. Items carry no data or ids, so
	 * the grid's click handler works from position alone.
	 */
	public class ImageAdapter extends BaseAdapter {

	    public ImageAdapter(Context c) {
	        mContext = c;
	    }

	    @Override
		public int getCount() {
	    	if(limiticoncol==LIMIT_NONE)
	    		return cdata.iconTtlNum;
	    	else
	    		return cdata.iconNum;
	    }

	    @Override
		public Object getItem(int position) {
	        return null;
	    }

	    @Override
		public long getItemId(int position) {
	        return 0;
	    }

	    /**
	     * Reuses convertView when one is given; new views are 64 by 64 pixels with 8 pixel padding
	     * and stretched images. Image and background are set on every call because a reused view
	     * still shows its previous icon and colour.
	     */
	    @Override
		public View getView(int position, View convertView, ViewGroup parent) {
	        ImageView imageView;
	        if (convertView == null) {
	            imageView = new ImageView(mContext);
				imageView.setLayoutParams(new AbsListView.LayoutParams(64, 64));
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setPadding(8, 8, 8, 8);
	        } else {
	            imageView = (ImageView) convertView;
	        }
	        
	        
	        if(limiticoncol==LIMIT_WHITE){
		   	    imageView.setImageResource(cdata.iconindextores(cdata.iconNum+position));
		   	    imageView.setBackgroundColor(Color.WHITE);
	        }else{
		   	    imageView.setImageResource(cdata.iconindextores(position));
		        if(position<cdata.iconNum){
		        	imageView.setBackgroundColor(Color.BLACK);
		        }else{
		        	imageView.setBackgroundColor(Color.WHITE);
		        }
	        }
	        return imageView;
	    }
	    private Context mContext;
	}	
}
