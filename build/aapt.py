#!/usr/bin/env python3
"""Builds R.java and the resource table from src/main/res with Debian's aapt.

Every resource that res/ defines keeps the id that src/main/R.java (the first commit's R) gives it:
a first aapt pass lists what res/ defines, a public.xml pins those ids, and the second pass writes
target/generated-sources/r/.../R.java and target/resources.ap_. Robolectric finds both through
com/android/tools/test_config.properties, written into target/test-classes.
Run from the project's root:  python3 build/aapt.py /usr/share/android-framework-res/framework-res.apk
"""
import os, re, subprocess, sys

PACKAGE = 'net.syledex.android.smartwatch2.nfwfwidgets'
RES = 'src/main/res'
MANIFEST = 'src/main/AndroidManifest.xml'
TARGET = 'target'


def ids(path):
	"""(type, name) -> id of every int constant in an R.java, the styleable indexes left out."""
	found, kind = {}, None
	for line in open(path, encoding='utf-8'):
		m = re.search(r'class (\w+)\s*\{', line)
		if m:
			kind = m.group(1)
			continue
		m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', line)
		if m and kind != 'styleable':
			found[(kind, m.group(1))] = int(m.group(2), 16)
	return found


def aapt(framework, rdir, *extra):
	os.makedirs(rdir, exist_ok=True)
	subprocess.run(['aapt', 'package', '-f', '-m', '-J', rdir, '-M', MANIFEST, '-S', RES,
			'-I', framework] + list(extra), check=True)
	return os.path.join(rdir, *PACKAGE.split('.'), 'R.java')


def main():
	framework = sys.argv[1]
	first = ids('src/main/R.java')
	defined = ids(aapt(framework, os.path.join(TARGET, 'aapt-pass1')))
	pinned = sorted((first[key], key) for key in defined if key in first)
	values = os.path.join(TARGET, 'aapt-public', 'values')
	os.makedirs(values, exist_ok=True)
	with open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8') as f:
		f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
		for rid, (kind, name) in pinned:
			# ids that layouts make with @+id count as defined only once declared here too
			if kind == 'id':
				f.write('\t<item type="id" name="%s" />\n' % name)
			f.write('\t<public type="%s" name="%s" id="0x%08x" />\n' % (kind, name, rid))
		f.write('</resources>\n')
	apk = os.path.join(TARGET, 'resources.ap_')
	aapt(framework, os.path.join(TARGET, 'generated-sources', 'r'), '-S', os.path.dirname(values),
			'--auto-add-overlay', '-F', apk)
	config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
	os.makedirs(config, exist_ok=True)
	with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
		f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
		f.write('android_merged_manifest=%s\n' % os.path.abspath(MANIFEST))
		f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
	main()
