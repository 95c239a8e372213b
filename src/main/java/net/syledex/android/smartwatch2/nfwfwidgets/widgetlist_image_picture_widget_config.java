/*
 * Shows a settings screen with three spinners for a picture widget's set, update value and method,
 * each first set from the launching Intent's extras. Each spinner's listener writes its choice
 * back into the matching field. The update spinner maps between positions and values through
 * updatelist, which is parsed from a string-array resource. onClickOk copies all four fields, with
 * appindex returned exactly as received, into retintent and returns RESULT_OK, while cancel just
 * finishes; onCreate must run first because it fills updatelist and creates retintent.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class widgetlist_image_picture_widget_config extends Activity {
	public int appindex, pictureSet, pictureUpdate, pictureMethod;

	Intent retintent;
	
	commondata cdata = commondata.getInstance();
		
	/**
	 * Update values parsed from the entry-values array; position i of the update spinner stands
	 * for updatelist[i].
	 */
	int[] updatelist;
	/**
	 * Linear search for the position holding upd; when no entry matches, it falls back to position
	 * 4, so an unmatched incoming value shows whatever entry sits there.
	 */
	int updatetoindex(int upd) {
		int i;
		for (i = 0; i<updatelist.length; i++) {
			if (updatelist[i] == upd) {
				return i;
			}
		}
		return 4;
	}

	/**
	 * Precondition: index must be below updatelist.length, which holds as long as the spinner's
	 * entries line up one-to-one with the entry-values array.
	 */
	int indextoupd(int index) {
		return updatelist[index];
	}
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cdata.initall(this);
        setContentView(R.layout.widget_picture_config);

        try {
        	String[] hkeyarray = getResources().getStringArray(R.array.pref_picture_update_entryvalues);
        	updatelist = new int[hkeyarray.length];
        	for(int i = 0; i<hkeyarray.length; i++) {
        		updatelist[i] = Integer.parseInt(hkeyarray[i]);
        	}
        } catch (ArrayIndexOutOfBoundsException e) {
        	
        }        
        
        Intent intent = getIntent();
        appindex = intent.getIntExtra("appindex", 0);
		pictureSet = intent.getIntExtra("pictureSet", 0);
		// Defaults apply when the caller leaves an extra out; 60 selects its own position only if
		// it appears in updatelist, otherwise updatetoindex picks position 4.
		pictureUpdate = intent.getIntExtra("pictureUpdate", 60);
        pictureMethod = intent.getIntExtra("pictureMethod", 0);
        
		Spinner spn0 = (Spinner) findViewById(R.id.spinner_pictureset);
        spn0.setSelection(pictureSet);
        spn0.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
				pictureSet = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
				// do nothing
			}
        	
        });

        Spinner spn1 = (Spinner) findViewById(R.id.spinner_update);
        spn1.setSelection(updatetoindex(pictureUpdate));
        spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
				// Stores the value, not the position, so a selection at position 2 stores
				// updatelist[2], and that value is what onClickOk sends back.
				pictureUpdate = indextoupd(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
				// do nothing
			}
        	
        });

        Spinner spn2 = (Spinner) findViewById(R.id.spinner_method);
        spn2.setSelection(pictureMethod);
        spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
				pictureMethod = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
				// do nothing
			}
        	
        });
        
        retintent = new Intent();
    }
    
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);	
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
		
	/**
	 * Sends the current field values; appindex is never changed on this screen, so the caller gets
	 * back the same value it passed in.
	 */
	public void onClickOk(View view) {
		retintent.putExtra("appindex", appindex);
		retintent.putExtra("pictureSet", pictureSet);
		retintent.putExtra("pictureUpdate", pictureUpdate);
		retintent.putExtra("pictureMethod", pictureMethod);
		setResult(RESULT_OK, retintent);
		finish();
		return;
	}
	
	/**
	 * Finishes without calling setResult, so the caller receives RESULT_CANCELED and no extras.
	 */
	public void onClickCancel(View view) {
		finish();
		return;
	}
}
