/*
 * Shows one stored image full size. onCreate takes the "filename" extra, and loadpreview decodes
 * the matching PNG from the app's private files folder into bmp_preview. The image view is filled
 * only when loadpreview reports success, and the back button closes the screen.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class widgetlist_image_picture_preview extends Activity {
	public Bitmap bmp_preview;
	commondata cdata = commondata.getInstance();
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagepreview);
		String filename = getIntent().getStringExtra("filename");
		if (loadpreview(this,filename)){
			ImageView iview = (ImageView)this.findViewById(R.id.layout_base);
			iview.setImageBitmap(bmp_preview);
		}
    }
	 
	@Override 
    public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig); 
    } 
	
	public boolean loadpreview(Context context,String fname){
		boolean loaded=false;
		// The previous bitmap is recycled before it is replaced, so calling this again does not
		// keep two decoded images in memory.
		if (bmp_preview!=null) {
			bmp_preview.recycle();
		}
		bmp_preview=null;
		// The path is the files folder, then "/imageset_", the name and ".png". For the name "abc"
		// that gives <filesdir>/imageset_abc.png, the same pattern the config screen uses when it
		// saves imports.
		String localfilename = context.getFilesDir().getPath()+"/imageset_"+fname+".png";
		File file = new File(localfilename);		
		if (file.exists()){
			try {
	            bmp_preview = BitmapFactory.decodeFile(localfilename);
	            loaded=true;
		    } catch(OutOfMemoryError e) {
		    	bmp_preview=null;
		    }
		}
		return loaded;
	}

	public void onClickBack(View btn) {
		finish();
	}
}
