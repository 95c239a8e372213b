/*
 * Checks that resource ids stay stable. The checked-in src/main/R.java is parsed as text, and each
 * id in it is compared with the generated R class and with the entry name the resources return for
 * that id.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	/** Every resource res/ defines keeps the first commit's id (src/main/R.java), and resolves to its own name. */
	@Test
	public void resourcesKeepTheFirstCommitsIds() throws Exception {
		Map<String, Integer> first = new HashMap<String, Integer>();
		// type matches each nested class header, such as drawable or string, and id matches each
		// constant. kind carries the latest class name, so ids are keyed like drawable/icon.
		Pattern type = Pattern.compile("class (\\w+)\\s*\\{"), id = Pattern.compile("static final int (\\w+)\\s*=\\s*0x(\\w+)\\s*;");
		String kind = null;
		for (String line : Files.readAllLines(Paths.get("src/main/R.java"))) {
			Matcher m = type.matcher(line);
			if (m.find()) kind = m.group(1);
			m = id.matcher(line);
			// The value is parsed as a long and then narrowed, because Integer.parseInt rejects
			// hex above 0x7fffffff, while the cast keeps the same 32 bits.
			if (m.find()) first.put(kind + "/" + m.group(1), (int) Long.parseLong(m.group(2), 16));
		}
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		for (Class<?> c : R.class.getClasses()) {
			// styleable holds attribute arrays and indexes rather than resource ids, so it is left
			// out.
			if (c.getSimpleName().equals("styleable")) continue;
			for (Field f : c.getFields()) {
				Integer expected = first.get(c.getSimpleName() + "/" + f.getName());
				// Only fields present in both the parsed file and the generated class are
				// compared.
				if (expected == null) continue;
				assertEquals(c.getSimpleName() + "/" + f.getName(), (int) expected, f.getInt(null));
				assertEquals(f.getName(), res.getResourceEntryName(expected));
				checked++;
			}
		}
		// This guards against a parse that matched nothing, which would otherwise pass with zero
		// comparisons.
		assertTrue(checked > 0);
		assertEquals(0x7f020427, R.drawable.icon);
	}
}
