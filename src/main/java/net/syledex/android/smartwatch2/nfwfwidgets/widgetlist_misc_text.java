/*
 * Shows a list of eleven text widgets and lets the user open a settings screen for each one.
 * onCreate starts with an empty wlist and then calls update_widget_list, which uses wlist_build to
 * fill both wlist and a new widgetListViewText adapter. A list position therefore also serves as
 * the index into wlist. When a row with id 123 is tapped, that row's text settings are sent to
 * widgetlist_misc_text_config under a request code. onActivityResult writes the returned values
 * back into the same widgetDataText and redraws the list.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.ArrayList;

public class widgetlist_misc_text extends Activity {

	/**
	 * Shared singleton; each activity calls initall on it with itself before setting its layout.
	 */
	commondata cdata = commondata.getInstance();	
	/**
	 * Adapter that feeds the ListView; onActivityResult keeps this reference so it can ask the
	 * view to redraw.
	 */
	widgetListViewText listwidget;
	/**
	 * Keeps the same objects as the adapter in the same order, so a ListView position indexes
	 * straight into this list.
	 */
	public ArrayList<widgetDataText> wlist;
	/**
	 * Request code for the config screen; onActivityResult only acts on results carrying this
	 * code.
	 */
	public static final int REQUEST_APP_CONFIG=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cdata.initall(this);
		setContentView(R.layout.widget_list);
		// The list must exist before update_widget_list, because wlist_build appends to it.
		wlist_init();
		update_widget_list();
	}

	/**
	 * These lifecycle hooks only pass through to Activity; onDestroy also empties wlist.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wlist_clear();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Builds a fresh adapter on every call. wlist must be empty beforehand, or the appended
	 * entries would sit past the adapter's rows and positions would stop matching.
	 */
	public void update_widget_list() {
		listwidget=new widgetListViewText(this, 0);
		// Clearing a brand-new adapter just guarantees it starts with no rows.
		listwidget.clear();
		wlist_build(listwidget);
		ListView listview=(ListView)findViewById(R.id.list_widget);
		listview.setAdapter(listwidget);
		// Rows are handled by their adapter id: id 123 opens the config screen, and any other id
		// flips the row's checkbox.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id){
				// id 123 opens the text configuration for this item
				if (id==123) {
					// The position is sent as "appindex" and returned unchanged, so the result can
					// find this entry again.
					widgetDataText wapp=wlist_get(position);
					Intent intent = new Intent(widgetlist_misc_text.this, widgetlist_misc_text_config.class);
					intent.putExtra("appindex", position);
					intent.putExtra("textLabel",wapp.getLabel());
					intent.putExtra("textFont",wapp.getFont());
					intent.putExtra("textSize",wapp.getSize());
					intent.putExtra("textValign",wapp.getValign());
					intent.putExtra("textHalign",wapp.getHalign());
					intent.putExtra("textBlack",wapp.getBlack());
					intent.putExtra("textFeed",wapp.getFeed());
					startActivityForResult(intent, REQUEST_APP_CONFIG);
				}
				else {
					CheckBox checkbox=(CheckBox)view.findViewById(R.id.widget_check);
					if (checkbox!=null) {
						// Sets the visible checkbox to the opposite of the stored checked state of
						// the entry at this position.
						checkbox.setChecked(!wlist_get(position).getChecked());			
					}
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled config screen finishes without setting a result, so it arrives here as
		// RESULT_CANCELED and changes nothing.
		if (requestCode==REQUEST_APP_CONFIG && resultCode==RESULT_OK) {
			// A missing "appindex" falls back to 0, which would overwrite the first entry.
			widgetDataText wdata = wlist_get(data.getIntExtra("appindex", 0));
			// The fallback defaults match the config screen's: size 14, black true, and 0 for
			// font, alignments and feed.
			wdata.setTextdata(
					data.getStringExtra("textLabel"),
					data.getIntExtra("textFont", 0),
					data.getIntExtra("textSize", 14),
					data.getIntExtra("textValign", 0),
					data.getIntExtra("textHalign", 0),
					data.getBooleanExtra("textBlack", true),
					data.getIntExtra("textFeed", 0)
					);
			// The entry was changed in place, so only a redraw is needed and no rows are added or
			// removed.
			listwidget.notifyDataSetChanged();
		}
	}

	public void wlist_init() {
		wlist=new ArrayList<widgetDataText>();
	}

	/**
	 * Runs from onDestroy; the null check covers a call made before wlist_init.
	 */
	public void wlist_clear() {
		if (wlist!=null) {
			wlist.clear();
		}
	}
	
	public void wlist_add(widgetDataText newdata) {
		wlist.add(newdata);
	}
	
	public widgetDataText wlist_get(int pos) {
		return wlist.get(pos);
	}
	
	/**
	 * Only resets the data flags and does not notify the adapter, so visible rows keep their state
	 * until they are redrawn.
	 */
	public void wlist_deselall() {
		for (int i=0;i<wlist.size();i++) {
			wlist.get(i).setChecked(false);
		}
	}
	
	/**
	 * Adds entries in a fixed order that sets each position and "appindex": five 1x1 variants
	 * (a–e) using text_4334, then three 2x1 using text_8634, then three 3x1 using text_12934. Each
	 * entry goes into wlist and the adapter as one pair, which keeps the two aligned.
	 */
	public void wlist_build(widgetListViewText listwidget) {
		widgetDataText newdata;
		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_1x1a_name));
		newdata.setDescData(getString(R.string.misc_text_1x1a_desc));
		newdata.setResource(R.drawable.text_4334);
		newdata.setPref(this,getString(R.string.misc_text_1x1a_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);
		
		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_1x1b_name));
		newdata.setDescData(getString(R.string.misc_text_1x1b_desc));
		newdata.setResource(R.drawable.text_4334);
		newdata.setPref(this,getString(R.string.misc_text_1x1b_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_1x1c_name));
		newdata.setDescData(getString(R.string.misc_text_1x1c_desc));
		newdata.setResource(R.drawable.text_4334);
		newdata.setPref(this,getString(R.string.misc_text_1x1c_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_1x1d_name));
		newdata.setDescData(getString(R.string.misc_text_1x1d_desc));
		newdata.setResource(R.drawable.text_4334);
		newdata.setPref(this,getString(R.string.misc_text_1x1d_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_1x1e_name));
		newdata.setDescData(getString(R.string.misc_text_1x1e_desc));
		newdata.setResource(R.drawable.text_4334);
		newdata.setPref(this,getString(R.string.misc_text_1x1e_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_2x1a_name));
		newdata.setDescData(getString(R.string.misc_text_2x1a_desc));
		newdata.setResource(R.drawable.text_8634);
		newdata.setPref(this,getString(R.string.misc_text_2x1a_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_2x1b_name));
		newdata.setDescData(getString(R.string.misc_text_2x1b_desc));
		newdata.setResource(R.drawable.text_8634);
		newdata.setPref(this,getString(R.string.misc_text_2x1b_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_2x1c_name));
		newdata.setDescData(getString(R.string.misc_text_2x1c_desc));
		newdata.setResource(R.drawable.text_8634);
		newdata.setPref(this,getString(R.string.misc_text_2x1c_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_3x1a_name));
		newdata.setDescData(getString(R.string.misc_text_3x1a_desc));
		newdata.setResource(R.drawable.text_12934);
		newdata.setPref(this,getString(R.string.misc_text_3x1a_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_3x1b_name));
		newdata.setDescData(getString(R.string.misc_text_3x1b_desc));
		newdata.setResource(R.drawable.text_12934);
		newdata.setPref(this,getString(R.string.misc_text_3x1b_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

		newdata=new widgetDataText();
		newdata.setNameData(getString(R.string.misc_text_3x1c_name));
		newdata.setDescData(getString(R.string.misc_text_3x1c_desc));
		newdata.setResource(R.drawable.text_12934);
		newdata.setPref(this,getString(R.string.misc_text_3x1c_pref),false);
		wlist_add(newdata);
		listwidget.add(newdata);

	}

}
