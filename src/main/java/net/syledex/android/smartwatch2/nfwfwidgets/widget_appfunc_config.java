/*
 * Lets the user choose what a widget slot launches and returns that choice to the caller. The
 * choice can be a SmartWatch2 extension, a phone app, a shortcut picked in another screen, a
 * Tasker task or a built-in function. The slot's current appindex, appname, apppkg and apptype
 * come from the starting intent. Each picker dialog overwrites appname, apppkg and apptype and
 * refreshes the label through updateApp. Ok or Reset then puts the values into retintent as the
 * result. The pickers set apptype as follows: phone app 0, SmartWatch2 app 1, Tasker task 2,
 * function 3, shortcut result 4, and Reset sets -1.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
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

public class widget_appfunc_config extends Activity {
    /**
     * Shared singleton. It is initialized with initall in onCreate, before apptypename and toast
     * are used.
     */
    commondata cdata = commondata.getInstance();

    AlertDialog mSelDialog;
    /**
     * itemname and itempkg are parallel arrays, so the index a dialog returns selects both the
     * label and the stored value. Each picker rebuilds them.
     */
    String [] itemname;
    String[] itempkg;

    Intent retintent;

    public int appindex;
    public String appname;
    public String apppkg;
    public int apptype;

    /**
     * onActivityResult accepts only results for this code, which is used when starting
     * shortcut_list.
     */
    public static final int REQUEST_APP_CONFIG = 0; // The request code

    /**
     * When true, onClickAppsw2 appends 20 remote widget page entries.
     */
    boolean remotewidgetinstalled=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cdata.initall(this);

        setContentView(R.layout.widget_appfunc_config);

        Intent intent = getIntent();

        // If extras are missing, appindex and apptype default to 0 and appname and apppkg are
        // null.
        appindex=intent.getIntExtra("appindex",0);
        appname=intent.getStringExtra("appname");
        apppkg=intent.getStringExtra("apppkg");
        apptype=intent.getIntExtra("apptype",0);

        TextView tview=(TextView)findViewById(R.id.text_title);
        tview.setText(intent.getStringExtra("title"));

        tview=(TextView)findViewById(R.id.appName);
        // For any type other than 3, apptype indexes cdata.apptypename, so it must be a valid
        // index there.
        if((apptype==-1)||(appname==null)) {
            tview.setText("App/Func: ");
        }else{
            if(apptype==3) {
                tview.setText("Func: "+appname);
            }else {
                tview.setText("App: " + cdata.apptypename[apptype] + appname);
            }
        }


        // Enabled when either Tasker package name is installed. getPackageInfo throws
        // NameNotFoundException for an absent package, and that leaves the button as the layout
        // set it.
        Button btntasker=(Button)findViewById(R.id.button_tasker);
        try {
            PackageInfo pi= getPackageManager().getPackageInfo("net.dinglisch.android.taskerm", PackageManager.GET_META_DATA);
            if(pi!=null)
                try{
                    btntasker.setEnabled(true);
                }catch (ActivityNotFoundException e){
                }
        }catch (PackageManager.NameNotFoundException ex){
        }

        try {
            PackageInfo pi= getPackageManager().getPackageInfo("net.dinglisch.android.tasker", PackageManager.GET_META_DATA);
            if(pi!=null)
                try{
                    btntasker.setEnabled(true);
                }catch (ActivityNotFoundException e){
                }
        }catch (PackageManager.NameNotFoundException ex){
        }

        // Same package lookup for the remote widget app, recorded in a flag instead of on a
        // button.
        remotewidgetinstalled=false;
        try {
            PackageInfo pi= getPackageManager().getPackageInfo("net.syledex.android.smartwatch2.nfappwidget", PackageManager.GET_META_DATA);
            if(pi!=null)
                try{
                    remotewidgetinstalled=true;
                }catch (ActivityNotFoundException e){
                }
        }catch (PackageManager.NameNotFoundException ex){
        }

        retintent=new Intent();
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration myConfig) {
        super.onConfigurationChanged(myConfig);
    }

    /**
     * Handle results
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shortcut picker's name and package come from its result extras, and apptype 4 marks
        // the choice as a shortcut.
        if ((requestCode == REQUEST_APP_CONFIG) && (resultCode == RESULT_OK)) {
            appname = data.getStringExtra("appname");
            apppkg = data.getStringExtra("apppkg");
            apptype=4;
            updateApp();
        }
    }


    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Uses the same label format as onCreate, except that only a null appname gives the empty
     * "App/Func: " form.
     */
    public void updateApp(){
        TextView tview=(TextView)findViewById(R.id.appName);
        if(appname!=null) {
            if(apptype==3) {
                tview.setText("Func: "+appname);
            }else {
                tview.setText("App: " + cdata.apptypename[apptype] + appname);
            }
        }else
        {
            tview.setText("App/Func: ");
        }
    }

    public void onClickAppsw2(View v)
    {
        // Lists the receivers of the SmartWatch extension registration broadcast, one entry per
        // receiver, each labelled by loadLabel with its package name stored.
        final Intent mainIntent = new Intent("com.sonyericsson.extras.liveware.aef.registration.EXTENSION_REGISTER_REQUEST", null);
        List<ResolveInfo> pkgAppsList = getPackageManager().queryBroadcastReceivers(mainIntent, 0 );
        int appcount=0;
        if(remotewidgetinstalled) {
            appcount=20;
        }

        // Sized for the receivers plus 20 page slots when the remote widget package is present.
        itemname=new String[pkgAppsList.size()+appcount];
        itempkg=new String[pkgAppsList.size()+appcount];

        int appid=0;
        for (ResolveInfo ri : pkgAppsList) {
            ActivityInfo activityinfo = ri.activityInfo;
            itemname[appid]=(String)ri.loadLabel(getPackageManager());
            itempkg[appid++]=activityinfo.packageName;
        }
        for(int i=0;i<appcount;i++)
        {
            itemname[appid]="Remote Widget for SmartWatch2 [Page"+(i+1)+"]";
            // Example: i = 4 gives the label "[Page5]" and the value
            // "net.syledex.android.smartwatch2.nfappwidget/004", with the index zero-padded to
            // three digits.
            itempkg[appid++]=String.format("net.syledex.android.smartwatch2.nfappwidget/%1$03d",i);
        }

        mSelDialog = new AlertDialog.Builder(this)
                .setTitle("SmartWatch2 Apps")
                .setItems(itemname, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        appname=itemname[which];
                        apppkg=itempkg[which];
                        apptype=1;
                        updateApp();
                    }
                })
                .show();
    }

    public void onClickAppphone(View v)
    {
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0 );

        // One extra slot holds the "Shortcuts" entry at index 0, with an empty package.
        itemname=new String[pkgAppsList.size()+1];
        itempkg=new String[pkgAppsList.size()+1];

        int appid=0;
        itemname[appid]="Shortcuts";
        itempkg[appid++]="";

        for (ResolveInfo ri : pkgAppsList) {
            ActivityInfo activityinfo = ri.activityInfo;
            itemname[appid]=(String)ri.loadLabel(getPackageManager());
            itempkg[appid++]=activityinfo.packageName;
        }

        mSelDialog = new AlertDialog.Builder(this)
                .setTitle("Android Apps")
                .setItems(itemname, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Entry 0 sets no fields. It opens shortcut_list for a result, and
                        // onActivityResult fills the fields later.
                        if(which==0)
                        {
                            Intent it=new Intent(widget_appfunc_config.this,shortcut_list.class);
                            startActivityForResult(it,REQUEST_APP_CONFIG);
                        }else {
                            appname = itemname[which];
                            apppkg = itempkg[which];
                            apptype=0;
                            updateApp();
                        }
                    }
                })
                .show();
    }

    public void onClickApptasker(View v)
    {
        // Reads tasks from Tasker's content provider. A null cursor leads to the "No task found"
        // toast instead of a dialog.
        Cursor c =  getContentResolver().query(Uri.parse("content://net.dinglisch.android.tasker/tasks"),null,null,null,null);
        if (c != null){

            itemname=new String[c.getCount()];
            itempkg=new String[c.getCount()];

            int appid=0;
            int nameColIndex = c.getColumnIndex("name");
            int nameprojIndex = c.getColumnIndex("project_name");
            while (c.moveToNext())
            {
                // Example: project "Home" and task "Lights" show as "Home/Lights", but only
                // "Lights" is stored in apppkg.
                itemname[appid]=c.getString(nameprojIndex)+"/"+c.getString(nameColIndex);
                itempkg[appid++]=c.getString(nameColIndex);
            }
            // The cursor can be closed before the dialog because the arrays already hold every
            // row.
            c.close();
            mSelDialog = new AlertDialog.Builder(this)
                    .setTitle("Tasker Tasks")
                    .setItems(itemname, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            appname=itemname[which];
                            apppkg=itempkg[which];
                            apptype=2;
                            updateApp();
                        }
                    })
                    .show();
        }else {
            cdata.toast(this,"No task found");
        }
    }

    public void onClickFunc(View v)
    {
        itemname=getResources().getStringArray(R.array.pref_functype_entries);

        mSelDialog = new AlertDialog.Builder(this)
                .setTitle("SmartWatch2 Apps")
                .setItems(itemname, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        appname=itemname[which];
                        // For functions, apppkg holds the entry's position in
                        // pref_functype_entries as a decimal string, so the third entry stores
                        // "2".
                        apppkg=Integer.toString(which);
                        apptype=3;
                        updateApp();
                    }
                })
                .show();
    }

    public void onClickOk(View v)
    {
        // Returns the current values even if no picker changed them from the starting extras.
        retintent.putExtra("appindex",appindex);
        retintent.putExtra("appname",appname);
        retintent.putExtra("apppkg",apppkg);
        retintent.putExtra("apptype",apptype);
        setResult(RESULT_OK,retintent);
        finish();
    }

    public void onClickReset(View v)
    {
        // Reset returns the same appindex with name "None", an empty package and apptype -1.
        retintent.putExtra("appindex",appindex);
        retintent.putExtra("appname","None");
        retintent.putExtra("apppkg","");
        retintent.putExtra("apptype",-1);
        setResult(RESULT_OK,retintent);
        finish();
    }

    public void onClickCancel(View v)
    {
        // No result is set, so the caller receives the default RESULT_CANCELED.
        finish();
    }
}
