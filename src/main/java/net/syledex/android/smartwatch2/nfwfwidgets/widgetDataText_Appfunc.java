/*
 * Holds an app-linked text widget's data: a text string, an app name, an app package and an
 * integer type. They are stored in the default SharedPreferences under keys prefixed with the name
 * given to setPref. setPref must come first, since it keeps the Context and prefix and loads the
 * four values, defaulting to empty strings and type 0; its Boolean argument is not read.
 * setAppdata replaces all four, turning null strings into empty ones, and commits them, while
 * saveData commits the current values. Both set the commondata modified flag.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class widgetDataText_Appfunc {

    commondata cdata = commondata.getInstance();

    public final static int max_data = 50;

    private Context     context;

    private String      descData    = "";

    private String      nameData    = "";

    private String      prefData;

    private String      textStr    = "";

    private String      appPkg      = "";
    private String      appName     = "";
    private int         appType     = 0;

    public widgetDataText_Appfunc() {
    }

    public void setDescData(final String text) {
        if (text == null || text.length() < 1)
            descData = "Untitled";
        else
            descData = text;
    }

    public String getDescData() {
        if (descData == null || descData.length() < 1)
            descData = "Untitled";
        return descData;
    }

    public void setNameData(final String text) {
        if (text == null || text.length() < 1)
            nameData = "Unknown";
        else
            nameData = text;
    }

    public String getNameData() {
        return nameData;
    }

    public void setPref(Context mcontext, String keyname, Boolean defcheck) {
        context = mcontext;
        prefData = keyname;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Key suffixes here are lowercase ("_appname", "_apppkg", "_textstr", "_apptype") and must
        // match those written in setAppdata and saveData.
        appName = sp.getString(keyname+"_appname", "");
        appPkg = sp.getString(keyname+"_apppkg", "");
        textStr = sp.getString(keyname+"_textstr", "");
        appType = sp.getInt(keyname + "_apptype", 0);
    }

    public void setAppdata(String txtstr, String apname, String appkg, int type )
    {
        // Null inputs become empty strings, so none of these three strings is stored as null by
        // this call.
        if (txtstr != null)
            textStr = txtstr;
        else
            textStr = "";

        if (apname != null)
            appName = apname;
        else
            appName = "";

        if (appkg != null)
            appPkg = appkg;
        else
            appPkg = "";

        appType = type;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString(prefData + "_textstr", textStr);

        editor.putString(prefData+"_appname", appName);
        editor.putString(prefData+"_apppkg", appPkg);
        editor.putInt(prefData+"_apptype", appType);

        editor.commit();
        cdata.modified = true;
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

    public String getTextstr()
    {
        return textStr;
    }

    /**
     * Copies only the four data fields, not the Context or key prefix, and writes nothing; call
     * saveData afterwards to store the copy under this object's own prefix.
     */
    public void copyData(widgetDataText_Appfunc srcdata)
    {
        textStr = srcdata.textStr;
        appName = srcdata.appName;
        appPkg = srcdata.appPkg;
        appType = srcdata.appType;
    }

    /**
     * Relies on setPref having set the Context and prefix.
     */
    public void saveData() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(prefData + "_textstr", textStr);
        editor.putString(prefData+"_appname", appName);
        editor.putString(prefData+"_apppkg", appPkg);
        editor.putInt(prefData+"_apptype", appType);

        editor.commit();
        cdata.modified = true;
    }

}
