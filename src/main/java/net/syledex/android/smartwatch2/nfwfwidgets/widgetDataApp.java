/*
 * Holds one widget option: label texts, a checked flag, and an assigned app's name, package, type
 * and resource id. All of these except the labels are stored in the default SharedPreferences
 * under the setPref key plus a suffix such as "_appname". setPref loads every stored field and
 * must be called before any setter, since it sets the context and key. Each setter commits at once
 * and raises cdata.modified. copyData changes only memory until saveData writes everything in one
 * commit.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class widgetDataApp {
	
	commondata cdata = commondata.getInstance();
	
	private Context context;
	
	private String prefData;
	private boolean checked = false;
	private String descData = "";
	private String nameData = "";
	private String appPkg = "";
	private String appName = "";
	private int appType = 0;
	private int resid;
	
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
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		checked = prefs.getBoolean(keyname + "_checked", defcheck);
		appName = prefs.getString(keyname + "_appname","");
		appPkg = prefs.getString(keyname + "_apppkg","");
		// When no resource id has been stored, 151 is used.
		resid = prefs.getInt(keyname + "_resid", 151);
		appType = prefs.getInt(keyname + "_apptype",0);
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
	 * Unlike widgetData, the resource id is written straight to preferences here.
	 */
	public void setResource(int rid)
	{
		resid = rid;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(prefData + "_resid", resid);
		editor.commit();
		
		cdata.modified = true;
	}
	
	public int getResource()
	{
		return resid;
	}
	
	public void setAppdata(String apname,String appkg,int type)
	{
		// A null name or package is stored as an empty string, so the getters never return null
		// after this call.
		if (apname != null)	appName = apname; else appName = "";
		if (appkg != null) appPkg = appkg; else appPkg = "";
		appType = type;
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(prefData + "_appname", appName);
		editor.putString(prefData + "_apppkg", appPkg);
		editor.putInt(prefData + "_apptype", appType);
		editor.commit();

		cdata.modified = true;
	}
	
	public void setAppnameDesc()
	{
		// This changes only memory and nothing is saved. For example, description "Left" and app
		// name "Mail" become "Left(Mail)". Names of zero or one character are left as they are.
		// Calling it again wraps the name a second time.
		if (appName != null && appName.length()>1) appName = descData + "(" + appName +")";
	}
	
	public String getAppname()
	{
		return appName;
	}

	public String getApppkg()
	{
		return appPkg;
	}
	
	public int getApptype()
	{
		return appType;
	}
	
	/**
	 * Copies the flag, resource id and app fields, but not this object's key, context or labels.
	 * Call saveData to store the copy under this object's own key.
	 */
	public void copyData(widgetDataApp srcdata)
	{
		checked = srcdata.checked;
		resid = srcdata.resid;
		appName = srcdata.appName;
		appPkg = srcdata.appPkg;
		appType = srcdata.appType;
	}
	public void saveData()
	{
		// Writes all five persisted fields in one commit.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(prefData + "_checked", checked);
		editor.putInt(prefData + "_resid", resid);
		editor.putString(prefData + "_appname", appName);
		editor.putString(prefData + "_apppkg", appPkg);
		editor.putInt(prefData + "_apptype", appType);
		editor.commit();

		cdata.modified = true;
	}
}
