/*
 * Pair of callbacks reporting a download's success or failure, each with a result string.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

public interface DownloadTaskCallback {
		public void onSuccessDownload(String result);
		public void onFailedDownload(String result);
}
