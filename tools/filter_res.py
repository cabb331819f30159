"""Copies an AAR's res folder into a form that Debian's aapt (aapt1, framework API 29) links.

Run by tools/prepare.sh: python3 tools/filter_res.py SRC_RES DEST_RES
- folders with qualifiers newer than API 29 are left out;
- <id name=".."/> becomes <item type="id" name=".."/>;
- <macro> values are put in place of their @macro/ references;
- an attr named twice in one declare-styleable is kept once, a framework attr without a format;
- a dimen given in percent is declared as a fraction item;
- @id/ references in layouts become @+id/, which aapt1 needs before the id is declared;
- framework attrs newer than API 29 are renamed in styleables and left out elsewhere.
"""
import os
import re
import shutil
import sys

src, dest = sys.argv[1], sys.argv[2]
NEW_QUALIFIER = re.compile(r'-v(3\d|[4-9]\d)\b')
# Framework attrs newer than API 29. In a declare-styleable each becomes a local attr of the same R
# field name (android_lStar), which tools/prepare.sh declares; elsewhere it is left out.
NEW_ANDROID_ATTRS = {'lStar'}

macros = {}
for folder in os.listdir(src):
    if folder.startswith('values') and not NEW_QUALIFIER.search(folder):
        for name in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()


def resolve(value):
    for _ in range(5):
        value = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), value)
    return value


def dedupe_styleable(match):
    seen = set()
    out = []
    for line in match.group(0).split('\n'):
        a = re.search(r'<attr [^>]*name="([^"]+)"', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


for folder in os.listdir(src):
    if NEW_QUALIFIER.search(folder):
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for name in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
        if not name.endswith('.xml'):
            shutil.copy(s, d)
            continue
        text = open(s, encoding='utf-8').read()
        text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
        text = resolve(text)
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            for attr in NEW_ANDROID_ATTRS:
                text = re.sub(r'<attr name="android:%s"\s*/>' % attr, '<attr name="android_%s"/>' % attr, text)
                text = re.sub(r'\s*<item name="android:%s">.*?</item>' % attr, '', text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
            for attr in NEW_ANDROID_ATTRS:
                text = re.sub(r'\s+android:%s="[^"]*"' % attr, '', text)
        open(d, 'w', encoding='utf-8').write(text)
