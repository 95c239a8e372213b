/*
 * Holds an ordered list of up to max_data app entries for one widget option. Each entry is a name,
 * package, type and resource id, stored in the default SharedPreferences under the key, then the
 * entry index, then a suffix. For example, key "w" and index 3 give "w3_appname". The option also
 * stores its count, color type, icon index and checked flag. setPref allocates the arrays and
 * loads them, so it must run before any other call. Only entries 0 to numdata-1 are valid. Add,
 * delete and swap keep that leading block packed and write it back.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class widgetDataApp_Multi {
	
	commondata cdata = commondata.getInstance();
	
	/**
	 * Fixes the array sizes. addAppdata refuses to grow past this.
	 */
	public final static int max_data = 20;
	
	private Context context;
	
	private String prefData;
	private boolean checked = false;
	private String descData = "";
	private String nameData = "";
	private String appPkg[];
	private String appName[];
	private int appType[];
	private int resid[];
	
	/**
	 * Number of valid leading entries. The stored value is loaded by reloadPref.
	 */
	public int numdata = 0;

	/**
	 * getResource() picks between these two ids according to colorType.
	 */
	public int resourceId;
	public int resourceIdi;
	
	private int colorType = 0;
	public int iconindex =0;

	public void setDescData(String text) {
		if (text==null || text.length()<1)
			descData = "Untitled";
		else
			descData = text;
	}

	public String getDescData() {
		if (descData==null || descData.length()<1) descData = "Untitled";
		return descData;
	}
	
	public void setNameData(String text) {
		if (text==null || text.length()<1)
			nameData = "Unknown";
		else
			nameData = text;
	}

	public String getNameData() {
		return nameData;
	}
	public void setPref(Context mcontext,String keyname,Boolean defcheck)
	{
		context = mcontext;
		prefData = keyname;
		
		// The arrays are allocated only here, so reloadPref refills the same arrays.
		appName = new String[max_data];
		appPkg = new String[max_data];
		appType = new int[max_data];
		resid = new int[max_data];
		
		reloadPref(defcheck);
	}
	
	public void reloadPref(Boolean defcheck)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		checked = prefs.getBoolean(prefData + "_checked", defcheck);
		colorType = prefs.getInt(prefData + "_color", 0);
		numdata = prefs.getInt(prefData + "_numdata", 0);
		iconindex = prefs.getInt(prefData + "_iconindex", 0);
		// A stored index beyond the current count falls back to 0. For example, index 5 with 3
		// entries becomes 0.
		if (iconindex>=numdata) iconindex = 0; 
		
		// Only the first numdata slots are read. Later slots keep whatever they held before.
		for (int idx=0;idx<numdata;idx++)
		{
			appName[idx] = prefs.getString(prefData + idx + "_appname","");
			appPkg[idx] = prefs.getString(prefData + idx + "_apppkg","");
			resid[idx] = prefs.getInt(prefData + idx + "_resid", 151);
			appType[idx] = prefs.getInt(prefData + idx + "_apptype",0);	
		}
	}
	
	public String getPref()
	{
		return prefData;
	}

	public void setChecked(boolean check)
	{
		checked = check;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(prefData + "_checked", checked);
		editor.commit();
		
		cdata.modified = true;
	}
	
	public boolean getChecked()
	{
		return checked;
	}

	/**
	 * Saves the index but, unlike the other setters, does not set cdata.modified.
	 */
	public void setIconindex(int newindex)
	{
		iconindex = newindex;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(prefData + "_iconindex", iconindex);
		editor.commit();
	}
	
	/**
	 * Only the count is written. Entry keys past the new count stay in preferences but are no
	 * longer read.
	 */
	public void setnum(int numdatas)
	{
		numdata = numdatas;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(prefData + "_numdata", numdata);
		editor.commit();
		
		cdata.modified = true;
	}
	
	public int getnum()
	{
		return numdata;
	}
	
	public void setColor(int ctype,int index)
	{
		colorType = ctype;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(prefData + "_color", colorType);
		editor.commit();
		
		cdata.modified = true;
	}

	public int getColor()
	{
		return colorType;
	}

	public void setResourceSet(int rid,int ridi)
	{
		resourceId = rid;
		resourceIdi = ridi;
	}
	
	/**
	 * Color type 0 gives resourceIdi. Any other value gives resourceId.
	 */
	public int getResource()
	{
		if (colorType == 0) 
			return resourceIdi;
		else
			return resourceId;
	}
	public void setResource(int rid,int index)
	{
		resid[index] = rid;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(prefData + index + "_resid", resid[index]);
		editor.commit();
		
		cdata.modified = true;
	}
	
	public int getResource(int index)
	{
		return resid[index];
	}
	
	
	
	public void setAppdata(String apname,String appkg,int type,int index)
	{
		if (apname != null)	appName[index] = apname; else appName[index] = "";
		if (appkg != null) appPkg[index] = appkg; else appPkg[index] = "";
		appType[index] = type;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(prefData + index + "_appname", appName[index]);
		editor.putString(prefData + index + "_apppkg", appPkg[index]);
		editor.putInt(prefData + index + "_apptype", appType[index]);
		editor.commit();

		cdata.modified = true;
	}
	
	public String getAppname(int index)
	{
		return appName[index];
	}

	public String getApppkg(int index)
	{
		return appPkg[index];
	}
	
	public int getApptype(int index)
	{
		return appType[index];
	}
	
	/**
	 * Swaps all four fields of the two entries. With updatepref false only memory changes, which
	 * lets delAppdata do several swaps and save once.
	 */
	public void switchAppdata(int srcindex,int dstindex,boolean updatepref)
	{
		String tappname;
		String tapppkg;
		int trid;
		int tType;
		
		tappname = appName[srcindex];
		tapppkg = appPkg[srcindex];
		trid = resid[srcindex];
		tType = appType[srcindex];
		
		appName[srcindex] = appName[dstindex];
		appPkg[srcindex] = appPkg[dstindex];
		resid[srcindex] = resid[dstindex];
		appType[srcindex] = appType[dstindex];
		
		appName[dstindex] = tappname;
		appPkg[dstindex] = tapppkg;
		resid[dstindex] = trid;
		appType[dstindex] = tType;

		if (updatepref)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();

			editor.putString(prefData + srcindex + "_appname", appName[srcindex]);
			editor.putString(prefData + srcindex + "_apppkg", appPkg[srcindex]);
			editor.putInt(prefData + srcindex + "_apptype", appType[srcindex]);
			editor.putInt(prefData + srcindex + "_resid", resid[srcindex]);

			editor.putString(prefData + dstindex + "_appname", appName[dstindex]);
			editor.putString(prefData + dstindex + "_apppkg", appPkg[dstindex]);
			editor.putInt(prefData + dstindex + "_apptype", appType[dstindex]);
			editor.putInt(prefData + dstindex + "_resid", resid[dstindex]);
			
			editor.commit();

			cdata.modified = true;
		}
	}
	
	public void delAppdata(int index)
	{
		// Swapping forward moves the removed entry to the end and keeps the others in order. With
		// 4 entries A, B, C, D, deleting index 1 swaps (1,2) then (2,3), giving A, C, D, B. The
		// count then drops to 3, leaving A, C, D.
		if (index != (numdata-1))
		{
			// shift the removed entry to the end, then drop it
			for (int idx=index;idx<(numdata-1);idx++)
				switchAppdata(idx, idx+1, false);
			numdata--;
			// All remaining slots and the new count are written in one commit.
			saveAppdatas();
		}
		else
			setnum(numdata - 1);
	}
	
	public void addAppdata(String apname,String appkg,int type,int rid)
	{
		// When 20 entries already exist, the call does nothing.
		if (numdata < max_data)
		{
			numdata++;
			int index = numdata - 1;
			if (apname != null)	appName[index] = apname; else appName[index] = "";
			if (appkg != null) appPkg[index] = appkg; else appPkg[index] = "";
			appType[index] = type;
			resid[index] = rid;
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();

			editor.putString(prefData + index + "_appname", appName[index]);
			editor.putString(prefData + index + "_apppkg", appPkg[index]);
			editor.putInt(prefData + index + "_apptype", appType[index]);
			editor.putInt(prefData + index + "_resid", resid[index]);
			
			// The count goes in the same commit as the new entry, so a reload sees both.
			editor.putInt(prefData + "_numdata", numdata);
			
			editor.commit();
			cdata.modified = true;
		}
	}
	
	public void saveAppdatas()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		
		// Only slots below numdata are written.
		for (int index=0;index<numdata;index++)
		{
			editor.putString(prefData + index + "_appname", appName[index]);
			editor.putString(prefData + index + "_apppkg", appPkg[index]);
			editor.putInt(prefData + index + "_apptype", appType[index]);
			editor.putInt(prefData + index + "_resid", resid[index]);
		}
		editor.putInt(prefData + "_numdata", numdata);
		editor.commit();

		cdata.modified = true;
	}
}
