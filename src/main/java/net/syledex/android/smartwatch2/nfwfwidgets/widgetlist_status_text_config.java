/*
 * Edits the text settings of one widget entry: label, font, size, line feed, vertical and
 * horizontal alignment, and black/white. onCreate copies the caller's extras into fields and sets
 * the views to match. Each control's listener writes its choice back into a field; font, size and
 * line feed also refresh the sample preview. onClickOk reads the label back from the view and
 * returns every field, plus the unchanged appindex, as a RESULT_OK intent. onClickCancel closes
 * without a result.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

public class widgetlist_status_text_config extends Activity {
	commondata cdata = commondata.getInstance();

	// param
    public int appindex;
    public String textLabel;
    public int textFont, textSize, textValign, textHalign;
    public int textFeed;
    public boolean textBlack;

	/**
	 * Lists the point sizes in the same order as the size spinner's positions. Index 4 holds 14,
	 * the default size.
	 */
	int[] fontsize = { 6,8,10,12,14,16,18,20,22,24,26,28,30,32,34 };

	/**
	 * Does a linear search from size to spinner position. A size not in the table falls back to
	 * index 4: for example, 18 gives 6, but 15 gives 4, which is 14.
	 */
	int sizetoindex(int size) {
		for ( int i=0; i<fontsize.length; i++ ) {
			if ( fontsize[i] == size ) return i;
		}
		return 4;
	}
	
	int indextosize(int index) {
		// index must be from 0 to 14, so the size spinner must not have more entries than
		// fontsize.
		return fontsize[index];
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cdata.initall(this);

        setContentView(R.layout.widget_status_config);

        // get parameter
        Intent intent = getIntent();
        appindex =  intent.getIntExtra("appindex", 0);
        // May be null when the caller sent no label. The null check below then shows an empty
        // field.
        textLabel =  intent.getStringExtra("textLabel");
        textFont =  intent.getIntExtra("textFont", 0);
        textSize =  intent.getIntExtra("textSize", 14);
        textValign =  intent.getIntExtra("textValign", 0);
        textHalign =  intent.getIntExtra("textHalign", 0);
        textFeed =  intent.getIntExtra("textFeed", 0);
        textBlack =  intent.getBooleanExtra("textBlack", true);
        
        // set sample
        updatesample();

        // label text
        TextView tview;
        tview = (TextView)findViewById(R.id.textLabel);
        if ( textLabel != null ) {
        	tview.setText(textLabel);
        }  else {
        	tview.setText("");
        }

        // spinner itemselect 
        Spinner spn = (Spinner)findViewById(R.id.spinner_fonttype);
    	// The stored font number is used directly as the spinner position and as an index into
    	// cdata.typeface, so both must line up.
    	spn.setSelection(textFont);
    	spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    			textFont = position;
                updatesample();
    		}
    		public void onNothingSelected(AdapterView<?> adapter) {}
    	});

        // spinner itemselect 
        Spinner spn1 = (Spinner)findViewById(R.id.spinner_fontsize);
    	spn1.setSelection(sizetoindex(textSize));
    	spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    			textSize = indextosize(position);
                updatesample();
    		}
    		public void onNothingSelected(AdapterView<?> adapter) {}
    	});

        // spinner itemselect 
        Spinner spn2 = (Spinner)findViewById(R.id.spinner_linefeed);
    	spn2.setSelection(textFeed);
    	spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    			textFeed = position;
                updatesample();
    		}
    		public void onNothingSelected(AdapterView<?> adapter) {}
    	});

        // spinner itemselect 
        Spinner spn3 = (Spinner)findViewById(R.id.spinner_valign);
    	spn3.setSelection(textValign);
    	spn3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    			// Alignment, and black/white below, only update the field and do not redraw the
    			// sample, which shows only font and size.
    			textValign = position;
    		}
    		public void onNothingSelected(AdapterView<?> adapter) {}
    	});

        // spinner itemselect 
        Spinner spn4 = (Spinner)findViewById(R.id.spinner_halign);
    	spn4.setSelection(textHalign);
    	spn4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
    			textHalign = position;
    		}
    		public void onNothingSelected(AdapterView<?> adapter) {}
    	});

        // checkbox black/white
        CheckBox cbox = (CheckBox)findViewById(R.id.check_black);
        cbox.setChecked(textBlack);
    	cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				textBlack = isChecked;
			}
    	});

        // spinner itemselect 
        Spinner vspn = (Spinner)findViewById(R.id.spinner_var);
   		vspn.setSelection(0);
   		
        // Created here so onClickOk can fill and return it.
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

    //--------------------------------------------------------
    // request activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
    }
   
    //--------------------------------------------------------
    void updatesample() {
        TextView tview;
        tview = (TextView)findViewById(R.id.text_sample);
        tview.setTextSize(textSize);
        // The size goes to TextView.setTextSize(float), which treats it as scaled pixels.
        tview.setTypeface( cdata.typeface[textFont] );
    }

    //-------------------------------------------------------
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

    // return intent
    Intent retintent;
    
	public void onClickInsert(View view) {
        Spinner vspn = (Spinner)findViewById(R.id.spinner_var);
		int vpos =  vspn.getSelectedItemPosition();
		// INVALID_POSITION means nothing is selected. vpos indexes status_var_entryvalues, so that
		// array must line up with the spinner_var entries.
		if ( vpos != Spinner.INVALID_POSITION ) {
	        TextView tview = (TextView)findViewById(R.id.textLabel);
	        String[] varlist = getResources().getStringArray(R.array.status_var_entryvalues);
	        int start = tview.getSelectionStart();
	        int end = tview.getSelectionEnd();        
	        // The cast needs the label view to hold editable text, as an EditText does. min and
	        // max order the bounds in case the selection was made backwards.
	        Editable editable = (Editable)tview.getText();         
	        editable.replace(Math.min(start, end), Math.max(start, end), varlist[vpos]);
		}
	}

	public void onClickOk(View view) {
        TextView tview = (TextView)findViewById(R.id.textLabel);
        // The label is read back from the view here because typing in it does not update
        // textLabel.
        textLabel = tview.getText().toString();

		// appindex is returned exactly as received so the list activity updates the entry that
		// opened this screen.
		retintent.putExtra("appindex", appindex);
		retintent.putExtra("textLabel", textLabel);
		retintent.putExtra("textFont", textFont);
		retintent.putExtra("textSize", textSize);
		retintent.putExtra("textValign", textValign);
		retintent.putExtra("textHalign", textHalign);
		retintent.putExtra("textBlack",  textBlack);
		retintent.putExtra("textFeed",  textFeed);
        setResult(RESULT_OK, retintent);
        finish();
	}

	public void onClickCancel(View view) {
        // No setResult call, so the caller receives RESULT_CANCELED and leaves the entry
        // unchanged.
        finish();
	}

}
