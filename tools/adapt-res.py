#!/usr/bin/env python3
"""Adapts the unpacked libraries' res/ folders so that Debian's aapt (v1) links them.

Usage: adapt-res.py DIR...  (each DIR a res/ folder, changed in place)
The changes, per shared/GUIDE.md: <id name="x"/> becomes <item type="id" name="x"/>; format= is
dropped from <attr name="android:..."> uses; "@id/ becomes "@+id/ in layouts; <macro> definitions
are expanded where @macro/ is used and removed; a percent <dimen> becomes an <item type="dimen">;
folders qualified -v30 and above are dropped; in styleables <attr name="android:lStar"/> becomes
<attr name="android_lStar" format="float"/>.
"""
import os, re, shutil, sys

def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

def adapt(res):
    macros = {}
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        if api_level(folder) >= 30:
            shutil.rmtree(path)
            continue
        if folder.startswith('values'):
            for name in os.listdir(path):
                f = os.path.join(path, name)
                s = open(f, encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            f = os.path.join(path, name)
            if not name.endswith('.xml'):
                continue
            s = open(f, encoding='utf-8').read()
            t = s
            if folder.startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
                t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
            if folder.startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)

for d in sys.argv[1:]:
    adapt(d)
