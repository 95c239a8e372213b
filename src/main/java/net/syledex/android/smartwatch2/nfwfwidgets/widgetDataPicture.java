/*
 * Holds one picture widget's settings: an enabled flag plus three integers for picture set, update
 * and method. They are kept in the app's default SharedPreferences under keys built from a prefix.
 * setPref must run first, since it stores the Context and the prefix and loads saved values, using
 * 60 for the update value and 0 for the others when nothing is stored. setChecked and
 * setPicturedata change fields and write them at once, and saveData writes all four. Each write
 * also raises the shared modified flag in commondata.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class widgetDataPicture {

    /**
     * Shared singleton; only its modified flag is touched here, set after every write so other
     * code can tell that settings changed.
     */
    commondata cdata = commondata.getInstance();

    private Context     context;

    private boolean     checked     = false;

    private String      descData    = "";

    private String      nameData    = "";

    /**
     * Key prefix given to setPref; every stored key is this plus a suffix, so prefix "w1" gives
     * "w1_checked" and "w1_pictureSet".
     */
    private String      prefData    = "";

    private int         resid;

    private int         pictureSet  = 0;

    private int         pictureUpdate = 60;

    private int         pictureMethod = 0;

    public widgetDataPicture() {

    }

    public void setDescData(final String text) {
        if (text == null || text.length() < 1)
            descData = "Untitled";
        else
            descData = text;
    }

    public String getDescData() {
        // Falls back to "Untitled" when the description was never set or is empty, and keeps that
        // fallback so later calls return the same text.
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

    /**
     * Unlike the description there is no fallback here, so this returns the empty string until
     * setNameData is called.
     */
    public String getNameData() {
        return nameData;
    }

    public void setPref(Context mcontext, String keyname, Boolean defcheck) {
        context = mcontext;
        prefData = keyname;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        checked = sp.getBoolean(keyname+"_checked", defcheck);
        pictureSet = sp.getInt(keyname + "_pictureSet", 0);
        pictureUpdate = sp.getInt(keyname + "_pictureUpdate", 60);
        // Each read uses the same suffix that setPicturedata and saveData write, so renaming a
        // suffix in one place loses the stored value.
        pictureMethod = sp.getInt(keyname + "_pictureMethod", 0);
    }

    public void setChecked(final boolean check) {
        checked = check;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(prefData + "_checked", checked);
        editor.commit();
        cdata.modified = true;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setResource(final int rid)
    {
        resid = rid;
    }

    public int getResource()
    {
        return resid;
    }

    public void setPicturedata(int _set, int _update, int _method)
    {
        pictureSet = _set;
        pictureUpdate = _update;
        pictureMethod = _method;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(prefData + "_pictureSet", pictureSet);
        editor.putInt(prefData + "_pictureUpdate", pictureUpdate);
        editor.putInt(prefData + "_pictureMethod", pictureMethod);
        editor.commit();
        cdata.modified = true;
    }

    public int getSet()
    {
        return pictureSet;
    }

    public int getUpdate()
    {
        return pictureUpdate;
    }

    public int getMethod() { return pictureMethod; }

    public void saveData() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(prefData + "_checked", checked);
        editor.putInt(prefData + "_pictureSet", pictureSet);
        editor.putInt(prefData + "_pictureUpdate", pictureUpdate);
        editor.putInt(prefData + "_pictureMethod", pictureMethod);
        editor.commit();
        cdata.modified = true;
    }

}
