/*
 * Edits the text settings of one widget entry and returns them to the activity that started it.
 * onCreate loads the label, font, size, alignments, feed and black flag from the launching Intent,
 * puts them into the views, and adds listeners that update the matching fields. Font and size
 * changes refresh a sample TextView. onClickOk reads the label from its field and returns every
 * value with the unchanged "appindex" as RESULT_OK. onClickCancel finishes without setting a
 * result.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

public class widgetlist_misc_text_config extends Activity {

	commondata cdata = commondata.getInstance();	
	public int appindex;
	public String textLabel;
	/**
	 * Current selections; each spinner listener writes its own field, and onClickOk sends all of
	 * them back.
	 */
	public int textFont,textSize,textValign,textHalign,textFeed;
	public boolean textBlack;
	/**
	 * Created at the end of onCreate and only filled in onClickOk.
	 */
	Intent retintent;
	/**
	 * Fifteen selectable sizes from 6 to 34 in steps of 2; a spinner position is an index into
	 * this array.
	 */
	int fontsize[]={6,8,10,12,14,16,18,20,22,24,26,28,30,32,34};

	/**
	 * Linear search from size to spinner position, for example 20 → 7. A size not in the table,
	 * such as 15, falls back to index 4, which is 14, the same as the default size.
	 */
	int sizetoindex(int size) {
		for (int i=0;i<fontsize.length;i++) {
			if (fontsize[i]==size) {
				return i;
			}
		}
		return 4;
	}
	
	/**
	 * Assumes the spinner position lies within the array (0–14); a larger position would throw.
	 */
	int indextosize(int index) {
		return fontsize[index];
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cdata.initall(this);
		setContentView(R.layout.widget_text_config);
		Intent intent = getIntent();
		appindex=intent.getIntExtra("appindex", 0);
		// May be null when no label was passed; it is replaced with an empty field below.
		textLabel=intent.getStringExtra("textLabel");
		textFont=intent.getIntExtra("textFont", 0);
		textSize=intent.getIntExtra("textSize",14);
		textValign=intent.getIntExtra("textValign", 0);
		textHalign=intent.getIntExtra("textHalign",0);
		textFeed=intent.getIntExtra("textFeed",0);
		textBlack=intent.getBooleanExtra("textBlack", true);
		// Runs after textSize and textFont are loaded so the sample starts with the incoming
		// style. textFont must be a valid index into cdata.typeface.
		updatesample();
		TextView tview=(TextView)findViewById(R.id.textLabel);
		if (textLabel!=null) {
			tview.setText(textLabel);
		}
		else {
			tview.setText("");
		}
		Spinner spn=(Spinner)findViewById(R.id.spinner_fonttype);
		// Font, feed and alignment values are used directly as spinner positions, so stored values
		// must stay within each spinner's entries.
		spn.setSelection(textFont);
		spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v,
                                       int position, long id) {
				textFont=position;
				updatesample();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}});
		
		Spinner spn1=(Spinner)findViewById(R.id.spinner_fontsize);
		// The size is stored as a number, not a position, so it is mapped through sizetoindex.
		spn1.setSelection(sizetoindex(textSize));
		spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v,
                                       int position, long id) {
				textSize=indextosize(position);
				updatesample();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}});

		Spinner spn2=(Spinner)findViewById(R.id.spinner_linefeed);
		spn2.setSelection(textFeed);
		spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v,
                                       int position, long id) {
				// updatesample uses only size and typeface, so a feed change does not alter the
				// sample.
				textFeed=position;
				updatesample();
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}});

		Spinner spn3=(Spinner)findViewById(R.id.spinner_valign);
		spn3.setSelection(textValign);
		spn3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v,
                                       int position, long id) {
				// Alignment changes only update the field; the sample shows none of them.
				textValign=position;
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}});

		Spinner spn4=(Spinner)findViewById(R.id.spinner_halign);
		spn4.setSelection(textHalign);
		spn4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v,
                                       int position, long id) {
				textHalign=position;
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}});
				
		CheckBox cbox=(CheckBox)findViewById(R.id.check_black);
		cbox.setChecked(textBlack);
		cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				textBlack=isChecked;
			}});
		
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * TextView.setTextSize(float) takes scaled pixels, so the sample shows the chosen size in sp
	 * with the chosen typeface.
	 */
	void updatesample() {
		TextView tview=(TextView)findViewById(R.id.text_sample);
		tview.setTextSize(textSize);
		tview.setTypeface(cdata.typeface[textFont]);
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
	
	public void onClickOk(View view) {
		TextView tview=(TextView)findViewById(R.id.textLabel);
		// The label is taken from the text field only here, so edits to it need no listener.
		textLabel=tview.getText().toString();
		// Returning appindex unchanged tells the caller which list entry to update.
		retintent.putExtra("appindex", appindex);
		retintent.putExtra("textLabel",textLabel);
		retintent.putExtra("textFont",textFont);
		retintent.putExtra("textSize",textSize);
		retintent.putExtra("textValign",textValign);
		retintent.putExtra("textHalign",textHalign);
		retintent.putExtra("textBlack",textBlack);
		retintent.putExtra("textFeed",textFeed);
		setResult(RESULT_OK, retintent);
		finish();
	}
	
	/**
	 * No setResult call is made, so the caller gets RESULT_CANCELED and keeps its old values.
	 */
	public void onClickCancel(View view) {
		finish();
	}
}
