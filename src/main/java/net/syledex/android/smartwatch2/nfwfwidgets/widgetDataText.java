/*
 * Holds one text widget's settings: enabled flag, label, font, size, vertical and horizontal
 * alignment, a feed value and a black flag. They are backed by the default SharedPreferences under
 * keys prefixed with the name given to setPref. A setPref overload must run before any setter or
 * saveData, since it supplies the Context and prefix and loads stored values. Without stored
 * values the defaults are size 14, black true, the label as supplied (empty for the three-argument
 * form) and zero for the rest. setChecked and setTextdata update fields and commit at once,
 * saveData commits all eight fields, and every write sets the commondata modified flag.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class widgetDataText {

    commondata cdata = commondata.getInstance();

    private Context     context;

    private boolean     checked     = false;

    private String      descData    = "";

    private String      nameData    = "";

    private String      prefData    = "";

    private int         resid;

    private String      textLabel   = "";

    private int         textFont    = 0;

    private int         textSize    = 14;

    private int         textValign  = 0;

    private int         textHalign  = 0;

    private int         textFeed    = 0;

    private boolean     textBlack   = true;

    public widgetDataText() {

    }

    public void setDescData(final String text) {
        if (text == null || text.length() < 1)
            descData = "Untitled";
        else
            descData = text;
    }

    public String getDescData() {
        // Substitutes and keeps "Untitled" when the description is null or empty.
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
        // Three-argument form delegates with an empty default label, so a label never saved reads
        // as an empty string.
        setPref(mcontext, keyname, defcheck, "");
    }

    public void setPref(Context mcontext, String keyname, Boolean defcheck, String deflabel) {
        context = mcontext;
        prefData = keyname;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        checked = sp.getBoolean(keyname+"_checked", defcheck);
        // The default label applies only when no value is stored under this key; a stored empty
        // string is kept as is.
        textLabel = sp.getString(keyname+"_textLabel", deflabel);
        textFont = sp.getInt(keyname+"_textFont", 0);
        textSize = sp.getInt(keyname + "_textSize", 14);
        textValign = sp.getInt(keyname + "_textValign", 0);
        textHalign = sp.getInt(keyname + "_textHalign", 0);
        textFeed = sp.getInt(keyname + "_textFeed", 0);
        textBlack = sp.getBoolean(keyname+"_textBlack", true);
    }

    public void setChecked(final boolean check) {
        checked = check;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(prefData+"_checked", checked);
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

    public void setTextdata(String _label, int _font, int _size, int _valign, int _halign, boolean _black, int _feed)
    {
        // A null label becomes an empty string before it is stored, so this call never writes
        // null.
        if (_label != null)
            textLabel = _label;
        else
            textLabel = "";
        textFont = _font;
        textSize = _size;
        textValign = _valign;
        textHalign = _halign;
        textBlack = _black;
        textFeed = _feed;

        // All seven values go into one editor and one commit, so the stored settings change
        // together; commit writes synchronously.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(prefData + "_textLabel", textLabel);
        editor.putInt(prefData + "_textFont", textFont);
        editor.putInt(prefData+"_textSize", textSize);
        editor.putInt(prefData+"_textValign", textValign);
        editor.putInt(prefData+"_textHalign", textHalign);
        editor.putInt(prefData+"_textFeed", textFeed);
        editor.putBoolean(prefData + "_textBlack", textBlack);
        editor.commit();
        cdata.modified = true;
    }

    public String getLabel()
    {
        return textLabel;
    }

    public int getFont()
    {
        return textFont;
    }

    public int getSize()
    {
        return textSize;
    }

    public int getValign()
    {
        return textValign;
    }

    public int getHalign() { return textHalign; }

    public boolean getBlack() { return textBlack; }

    public int getFeed()
    {
        return textFeed;
    }

    /**
     * Rewrites every field under the current prefix, including checked, in one commit; setPref
     * must have set the Context and prefix first.
     */
    public void saveData() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(prefData + "_checked", checked);
        editor.putString(prefData + "_textLabel", textLabel);
        editor.putInt(prefData + "_textFont", textFont);
        editor.putInt(prefData + "_textSize", textSize);
        editor.putInt(prefData + "_textValign", textValign);
        editor.putInt(prefData + "_textHalign", textHalign);
        editor.putInt(prefData+"_textFeed", textFeed);
        editor.putBoolean(prefData + "_textBlack", textBlack);
        editor.commit();
        cdata.modified = true;
    }

}
