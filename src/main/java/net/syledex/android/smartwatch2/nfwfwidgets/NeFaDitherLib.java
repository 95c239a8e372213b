package net.syledex.android.smartwatch2.nfwfwidgets;

/**
 * Reduces a picture in place to the fewer colours the watch screen shows. type is the number of
 * bits kept per colour channel: 2 (64 colours) for the picture set screen's quick import, 4 (4096
 * colours) for the import with the dither option. method 3 spreads each pixel's rounding error
 * over the pixels not yet done (Floyd-Steinberg); any other method only rounds each pixel.
 */
public class NeFaDitherLib {
	public static void imagedither(int[] pixels, int width, int height, int type, int method) {
		int levels = (1 << type) - 1;
		// errors, times 16, of this row and the next, per channel, with a column spare at each end
		int[][] cur = new int[3][width + 2], next = new int[3][width + 2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int p = pixels[y * width + x], out = p & 0xff000000;
				for (int ch = 0; ch < 3; ch++) {
					int shift = 16 - ch * 8;
					// Pixel x's error sits at index x + 1; the spare end columns catch edge spread
					// that is never read.
					int v = Math.max(0, Math.min(255, ((p >> shift) & 0xff) + cur[ch][x + 1] / 16));
					// With type 2, v 100 gives round(1.18) = 1, so 85.
					int q = Math.round(v * levels / 255f) * 255 / levels;
					out |= q << shift;
					if (method == 3) {
						int e = v - q;
						cur[ch][x + 2] += e * 7;
						next[ch][x] += e * 3;
						next[ch][x + 1] += e * 5;
						next[ch][x + 2] += e;
					}
				}
				pixels[y * width + x] = out;
			}
			int[][] t = cur;
			cur = next;
			next = t;
			// The swapped-in row must restart at zero before it gathers errors.
			for (int[] row : next) java.util.Arrays.fill(row, 0);
		}
	}
}
