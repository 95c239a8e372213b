/*
 * Custom dialog, styled and laid out from the ppa_progress resources, showing an animated image, a
 * message and up to two progress bars. The animation drawable is loaded in the constructor, but it
 * is attached and started only on the first window focus change, and dismiss stops it. Each
 * progress bar stays unused until its enable method is called; progress updates sent before that
 * are ignored.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ppa_progress extends Dialog {
	commondata cdata = commondata.getInstance();

	public Drawable ppa_anime;
	private AnimationDrawable mADrawable;

	private ProgressBar progressBar;
	private ProgressBar progressBar2;

	public ppa_progress(Context context) {
		super(context, R.style.PpaProgressDialog);

		this.setContentView(R.layout.ppa_progress);
		ppa_anime = context.getResources().getDrawable(R.drawable.anim_ppaemon);

		progressBar = null;
		progressBar2 = null;
		mADrawable = null;

		// Touches outside the dialog window do not close it.
		setCanceledOnTouchOutside(false);
		
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// The null check makes the setup run once, so later focus changes neither rebind nor
		// restart the animation. The cast requires anim_ppaemon to be an AnimationDrawable.
		if (mADrawable == null) {

			mADrawable = (AnimationDrawable) ppa_anime;
			ImageView theImage = (ImageView) findViewById(R.id.ppa_animeview);
			theImage.setImageDrawable(mADrawable);

			// Starting through a posted Runnable delays start until the image view's queue runs,
			// after the drawable has been set on it.
			theImage.post(new Runnable() {
				public void run() {
					if (mADrawable != null) {
						mADrawable.start();
					}
				}
			});

		}

	}

	public void dismiss() {
		if (mADrawable != null) {
			mADrawable.stop();
		}
		super.dismiss();
	}

	public void setMessage(String msg) {
		TextView tv;
		tv = (TextView) findViewById(R.id.ppa_message);
		tv.setText(msg);
	}

	/**
	 * Each call makes the primary bar visible and resets it to 0 of the given maximum.
	 */
	public void enableProgressbar(int max) {
		progressBar = (ProgressBar) findViewById(R.id.ppa_progressbar);
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setMax(max);
		progressBar.setProgress(0);
	}
	public void setProgress(int pos) {
		if( progressBar != null ) {
			progressBar.setProgress(pos);
		}
		
	}
	public void enableProgressbar2(int max) {
		// The secondary bar depends on the primary bar: if the primary is not yet enabled, it is
		// enabled with a maximum of 100.
		if (progressBar == null) {
			enableProgressbar(100);
		}
		// Adds right and bottom padding to the primary bar once the secondary bar is shown.
		progressBar.setPadding(0, 0, 3, 2);
		progressBar2 = (ProgressBar) findViewById(R.id.ppa_subprogressbar);
		progressBar2.setVisibility(View.VISIBLE);
		progressBar2.setMax(max);
		progressBar2.setProgress(0);
	}
	public void setProgress2(int pos) {
		if( progressBar2 != null ) {
			progressBar2.setProgress(pos);
		}
		
	}


}
