/*
 * Preference screen for calendar widget settings. onCreate loads the static preferences from XML,
 * asks commondata for the device calendars and adds one checkbox per calendar under cat_calendar,
 * keyed "pref_calendar_id_" plus the calendar id and pre-checked from isCalendarTarget. While the
 * screen is in the foreground, a change listener refreshes the font and interval summaries. On
 * pause, the listener is removed, calendars are reloaded and the calendar monitor is flagged with
 * forceupdate before callwidgets runs.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

public class widgetlist_calendar_setting extends PreferenceActivity {
	commondata cdata=commondata.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_calendar_setting);
        // The shared context is filled only when nothing has set it yet.
        if(cdata.context==null){cdata.context=this;}
		cdata.getCalendars(this);
        PreferenceCategory pref_catcal = (PreferenceCategory)this.findPreference("cat_calendar");
        if(pref_catcal!=null){
            // calendar_num bounds the parallel arrays calendar_id and calendar_name. If the
            // category is missing, no checkboxes are added.
            for(int i=0;i<cdata.calendar_num;++i){
            	CheckBoxPreference usef=new CheckBoxPreference(this);
            	usef.setKey("pref_calendar_id_"+cdata.calendar_id[i]);
            	usef.setTitle(cdata.calendar_name[i]);
            	usef.setChecked(cdata.isCalendarTarget(cdata.calendar_id[i]));
            	pref_catcal.addPreference(usef);
            }
        }
		updatesummary();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
		cdata.getCalendars(this);
		// Gives the monitor a context if it lacks one, since the calls below use it.
		if(cdata.monitor_calendar.mcontext==null){cdata.monitor_calendar.mcontext=this;}
		cdata.monitor_calendar.forceupdate=true;
		cdata.monitor_calendar.callwidgets();
		// Unregistering here pairs with registering in onResume, so summaries update only while
		// the screen is visible.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);
    }

	@Override
	protected void onResume() {
		super.onResume();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);
	}
	
	private SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			updatesummary();
		}
	};
	
	/**
	 * Labels each list preference with its current choice. The stored string (default "1" for
	 * font, "5" for interval) is parsed, turned back into a string and looked up in the
	 * entryvalues array. The entry at the same index is then appended in parentheses. For example,
	 * a stored interval "5" equal to entryvalues[2] gives the summary text plus " (entries[2])".
	 * With no match, the parentheses stay empty.
	 */
	private void updatesummary(){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		String[] hkeyarray;
		String[] hkeyarrayv;
		int intbuf;
		String stbuf;
		int i;
		try{
			hkeyarray = getResources().getStringArray(R.array.pref_calendar_font_entries);
			hkeyarrayv = getResources().getStringArray(R.array.pref_calendar_font_entryvalues);
			intbuf=Integer.parseInt(sharedPreferences.getString("pref_calendar_font","1"));stbuf="";
			for(i=0;i<=(hkeyarrayv.length-1);++i){
				if(hkeyarrayv[i].equals(Integer.toString(intbuf))){stbuf=hkeyarray[i];break;}
			}
			findPreference("pref_calendar_font").setSummary(getString(R.string.pref_calendar_font_summary)+" ("+stbuf+")");
			hkeyarray = getResources().getStringArray(R.array.pref_calendar_interval_entries);
			hkeyarrayv = getResources().getStringArray(R.array.pref_calendar_interval_entryvalues);
			intbuf=Integer.parseInt(sharedPreferences.getString("pref_calendar_interval","5"));stbuf="";
			for(i=0;i<=(hkeyarrayv.length-1);++i){
				if(hkeyarrayv[i].equals(Integer.toString(intbuf))){stbuf=hkeyarray[i];break;}
			}
			findPreference("pref_calendar_interval").setSummary(getString(R.string.pref_calendar_interval_summary)+" ("+stbuf+")");
		}catch(ArrayIndexOutOfBoundsException e){}
	}

}
