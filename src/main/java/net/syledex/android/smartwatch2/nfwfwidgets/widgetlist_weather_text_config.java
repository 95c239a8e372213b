/*
 * Edits the text settings of one list entry and returns them to the caller. onCreate reads the
 * incoming extras into fields and shows them in the label field, five setting spinners and a
 * checkbox. It attaches listeners that write each change back into its field, and changes to font,
 * size or line spacing also restyle the sample text. A sixth spinner supplies variables that
 * onClickInsert places into the label. OK copies the fields into the result intent, together with
 * the label read fresh from its view, while Cancel finishes without setting a result.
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

public class widgetlist_weather_text_config extends Activity {

    // Data
    commondata cdata = commondata.getInstance();
    
    //dati
    public int appindex, textFont, textSize, textValign, textHalign, textFeed;
    public String textLabel;
    public boolean textBlack;

    //lista dimenzioni testo
    int[] fontsize = {6,8,10,12,14,16,18,20,22,24,26,28,30,32,34};
    
    /**
     * Finds the spinner index for a stored size by linear search; for example, 20 gives 7. A size
     * not in the table, such as 15, falls back to index 4, which is 14, the same default used when
     * the size extra is absent.
     */
    int sizetoindex(int size) {
        
        for(int j=0; j<fontsize.length; j++) {
            if( fontsize[j] == size )
                return j;
        }

        return 4;
        
    }
    
    /**
     * No bounds check is made. index must be a valid spinner position, so the size spinner must have
     * exactly as many items as fontsize, which is 15.
     */
    int indextosize(int index) {
        // Example: position 7 yields a size of 20.
        return fontsize[index];
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        cdata.initall(this);
        
        setContentView(R.layout.widget_weather_config);

        //recupero dati dalla richiesta
        Intent intent = getIntent();
        // appindex is never changed here; it is only sent back so the caller can match the result
        // to its entry.
        appindex = intent.getIntExtra("appindex", 0);
        textLabel = intent.getStringExtra("textLabel");
        textFont = intent.getIntExtra("textFont", 0);
        textSize = intent.getIntExtra("textSize", 14);
        textValign = intent.getIntExtra("textValign", 0);
        textHalign = intent.getIntExtra("textHalign", 0);
        textFeed = intent.getIntExtra("textFeed", 0);
        textBlack = intent.getBooleanExtra("textBlack", true);

        // The sample is styled before any listener is attached, so it shows the incoming font and
        // size from the start; textFont must be a valid index into cdata.typeface.
        updatesample();
        
        // Edit field, testo della label impostato
        TextView tview = (TextView) findViewById(R.id.textLabel);
        // A missing label extra shows as an empty field.
        if( textLabel != null )
            tview.setText(textLabel);
        else
            tview.setText("");

        // spinner font
        Spinner spn = (Spinner) findViewById(R.id.spinner_fonttype);
        // Stored font, line spacing and alignment values are used directly as spinner positions,
        // so each must fall within its spinner's item count.
        spn.setSelection(textFont);
        spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                    int position, long id) {
                textFont = position;
                updatesample();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
            
        });

        // spinner size
        Spinner spn1 = (Spinner) findViewById(R.id.spinner_fontsize);
        // Size is stored as a point value rather than a position, so it is converted in both
        // directions through the fontsize table.
        spn1.setSelection(sizetoindex(textSize));
        spn1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                    int position, long id) {
                textSize = indextosize(position);
                updatesample();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
            
        });

        // spinner interlinea
        Spinner spn2 = (Spinner) findViewById(R.id.spinner_linefeed);
        spn2.setSelection(textFeed);
        spn2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                    int position, long id) {
                textFeed = position;
                updatesample();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
            
        });
        
        // spinner valign
        Spinner spn3 = (Spinner) findViewById(R.id.spinner_valign);
        spn3.setSelection(textValign);
        spn3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                    int position, long id) {
                // Alignment changes only update the field; the sample is not restyled for them.
                textValign = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
            
        });

        // spinner halign
        Spinner spn4 = (Spinner) findViewById(R.id.spinner_halign);
        spn4.setSelection(textHalign);
        spn4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                    int position, long id) {
                textHalign = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
            
        });
                
        // checkbox color
        CheckBox cbox = (CheckBox) findViewById(R.id.check_black);
        cbox.setChecked(textBlack);
        cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                    boolean isChecked) {
                // The colour flag is only stored and is not shown on the sample.
                textBlack = isChecked;
            }
            
        });
                
        // spinner variabili
        Spinner vspn = (Spinner) findViewById(R.id.spinner_var);
        // The variable spinner starts on its first entry, and its choice is read only when
        // onClickInsert runs.
        vspn.setSelection(0);
        
        // The result intent is created once here and filled only in onClickOk.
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


    void updatesample() {
        
        TextView tview = (TextView) findViewById(R.id.text_sample);
        // setTextSize with a plain number uses scaled-pixel units, and the typeface is taken from
        // the shared table by font position.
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
        
    //
    // GESTIONE PULSANTI
    //
    // creo l'intent per ritornare il risultato e faccio in modo di fare la
    // finish button OK
    //
    
    Intent retintent;

    //inserisce la variabile selezionata nella lista nel campo testo nella
    // posizione corrente
    public void onClickInsert(View view) {
        Spinner vspn = (Spinner) findViewById(R.id.spinner_var);
        int vpos = vspn.getSelectedItemPosition();
        // Nothing is inserted when the spinner reports no selection.
        if(vpos != Spinner.INVALID_POSITION) {
            TextView tview = (TextView) findViewById(R.id.textLabel);
            
            // Spinner positions index straight into this array, so its order must match the
            // spinner's entries.
            String[] varlist = getResources()
                    .getStringArray(R.array.weather_var_entryvalues);
            
            //inserito dove c'è il cursore, sostituendo
            int start = tview.getSelectionStart();
            int end = tview.getSelectionEnd();
            
            Editable editable = (Editable) tview.getText();
            // Selection bounds can arrive in either order, so min and max give a valid range. With
            // no selection, start equals end and the variable is inserted at the cursor. The cast
            // needs the view to hold editable text, as an EditText does.
            editable.replace(Math.min(start, end), Math.max(start, end), varlist[vpos]);
        }
    }
    
    public void onClickOk(View view) {
        // set result data to send back
        TextView tview = (TextView) findViewById(R.id.textLabel);
        // The label is read from the view here because no listener tracks its edits; the other
        // fields are already current from their listeners.
        textLabel = tview.getText().toString();
        retintent.putExtra("appindex", appindex);
        retintent.putExtra("textLabel", textLabel);
        retintent.putExtra("textFont", textFont);
        retintent.putExtra("textSize", textSize);
        retintent.putExtra("textValign", textValign);
        retintent.putExtra("textHalign", textHalign);
        retintent.putExtra("textBlack", textBlack);
        retintent.putExtra("textFeed", textFeed);
        setResult(RESULT_OK, retintent);
        finish();        
    }

    public void onClickCancel(View view) {
        // No result is set, so the caller receives RESULT_CANCELED and keeps its entry unchanged.
        finish();
    }
    
}
