/*
 * Holds one option's label texts, a resource id and a checked flag. Only the flag is persisted, in
 * the default SharedPreferences under the key plus "_checked". setPref must come first because it
 * sets the context and key that setChecked writes with. setChecked commits at once and sets
 * cdata.modified.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class widgetData {
	
	commondata cdata = commondata.getInstance();
	
	private Context context;
	
	private String prefData;
	private boolean checked = false;
	private String descData = "";
	private String nameData = "";
	private int resid ;
	
	public void setDescData(String text) {
		// Both null and empty text fall back to "Untitled".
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
		// If nothing is stored yet, defcheck is used.
		checked = prefs.getBoolean(keyname + "_checked", defcheck);
	}
	
	public String getPref()
	{
		return prefData;
	}
	
	public void setChecked(boolean check)
	{
		checked = check;
		// This uses the context saved by setPref, so calling it before setPref has no context to
		// write with.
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
	
	public void setResource(int rid)
	{
		resid = rid;
	}
	
	public int getResource()
	{
		return resid;
	}
}
