/*
 * Lets the user pick an icon and a function type for one list entry, then hands the choices back
 * to the caller. onCreate reads the entry's index, icon id, name, package and type from the
 * intent. It shows the current icon and name, fills a GridView through ImageAdapter and hooks up
 * the function-type spinner. Grid taps and spinner selections update iconpos, apptype and appname
 * in place. onClickOk copies these, with the unchanged appindex and apppkg, into retintent and
 * finishes with RESULT_OK; onClickCancel finishes without setting a result.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class widgetlist_misc_func_config extends Activity {
	/**
	 * Values for the iconcol extra: LIMIT_NONE shows every icon, LIMIT_BLACK only the first
	 * iconNum, and LIMIT_WHITE only the iconNum after them.
	 */
	static final int LIMIT_NONE = 0;
	static final int LIMIT_BLACK = 1;
	static final int LIMIT_WHITE = 2;

	// Common
	commondata cdata = commondata.getInstance();

	// Basic Control
	public int appindex;
	/**
	 * Holds an icon id, not a grid index: it arrives as an id, and grid taps convert through
	 * iconindextoid before storing it.
	 */
	public int iconpos;
	public int limiticoncol;
	public String appname;
	public String apppkg;
	public int apptype;

	Intent retintent;

	private GridView mGridView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cdata.initall(this);
		setContentView(R.layout.widget_func_config);

		Intent intent = getIntent();
		appindex = intent.getIntExtra("appindex", 0);
		iconpos = intent.getIntExtra("iconindex", 151);
		appname = intent.getStringExtra("appname");
		apppkg = intent.getStringExtra("apppkg");
		apptype = intent.getIntExtra("apptype", 0);
		// widgetlist_misc_func sends no iconcol extra, so when launched from there the grid runs
		// with LIMIT_NONE.
		limiticoncol = intent.getIntExtra("iconcol", LIMIT_NONE);

		ImageView iview = (ImageView)findViewById(R.id.imageViewIcon);
		int resid = cdata.iconidtores(iconpos);

		// Here the preview background follows cdata.iconblack; after a grid tap it follows the
		// range the chosen icon came from.
		if(cdata.iconblack)
			iview.setBackgroundColor(Color.BLACK);
		else
			iview.setBackgroundColor(Color.WHITE);
		iview.setImageResource(resid);

		TextView tview = (TextView)findViewById(R.id.appName);
		if(appname != null)
		{
			tview.setText("Func: "+appname);
		}
		else
		{
			tview.setText("Func: ");
		}

		mGridView = (GridView)findViewById(R.id.gridIcon);
		mGridView.setAdapter(new ImageAdapter(this));

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				ImageView iview = (ImageView)findViewById(R.id.imageViewIcon);
				// Change Display Image
				if(limiticoncol==LIMIT_WHITE){
					iview.setBackgroundColor(Color.WHITE);
					// In LIMIT_WHITE the grid covers only the second range, so a cell position
					// maps to index iconNum + position. For example, with iconNum of 10, tapping
					// cell 3 shows and stores icon index 13.
					iview.setImageResource(cdata.iconindextores(cdata.iconNum + position));
					iconpos = cdata.iconindextoid(cdata.iconNum + position);
				}
				else{
					// Otherwise the position is the index itself; indices below iconNum get a
					// black background and the rest white.
					if(position < cdata.iconNum)
						iview.setBackgroundColor(Color.BLACK);
					else
						iview.setBackgroundColor(Color.WHITE);
					iview.setImageResource(cdata.iconindextores(position));
					iconpos = cdata.iconindextoid(position);
				}
			}
		});

		// Setup Function Type
		Spinner spn = (Spinner) findViewById(R.id.spinner_functype);
		// Selects the incoming type before the listener is attached; onFunctypeClick replaces
		// appname with the type's label each time the spinner reports a selection.
		spn.setSelection(apptype);
		spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parentview,View selectedview, int position, long id) {
				onFunctypeClick(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentview) {
				
			}
			
		});

		// Created once here and filled only in onClickOk.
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
	protected void onPause()
	{
	    super.onPause();

	}

	@Override
	protected void onDestroy()
	{
	    super.onDestroy();
	}

	@Override
	protected void onResume()
	{
	    super.onResume();

	}

	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{

	}

	/**
	 * Supplies the grid cells; getCount and getView apply the same limiticoncol offset as the
	 * click handler, so a tapped cell shows the icon that gets stored.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			int maxcnt;

			if(limiticoncol == LIMIT_NONE)
				maxcnt = cdata.iconTtlNum;
			else
				maxcnt = cdata.iconNum;
			return maxcnt;
		}

		public Object getItem(int position) {
			// Items and ids are unused; the click handler works from position alone.
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {  // if it's not recycled, initialize some attributes
				// パラメータでImageViewを生成
				imageView = new ImageView(mContext);
				// Cells are a fixed 64 by 64 pixels with 8 pixels of padding, and the image is
				// stretched to fit.
				imageView.setLayoutParams(new AbsListView.LayoutParams(64, 64));
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setPadding(8, 8, 8, 8);
			} else {
				imageView = (ImageView) convertView;
			}

			// Image and background are set on every call because a recycled view still shows its
			// previous cell.
			if(limiticoncol == LIMIT_WHITE){
				imageView.setImageResource(cdata.iconindextores(cdata.iconNum + position));
				imageView.setBackgroundColor(Color.WHITE);
			}
			else{
				imageView.setImageResource(cdata.iconindextores(position));
				if(position < cdata.iconNum)
				imageView.setBackgroundColor(Color.BLACK);
				else
					imageView.setBackgroundColor(Color.WHITE);
			}

			return imageView;
		}
	}

	public void updateApp()
	{
		TextView tview = (TextView)findViewById(R.id.appName);
		if(appname != null)
		{
			tview.setText("Func: "+appname);
		}
		else
		{
			tview.setText("Func: ");
		}
	}

	public void onFunctypeClick(int position)
	{
		String []  keyarray;
		TextView tview;

		// AdapterView's INVALID_POSITION falls back to type 0.
		if(position != AdapterView.INVALID_POSITION)
			apptype = position;
		else
			apptype = 0;

		keyarray = getResources().getStringArray(R.array.pref_functype_entries);
		// apptype indexes the pref_functype_entries array, so an out-of-range position would throw
		// here.
		appname = keyarray[apptype];
		tview = (TextView)findViewById(R.id.appName);
		if(appname != null)
		{
			tview.setText("Func: "+appname);
		}
		else
		{
			tview.setText("Func: ");
		}
	}

	public void onClickOk(View view)
	{
		// appindex and apppkg go back unchanged so the caller can find the entry and keep its
		// package.
		retintent.putExtra("appindex", appindex);
		retintent.putExtra("iconindex", iconpos);
		retintent.putExtra("appname", appname);
		retintent.putExtra("apppkg", apppkg);
		retintent.putExtra("apptype", apptype);
		setResult(Activity.RESULT_OK, retintent);
		finish();
	}
	public void onClickCancel(View view)
	{
		// Finishing without setResult returns RESULT_CANCELED, which the list activity ignores.
		finish();
	}
}
