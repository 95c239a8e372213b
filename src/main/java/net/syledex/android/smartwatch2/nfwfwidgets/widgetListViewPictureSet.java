/*
 * Shows the images of one picture set as numbered rows, each with up, down and erase buttons that
 * forward to the parent ListView's item click with ids 124, 125 and 126. Thumbnails load off the
 * UI thread: getView tags the row's TextView with the item's list data, then starts an
 * ImageLoadTask that decodes the matching PNG from the app's files directory. When the task
 * finishes, it applies the bitmap only if the TextView still carries the same tag, so a recycled
 * row is not given an older row's picture.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public class widgetListViewPictureSet extends ArrayAdapter<widgetDataPictureSet> {
	commondata cdata = commondata.getInstance();

	Context context;
	int setindex;
	private LayoutInflater layoutInflater_;
	public widgetListViewPictureSet(Context context, int textViewResourceId, int _setindex) {
		super(context, textViewResourceId);
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.setindex = _setindex;
	}

	public widgetListViewPictureSet(Context context, int textViewResourceId, List<widgetDataPictureSet> objects, int _setindex) {
		super(context, textViewResourceId, objects);
		layoutInflater_ = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.setindex = _setindex;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final View view;
		final widgetDataPictureSet item = getItem(position);

		if ((convertView == null) || (convertView.getId() != R.layout.picture_item)) {
			// 受け取ったビューがnullの場合、渡されたXMLからビューを生成します
			view = layoutInflater_.inflate(R.layout.picture_item, null);
		} else {
			view = convertView;
		}

		ImageView imageView = (ImageView)view.findViewById(R.id.ImageThumb);
		ProgressBar waitBar = (ProgressBar)view.findViewById(R.id.WaitBar);
		waitBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);

		TextView textView = (TextView) view.findViewById(R.id.widget_name);
		// Rows are numbered from 1: position 0 with file "a.png" shows "1:a.png".
		textView.setText((position+1) + ":" + item.getFileData());

		Button upbtn = (Button)view.findViewById(R.id.widget_up);
		upbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 124L);
            }
        });
		Button downbtn = (Button)view.findViewById(R.id.widget_down);
		downbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 125L);
            }
        });

		Button ebtn = (Button)view.findViewById(R.id.widget_erase);
		ebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // クリックされた時にListViewのクリックも実行
                 ((ListView) parent).performItemClick(view, position, 126L);
            }
        });

		// If starting the load throws, spinner and thumbnail both hide; otherwise the spinner
		// stays until the task ends.
		try {
			String imgfstr = item.getListData();
			// The tag must be set before the task is built, because its constructor reads it; a
			// later getView on this view replaces the tag and so voids this task's effect on the
			// view.
			textView.setTag(imgfstr);
			ImageLoadTask loadImg = new ImageLoadTask(textView, imageView, waitBar);
			loadImg.execute(imgfstr);
		} catch (Exception e) {
			waitBar.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
		}
		return view;
	}
	
	/**
	 * 画像セットの画像ファイルを非同期で読み込む
	 */
	class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
		private TextView tview;
		private ImageView image;
		private ProgressBar progress;
		/**
		 * Snapshot of the TextView tag taken at construction, compared again in onPostExecute.
		 */
		private String tag;
		private String title;
	 
	    public ImageLoadTask(TextView _tview, ImageView _image, ProgressBar _progress) {
	        // オブジェクトの参照を取得
	        this.tview = _tview;
	        this.image = _image;
	        this.progress = _progress;
	        this.tag = _tview.getTag().toString();
	        this.title = "";
	    }
	 
	    @Override
	    protected Bitmap doInBackground(String... params) {
            // Locking on the shared context lets only one task decode at a time, across every row
            // of this adapter and any other code that locks the same context.
            synchronized (context) {
			Bitmap res = null;
				// The path is <files dir>/imageset_<list data>.png; a missing file yields null at
				// once.
				String localfilename = context.getFilesDir().getPath()+"/imageset_"+params[0]+".png";
				Log.d("nfwfwid","image load "+localfilename);
				File f = new File(localfilename);
            if(f.exists() == false) return null;
            try {
					// OutOfMemoryError is caught, so a too-large image leaves res null instead of
					// propagating from the worker.
					res = BitmapFactory.decodeFile(localfilename);
            } catch (OutOfMemoryError e) {
                // メモリ不足の場合はnullのまま返す
            }
            return res; // nullを返す可能性があることに注意
                }
        }
		@Override
		protected void onPostExecute(Bitmap result) {
			// A mismatch means the view has since been bound to another item, so the result is
			// dropped and the views are left as the newer binding set them.
			if( tag.equals(tview.getTag()) ) {
				// null covers a missing file, a failed decode or lack of memory; spinner and image
				// then both hide.
				if(result!=null){
					image.setImageBitmap(result);
					progress.setVisibility(View.GONE);
					image.setVisibility(View.VISIBLE);
				} else {
					progress.setVisibility(View.GONE);
					image.setVisibility(View.GONE);
				}
			}
		}
	}
}
