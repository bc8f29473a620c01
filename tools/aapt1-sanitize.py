#!/usr/bin/env python3
"""Make AAR resources (compiled for aapt2) acceptable to aapt v1 (Debian's aapt 10.0.0).

  aapt1-sanitize.py RESDIR...                       rewrite RESDIRs in place (unpacked AARs)
  aapt1-sanitize.py --ids-only-into OUT RESDIR...   only write OUT/values/ids.xml (app res)

Rewrites, in values*/ XML:
  <id name="x"/>                         -> <item type="id" name="x"/>
  <attr format="..." name="android:x"/>  -> <attr name="android:x"/>   (aapt v1 refuses to
                                            re-declare the format of a framework attr)
  <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>
  @android:color/system_*  (API 31)      -> #ff808080   (values-v31/, color-v31/: dynamic colors)
  <macro name="m">v</macro> (aapt2 only) -> removed, every @macro/m replaced by v
  <attr name="android:lStar"/> (API 31)  -> <attr name="android_lStar" format="float"/>: a local
                                            attr whose R field keeps the name the AAR classes use
                                            (ColorStateListItem_android_lStar)
  android:lStar="..." in color XML       -> dropped (only in material's color-v31 palettes)
and declares every id that a layout/menu/... references (@id/x or @+id/x) in
values/zz_aapt1_ids.xml: aapt v1 fails on forward references such as
app:layout_constraintEnd_toStartOf="@id/x" written before android:id="@+id/x"."""
import os, re, sys

ID = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
AFMT1 = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")')
AFMT2 = re.compile(r'(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')
FRAC = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')
SYSCOLOR = re.compile(r'@android:color/system_[a-z0-9_]+')
REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
DECL = re.compile(r'<item\s+type="id"\s+name="([^"]+)"|<item\s+name="([^"]+)"\s+type="id"')

def xml_files(root):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.xml'):
                yield os.path.basename(d).startswith('values'), os.path.join(d, f)

def rewrite_values(root):
    for isval, p in xml_files(root):
        if not isval: continue
        s = open(p, encoding='utf-8').read()
        t = ID.sub(r'<item type="id" name="\1"/>', s)
        t = AFMT2.sub(r'\1', AFMT1.sub(r'\1\2', t))
        t = FRAC.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = SYSCOLOR.sub('#ff808080', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)

def rewrite_colors(root):
    # color-v31/*.xml (API 31 dynamic colors) name @android:color/system_* of API 31+
    for isval, p in xml_files(root):
        if isval: continue
        s = open(p, encoding='utf-8').read()
        t = SYSCOLOR.sub('#ff808080', s)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)

def missing_ids(root):
    refs, decl = set(), set()
    for isval, p in xml_files(root):
        if os.path.basename(p) == 'zz_aapt1_ids.xml': continue
        s = open(p, encoding='utf-8').read()
        if isval:
            decl.update(a or b for a, b in DECL.findall(s))
            decl.update(ID.findall(s))
        else:
            refs.update(REF.findall(s))
    return sorted(refs - decl)

def write_ids(ids, outdir):
    os.makedirs(os.path.join(outdir, 'values'), exist_ok=True)
    with open(os.path.join(outdir, 'values', 'zz_aapt1_ids.xml'), 'w', encoding='utf-8') as o:
        o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        o.writelines(f'    <item type="id" name="{x}"/>\n' for x in ids)
        o.write('</resources>\n')

# --- API 31+/aapt2-only constructs (needed from androidx.core 1.7 / material 1.7 on) ---
LSTAR_DECL = re.compile(r'<attr\s+name="android:lStar"\s*/>')
LSTAR_ITEM = re.compile(r'<item\s+name="android:lStar"')
LSTAR_XMLATTR = re.compile(r'\s+android:lStar="[^"]*"')
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')

def rewrite_api31(roots):
    files = [p for r in roots for _, p in xml_files(r)]
    macros = {}
    for p in files:
        macros.update((n, v.strip()) for n, v in MACRO_DEF.findall(open(p, encoding='utf-8').read()))
    for p in files:
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\n?', '', s, flags=re.S)
        for _ in range(5):
            t = MACRO_REF.sub(lambda m: macros[m.group(1)], t)
        # android:lStar (API 31) is unknown to the API 29 framework-res.apk: declare a local
        # attr android_lStar instead; R field stays ColorStateListItem_android_lStar
        t = LSTAR_DECL.sub('<attr name="android_lStar" format="float"/>', t)
        t = LSTAR_ITEM.sub('<item name="android_lStar"', t)
        t = LSTAR_XMLATTR.sub('', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)

args = sys.argv[1:]
if args and args[0] == '--ids-only-into':
    out, roots = args[1], args[2:]
    ids = sorted({i for r in roots if os.path.isdir(r) for i in missing_ids(r)})
    if ids: write_ids(ids, out)
else:
    rewrite_api31(args)
    for r in args:
        rewrite_values(r)
        rewrite_colors(r)
        ids = missing_ids(r)
        if ids: write_ids(ids, r)
