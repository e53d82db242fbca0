#!/usr/bin/env python3
"""Pins the resource ids that the resource-id classes (app/res*, app/resources*, app/layout*) hold.

Writes src/main/res/values/public_p2app.xml (one <public> per name and id) and, for each pinned
name that neither the app's other res files nor a library defines, a plain placeholder in
src/main/res/values/p2app_placeholders.xml (+ res/anim, res/raw files): a string holding its own
name, a colour from the hex digits in its name (else black), a transparent colour drawable, an id,
an empty array. Anim ids (type 0x01) are not pinned: aapt (v1) needs attr as the first type.
Layouts are pinned only where the layout exists (res/layout or a library), so run
this again after layouts are added.

The classes hold ids of more than one build: a type byte that most classes give a resource type is
that type's byte here; names given another byte (resources4/LayoutIds 0x0c, resources2/AttrIds
0x03 = array's byte) are listed on stderr and not pinned.
usage: scripts/res-pins.py   (after one build, which unpacks the libraries' res into target/aar)
"""
import collections, glob, os, re, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(BASE, 'src/main/java')
RES = os.path.join(BASE, 'src/main/res')
LIB_RES = glob.glob(os.path.join(BASE, 'target/aar/main/*/res'))

# aapt2 numbers types alphabetically; the classes' ids follow that order
TYPE_OF = {0x03: 'array', 0x06: 'color', 0x08: 'drawable', 0x0a: 'id',
           0x0d: 'layout', 0x0f: 'mipmap', 0x11: 'raw', 0x12: 'string'}
CLASS_TYPE = [('Attr', 'attr'), ('Array', 'array'), ('Anim', 'anim'), ('Color', 'color'),
              ('Drawable', 'drawable'), ('Layout', 'layout'), ('String', 'string'),
              ('Raw', 'raw'), ('View', 'id'), ('Id', None), ('Resource', None)]

rx = re.compile(r'(?:static\s+final\s+int\s+|^\s+)(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', re.M)
files = sorted(set(glob.glob(JAVA + '/app/res*/*.java') + glob.glob(JAVA + '/app/resource*/*.java')
                   + glob.glob(JAVA + '/app/layout*/*.java')))
pins = {}        # (type, name) -> id
byid = {}        # id -> (type, name)
skipped = []
for f in files:
    cls = os.path.basename(f)[:-5]
    ctype = next((t for k, t in CLASS_TYPE if k in cls), None)
    for name, v in rx.findall(open(f).read()):
        v = int(v, 0)
        if v >> 24 != 0x7f:
            continue
        t = TYPE_OF.get((v >> 16) & 0xff)
        if t is None or (ctype is not None and ctype != t and (ctype, t) != ('drawable', 'mipmap')):
            skipped.append('%s %s 0x%08x' % (os.path.relpath(f, JAVA), name, v))
            continue
        if (t, name) in pins or v in byid:
            continue
        pins[(t, name)] = v
        byid[v] = (t, name)

def res_names(res_dir, skip=()):
    """(type, name) of each resource a res/ folder defines."""
    names = set()
    for f in glob.glob(res_dir + '/values*/*.xml'):
        if os.path.basename(f) in skip:
            continue
        for tag in re.findall(r'<[^!?/][^>]*>', open(f, errors='ignore').read()):
            m, n = re.match(r'<([\w-]+)', tag), re.search(r'\bname="([^"]+)"', tag)
            if not n:
                continue
            t = {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
            if t == 'item':
                it = re.search(r'\btype="(\w+)"', tag)
                t = it.group(1) if it else None
            names.add((t, n.group(1)))
    for d in glob.glob(res_dir + '/*'):
        t = os.path.basename(d).split('-')[0]
        if t != 'values' and os.path.isdir(d):
            for f in os.listdir(d):
                names.add((t, f.split('.')[0]))
    return names

lib = set()
for d in LIB_RES:
    lib |= res_names(d)
own = res_names(RES, skip=('public_p2app.xml', 'p2app_placeholders.xml'))

def color_of(name):
    if name == 'white':  # cards and dialogs lie on it with the default dark text
        return '#FFFFFFFF'
    m = re.search(r'(?<![0-9a-fA-F])([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?![0-9a-fA-F])', name)
    return '#' + (m.group(1) if len(m.group(1)) == 8 else 'FF' + m.group(1)) if m else '#FF000000'

public, values = [], []
os.makedirs(RES + '/values', exist_ok=True)
for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
    have = (t, n) in lib or (t, n) in own
    if t == 'layout' and not have:
        continue
    public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
    if have and t != 'id':      # ids of library layouts are not defined yet when aapt checks pins
        continue
    if t == 'string':
        values.append('    <string name="%s">%s</string>' % (n, n))
    elif t == 'color':
        values.append('    <color name="%s">%s</color>' % (n, color_of(n)))
    elif t in ('drawable', 'mipmap'):
        values.append('    <item type="%s" name="%s">#00000000</item>' % (t, n))
    elif t == 'id':
        values.append('    <item type="id" name="%s"/>' % n)
    elif t == 'array':
        values.append('    <%s name="%s"/>' % ('integer-array' if 'int' in n else 'string-array', n))
    elif t == 'anim':
        os.makedirs(RES + '/anim', exist_ok=True)
        open(RES + '/anim/%s.xml' % n, 'w').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<!-- placeholder -->\n'
            '<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:duration="200" android:fromAlpha="1.0" android:toAlpha="1.0" />\n')
    elif t == 'raw':
        os.makedirs(RES + '/raw', exist_ok=True)
        open(RES + '/raw/%s' % n, 'w').write('placeholder\n')

hdr = '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by scripts/res-pins.py -->\n<resources>\n'
open(RES + '/values/public_p2app.xml', 'w').write(hdr + '\n'.join(public) + '\n</resources>\n')
open(RES + '/values/p2app_placeholders.xml', 'w').write(hdr + '\n'.join(values) + '\n</resources>\n')
print('pinned %d, placeholders %d, not pinned (other build) %d' % (len(public), len(values), len(skipped)),
      file=sys.stderr)
for s in skipped:
    print('  other build: ' + s, file=sys.stderr)
