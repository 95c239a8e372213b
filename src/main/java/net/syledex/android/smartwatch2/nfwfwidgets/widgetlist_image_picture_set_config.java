/*
 * Edits one image set, chosen by the "index" extra. wlist holds the set's stored file entries from
 * commondata, and after each change update_widget_list builds a new adapter from it. Row clicks
 * move an entry up or down, remove it after confirmation, or open a preview. Adding goes from a
 * gallery pick through onActivityResult to fetchbackground, which runs async_importpicture; its
 * success callback stores the new entry. Each edit is applied both to wlist and to commondata and
 * then saved with saveimageset, so both keep the same order.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class widgetlist_image_picture_set_config extends Activity {
	ListView listview;
	widgetListViewPictureSet listwidget;
	
	commondata cdata = commondata.getInstance();
	
	public ArrayList<widgetDataPictureSet> wlist; 
	Intent retintent;
	public int setindex;
	/**
	 * This keeps the row chosen for removal, because the dialog's OK callback runs after the click
	 * handler has returned.
	 */
	public int targetindex;
	/**
	 * This keeps the picked image's URI, because the import callback runs later and needs it to
	 * record the source path.
	 */
	public Uri im_filename; 
	
	private final static int ID_IMAGE_GALLERY=1;

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		cdata.initall(this);
		
		setContentView(R.layout.picture_list);
		// A missing extra falls back to set 0.
		setindex = getIntent().getIntExtra("index", 0);
		// The set must be loaded before wlist_build, which reads pref_imagenum, pref_imagefile and
		// pref_imagelist for setindex.
		cdata.loadimageset(setindex);

		retintent = new Intent();
		retintent.putExtra("appindex", setindex);
		// The result is set to OK up front, so however this screen closes, the parent receives OK
		// and refreshes its summaries.
		setResult(Activity.RESULT_OK, retintent);
		
		CheckBox cbox=(CheckBox)findViewById(R.id.check_dither);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		cbox.setChecked(preferences.getBoolean("pref_image_picture_dither", false));
		
		// The order matters: an empty list is created, filled from commondata, and then bound to
		// the ListView.
		wlist_init();
		wlist_build();
		update_widget_list();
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
	protected void onPause(){
		super.onPause();
	}

	protected void onDestroy(){
		super.onDestroy();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
	
	public void update_widget_list(){
		// A new adapter is filled from wlist on every call, so any change to wlist shows up after
		// calling this.
		listwidget=new widgetListViewPictureSet(this,0,setindex);
		listwidget.clear();
		wlist_rebuild(listwidget);
		
		listview = (ListView)findViewById(R.id.list_applist);
		listview.setAdapter(listwidget);

		listview.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// row button ids: 123 is ignored, 124 moves up, 125 moves down, 126 removes
				if (id!=123L) {
					if (id==124L){
						// The top row cannot move up.
						if (position>0) switchupitem(position);
					}else if (id==125L){
						// The last row cannot move down, and a single-entry list never moves.
						if (position<wlist.size()-1 && wlist.size()>1) switchdownitem(position);
					}else if(id==126L){
						targetindex=position;
						new AlertDialog.Builder(widgetlist_image_picture_set_config.this)
	    				.setTitle(getString(R.string.pref_image_picture_remove_title))
	            		.setIcon(android.R.drawable.ic_dialog_alert)
	            		.setMessage(getString(R.string.pref_image_picture_remove_message))
	            		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	            			@Override
	            			public void onClick(DialogInterface dialog, int whichButton) {
	                			// The row goes from wlist first and the list is redrawn. The same
	                			// index is then removed from commondata and saved, so both stay
	                			// aligned.
	                			wlist_delat(targetindex);
	            				update_widget_list();
	            				cdata.removeimage(setindex,targetindex);
	            				cdata.saveimageset(setindex);
	            			}
	            		})
	            		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	            			@Override
	            			public void onClick(DialogInterface dialog, int whichButton) {
	            			}
	            		})
	            		.show();
					}else{
						// Any other id opens the preview with this row's stored name, and the
						// preview builds the file path from that name.
						Intent intent = new Intent(widgetlist_image_picture_set_config.this, widgetlist_image_picture_preview.class);
						intent.putExtra("filename", cdata.pref_imagelist[setindex][position]);
						startActivity(intent);
					}
				}
			}
		}); 				
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		if (requestCode == ID_IMAGE_GALLERY && resultCode == Activity.RESULT_OK){
			Uri uri = data.getData();
			fetchbackground(uri);
		}
	}

	public String uritofilename(Uri uri){
		String filePath;
		if (uri != null && "content".equals(uri.getScheme())) {
		    // For content URIs the MediaStore DATA column is queried for a file path. The URI's
		    // own path is used when the cursor is null or has no rows.
		    Cursor cursor = this.getContentResolver().query(uri, new String[] {android.provider.MediaStore.Images.ImageColumns.DATA}, null, null, null);
		    if (cursor != null && cursor.moveToFirst()) {
		        filePath = cursor.getString(0);
		    } else {
		        filePath = uri.getPath();
		    }
		    if (cursor != null) cursor.close(); 
		} else {
			filePath = uri.getPath();
		}
		
		return filePath;
	}

	/**
	 * msg is passed to addimage where fetchbackground_sub passes its generated file name. The new
	 * entry is the last one: with 2 images before, the count becomes 3 and index 2 is read back.
	 */
	DownloadTaskCallback dtsyncimport=new DownloadTaskCallback(){
		public void onSuccessDownload(String msg){
			cdata.addimage(setindex,uritofilename(im_filename),msg);
			cdata.saveimageset(setindex);
			widgetDataPictureSet newdata=new widgetDataPictureSet();
			newdata.setData(cdata.pref_imagefile[setindex][cdata.pref_imagenum[setindex]-1],cdata.pref_imagelist[setindex][cdata.pref_imagenum[setindex]-1]);
			wlist_add(newdata);
			update_widget_list();
		}
		public void onFailedDownload(String msg){
			cdata.toast(widgetlist_image_picture_set_config.this,"Image Load Error");
		}
	};
	
	public void fetchbackground(Uri filename){
		async_importpicture amimport=new async_importpicture(this,dtsyncimport);
		amimport.filename=filename;
		CheckBox cbox=(CheckBox)findViewById(R.id.check_dither);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		Editor editor = preferences.edit();
		// The checkbox state is committed right away, so onCreate restores it the next time the
		// screen opens.
		editor.putBoolean("pref_image_picture_dither", cbox.isChecked());
		editor.commit();
		
		// The dither fields are set only when the box is checked.
		if (cbox.isChecked()){
			amimport.dodither=true;
			amimport.dithertype=4;
			amimport.dithermethod=3;
		}
		// This is stored before execute so the callback can use it.
		im_filename=filename;
		amimport.execute();
	}

	public boolean fetchbackground_sub(Uri filename)
	{
		boolean loaded=false;
       	Bitmap backgroundbmp=null;
       	// retry with growing sample size when decoding runs out of memory
    	for (int i=0;i<5;i++){
    		try {
    			if (i==0){
    				InputStream imageStream = getContentResolver().openInputStream(filename);
    				backgroundbmp = BitmapFactory.decodeStream(imageStream);
    				imageStream.close(); 
    				loaded=true;  
    			}else{
    				BitmapFactory.Options options = new BitmapFactory.Options();
    				options.inJustDecodeBounds = false;
    				options.inSampleSize = i;
    				InputStream imageStream = getContentResolver().openInputStream(filename);
    				backgroundbmp = BitmapFactory.decodeStream(imageStream,null, options);
    				imageStream.close(); 
    				loaded=true;
    			}
    		} catch(OutOfMemoryError e) {
    			if (i==4) return false;
        	} catch (FileNotFoundException e1) {
        		e1.printStackTrace();
        		return false;
        	} catch (IOException e) {
        		e.printStackTrace();
        		return false;
        	}
    		// loaded is set only after a decode call returns, so the first successful try ends the
    		// loop.
    		if (loaded) break;
    	}
       	
       	Paint dpaint = new  Paint();
		dpaint.setAntiAlias(true);
		dpaint.setFilterBitmap(true);
		dpaint.setDither(true);

		// decodeStream returns null for data it cannot decode.
		if (backgroundbmp==null) return false;
		// A mutable ARGB_8888 copy is needed so that pixels can be read, dithered in place and
		// written back.
		Bitmap mutableBitmap = backgroundbmp.copy(Bitmap.Config.ARGB_8888, true);
		int[] pix = new int[mutableBitmap.getWidth() * mutableBitmap.getHeight()];
		mutableBitmap.getPixels(pix, 0,mutableBitmap.getWidth(),0,0,mutableBitmap.getWidth(),mutableBitmap.getHeight());
		NeFaDitherLib.imagedither(pix, mutableBitmap.getWidth(),mutableBitmap.getHeight(),
				2,3);
		mutableBitmap.setPixels(pix,0,mutableBitmap.getWidth(),0,0,mutableBitmap.getWidth(),mutableBitmap.getHeight());
		
		// scale to fill the 220x176 screen, keeping the aspect ratio
		Canvas localcanvas;
		float ratio;
		Bitmap localbuffer;
		// If the image is relatively wider than the screen, the height is fitted and the width
		// spills over. Otherwise the width is fitted. With scwidth 220 and scheight 176, 880x352
		// gives 4 > 2, ratio 2 and a 440x176 result, while 440x704 gives 2 < 4, ratio 2 and a
		// 220x352 result.
		if (mutableBitmap.getWidth()/(float)cdata.scwidth>mutableBitmap.getHeight()/(float)cdata.scheight){
			ratio=mutableBitmap.getHeight()/(float)cdata.scheight;
			int newwidth=(int)(mutableBitmap.getWidth()/ratio);
			localbuffer = Bitmap.createBitmap(newwidth,cdata.scheight,Bitmap.Config.ARGB_8888);
			localcanvas=new Canvas(localbuffer);
			localcanvas.drawBitmap(mutableBitmap, new Rect(0,0,mutableBitmap.getWidth(),mutableBitmap.getHeight()),
					new Rect(0,0,newwidth,cdata.scheight), dpaint);			
		}else{
			ratio=mutableBitmap.getWidth()/(float)cdata.scwidth;
			int newheight=(int)(mutableBitmap.getHeight()/ratio);
			localbuffer = Bitmap.createBitmap(cdata.scwidth,newheight,Bitmap.Config.ARGB_8888);
			localcanvas=new Canvas(localbuffer);
			localcanvas.drawBitmap(mutableBitmap, new Rect(0,0,mutableBitmap.getWidth(),mutableBitmap.getHeight()),
					new Rect(0,0,cdata.scwidth,newheight), dpaint);			
		}
		Calendar cal=Calendar.getInstance();
		// The name is the current date and time to the second: a four-digit year, then five
		// two-digit fields.
		String fname=String.format("%1$04d%2$02d%3$02d_%4$02d%5$02d%6$02d",
				cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH),
				cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE),cal.get(Calendar.SECOND));
		String localfilename = this.getFilesDir().getPath()+"/imageset_"+fname+".png";
		try {
			FileOutputStream fos=new FileOutputStream(localfilename);
	    	if (fos!=null){
	    		// PNG is lossless, so the quality value of 100 does not change the output.
	    		localbuffer.compress(CompressFormat.PNG, 100, fos);
	    		fos.close();
	    	}
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		} 
		// Only the bare name is stored, and the preview rebuilds the full path from it.
		cdata.addimage(setindex,uritofilename(filename),fname);
		cdata.saveimageset(setindex);
		
		widgetDataPictureSet newdata=new widgetDataPictureSet();
		newdata.setData(cdata.pref_imagefile[setindex][cdata.pref_imagenum[setindex]-1],cdata.pref_imagelist[setindex][cdata.pref_imagenum[setindex]-1]);
		wlist_add(newdata);
		update_widget_list();
		return true;
	}
	
	public void wlist_init(){
		wlist = new ArrayList<widgetDataPictureSet>();
	}

	public void wlist_clear(){
		if (wlist!=null) wlist.clear();
	}
	
	public void wlist_add(widgetDataPictureSet newdata){
		wlist.add(newdata);
	}
	
	public widgetDataPictureSet wlist_get(int pos){
		return wlist.get(pos);
	}

	public void wlist_delat(int index){
		wlist.remove(index);
	}
	
	/**
	 * The caller must make sure the list is not empty, as onClickDellastpage does.
	 */
	public void wlist_dellast(){
		wlist.remove(wlist.size()-1);
	}
	

	/**
	 * This appends without clearing, so it relies on wlist_init having just created an empty list.
	 */
	public void wlist_build(){
		for (int i=0;i<cdata.pref_imagenum[setindex];i++){
			widgetDataPictureSet newdata=new widgetDataPictureSet();
			newdata.setData(cdata.pref_imagefile[setindex][i],cdata.pref_imagelist[setindex][i]);
			wlist_add(newdata);
		}		
	}

	public void wlist_rebuild(widgetListViewPictureSet listwidget){
		for (int i=0;i<wlist.size();i++){
			listwidget.add(wlist.get(i));
		}
	}

	//--------------------------
	//  Add/Del
	//--------------------------
	public void onClickAddpage(View view){
		// Once the set holds pref_maximage images, no picker is opened.
		if (cdata.pref_imagenum[setindex]>=cdata.pref_maximage){
			cdata.toast(this, "Max Images Selected");			
		}else{
			Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
			photoPickerIntent.setType("image/*");
			// The picked image returns through onActivityResult under ID_IMAGE_GALLERY.
			startActivityForResult(photoPickerIntent, ID_IMAGE_GALLERY);
		}
	}

	public void onClickDellastpage(View view){
		if (wlist.size()>0){
			wlist_dellast();
			update_widget_list();
			// The last index, pref_imagenum-1, matches the wlist entry just removed.
			cdata.removeimage(setindex,cdata.pref_imagenum[setindex]-1);
			cdata.saveimageset(setindex);
		}
	}
	
	//--------------------------
	// Switch App
	//--------------------------
	public void switchupitem(int index){
		// The contents are swapped through a temporary copy, and the objects stay in place.
		// Because the adapter holds these same objects, notifyDataSetChanged is enough and no
		// rebuild is needed.
		widgetDataPictureSet tmpitem=new widgetDataPictureSet();
		widgetDataPictureSet oitem;
		widgetDataPictureSet pitem;
		oitem=wlist.get(index);
		pitem=wlist.get(index-1);
		tmpitem.copyData(pitem);
		pitem.copyData(oitem);
		oitem.copyData(tmpitem);
		// The same swap is applied in commondata and saved, so the stored order matches the list.
		cdata.switchimage(setindex,index,index-1);
		cdata.saveimageset(setindex);
		listwidget.notifyDataSetChanged();
	}
	
	/**
	 * This mirrors switchupitem, and the caller guarantees that index+1 exists.
	 */
	public void switchdownitem(int index){
		widgetDataPictureSet tmpitem=new widgetDataPictureSet();
		widgetDataPictureSet oitem;
		widgetDataPictureSet pitem;
		oitem=wlist.get(index);
		pitem=wlist.get(index+1);
		tmpitem.copyData(pitem);
		pitem.copyData(oitem);
		oitem.copyData(tmpitem);
		cdata.switchimage(setindex,index,index+1);
		cdata.saveimageset(setindex);
		listwidget.notifyDataSetChanged();
	}
}
