/*
 * Imports a picture given by a Uri in the background. It decodes the picture, optionally dithers
 * it, scales it to cover the screen size held in commondata, and saves it as a PNG in the app's
 * files directory. Unless modesilent is set, onPreExecute shows a progress dialog, and
 * onPostExecute or onCancelled dismisses it and reports to the callback. On success the callback
 * receives the timestamp part of the saved name. On failure it receives resmsg, which stays empty
 * except on cancel. Set filename and the dither fields before calling execute.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class async_importpicture extends
		AsyncTask<String, Integer, Boolean> implements DialogInterface.OnCancelListener {
	private ppa_progress waitDialog;
	private Context context;
	int maxprog;
	private DownloadTaskCallback callback;
	commondata cdata = commondata.getInstance();

	public String custommsg;
	public String resmsg;
	public Uri filename;
	/**
	 * When this is true no dialog is created, which is why every dialog call checks this flag
	 * first.
	 */
	public boolean modesilent = false;
	public boolean dodither;
	/**
	 * dithertype and dithermethod are passed unchanged to NeFaDitherLib.imagedither, with defaults
	 * of 0 and 3.
	 */
	public int dithertype;
	public int dithermethod;

	public async_importpicture(Context context, DownloadTaskCallback callback) {
		this.context = context;
		this.callback = callback;
		modesilent = false;
		custommsg = "";
		resmsg = "";
		dodither = false;
		dithertype = 0;
		dithermethod = 3;
	}

	@Override
	protected void onPreExecute() {
		maxprog = 0;
		if (!modesilent) {
			waitDialog = new ppa_progress(context);
			waitDialog.show();
		}
	}

	@Override
	protected Boolean doInBackground(String... sUrl) {
		// The dialog exists only when not silent. Its message is set on the UI thread, which owns it.
		if (dodither && !modesilent) {
			waitDialog.getWindow().getDecorView().post(() -> waitDialog.setMessage(context.getString(R.string.pref_image_picture_import_dither)));
		}

		boolean loaded = false;
		Bitmap backgroundbmp = null;

		// retry with increasing sample size when the image does not fit in memory
		for (int i = 0; i < 5; ++i) {
			try {
				if (i == 0) {
					InputStream imageStream;
					imageStream = context.getContentResolver().openInputStream(filename);
					backgroundbmp = BitmapFactory.decodeStream(imageStream);
					imageStream.close();
					loaded = true;
				} else {
					final BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = false;
					options.inSampleSize = i;
					InputStream imageStream = null;
					imageStream = context.getContentResolver().openInputStream(filename);
					backgroundbmp = BitmapFactory.decodeStream(imageStream, null, options);
					imageStream.close();
					loaded = true;
				}
			} catch (java.lang.OutOfMemoryError e) {
				if (i == 4)
					return false;
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			if (loaded)
				break;
		}

		final Paint dpaint = new Paint();
		dpaint.setAntiAlias(true);
		dpaint.setFilterBitmap(true);
		dpaint.setDither(true);

		// decodeStream returns null for data it cannot decode, which is reported as a failure with
		// an empty message.
		if (backgroundbmp == null) {
			return false;
		};
		
		// A mutable copy is required so that setPixels can write the dithered pixels back.
		Bitmap mutableBitmap = backgroundbmp.copy(Bitmap.Config.ARGB_8888, true);
		
		if (dodither) {
			// Dithering works in place on a flat row-major array of width*height pixels, on the
			// full decoded image before any scaling.
			int pix[] = new int[mutableBitmap.getWidth() * mutableBitmap.getHeight()];
			mutableBitmap.getPixels(pix, 0, mutableBitmap.getWidth(), 0, 0,
					mutableBitmap.getWidth(), mutableBitmap.getHeight());
			NeFaDitherLib.imagedither(pix, mutableBitmap.getWidth(),
					mutableBitmap.getHeight(), dithertype, dithermethod);
			mutableBitmap.setPixels(pix, 0, mutableBitmap.getWidth(), 0, 0,
					mutableBitmap.getWidth(), mutableBitmap.getHeight());
		}
		Bitmap localbuffer;
		float ratio;
		// The side with the smaller image-to-screen ratio is fitted exactly and the other side
		// overflows, so the result covers the screen. For a 400x200 image on a 220x176 screen, the
		// ratios are 1.82 and 1.14, so height is fitted with ratio 1.136 and the width becomes
		// 352.
		if (((float) mutableBitmap.getWidth() / cdata.scwidth) > ((float) mutableBitmap
				.getHeight() / cdata.scheight)) {
			ratio = (float) mutableBitmap.getHeight() / cdata.scheight;
			int newwidth = (int) (mutableBitmap.getWidth() / ratio);
			localbuffer = Bitmap.createBitmap(newwidth, cdata.scheight,
					Bitmap.Config.ARGB_8888);
			Canvas localcanvas = new Canvas(localbuffer);
			localcanvas.drawBitmap(mutableBitmap, new Rect(0, 0,
					mutableBitmap.getWidth(), mutableBitmap.getHeight()),
					new Rect(0, 0, newwidth, cdata.scheight), dpaint);
		} else {
			ratio = (float) mutableBitmap.getWidth() / cdata.scwidth;
			int newheight = (int) (mutableBitmap.getHeight() / ratio);
			localbuffer = Bitmap.createBitmap(cdata.scwidth, newheight,
					Bitmap.Config.ARGB_8888);
			Canvas localcanvas = new Canvas(localbuffer);
			localcanvas.drawBitmap(mutableBitmap, new Rect(0, 0,
					mutableBitmap.getWidth(), mutableBitmap.getHeight()),
					new Rect(0, 0, cdata.scwidth, newheight), dpaint);
		}
		// Calendar.MONTH counts from 0, so a March date is written with month 02.
		Calendar cal = Calendar.getInstance();
		String fname = String.format("%1$04d%2$02d%3$02d_%4$02d%5$02d%6$02d",
				cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
				cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		String localfilename = context.getFilesDir().getPath()
				+ "/imageset_" + fname + ".png";
		try {
			FileOutputStream fos = new FileOutputStream(localfilename);
			if (fos != null) {
				localbuffer.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
			}
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		
		resmsg = fname;
		return true;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		if (!modesilent) {
			waitDialog.setMessage("Processing "
					+ Integer.toString(progress[0]) + "%");
			// A nonzero maxprog switches the dialog to a progress bar of that size once and is
			// then reset to 0.
			if (maxprog != 0) {
				waitDialog.enableProgressbar(maxprog);
				maxprog = 0;
			}
			waitDialog.setProgress(progress[0]);
		}
	}

	@Override
	protected void onCancelled() {
		if (!modesilent) {
			waitDialog.dismiss();
		}
		resmsg = "Cancelled";
		callback.onFailedDownload(resmsg);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (!modesilent) {
			waitDialog.dismiss();
		}
		if (result) {
			callback.onSuccessDownload(resmsg);
		} else {
			callback.onFailedDownload(resmsg);
		}

	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}

}
