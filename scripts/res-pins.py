#!/usr/bin/env python3
"""Pins the resource ids that the resource-id classes (app/res*, app/resources*, app/layout*) hold.

Writes src/main/res/values/public_p2app.xml (one <public> per name and id) and, for each pinned
name that neither the app's other res files nor a library defines, a plain placeholder in
src/main/res/values/p2app_placeholders.xml (+ res/anim, res/raw, res/drawable, res/mipmap files): a
string of plain words made from its name (a unit as its unit, with the values the code formats into
it), a colour from the hex digits in its name (else black), an id, an empty array, and for art a
small solid PNG (a selector: a state list, its checked/selected/pressed state apart), its colour
from its name: on/selected/checked states strong, off/normal/unchecked ones light grey, backgrounds
light so that text stays readable. The files it writes carry its mark and are rewritten each run. Anim ids (type 0x01) are not pinned: aapt (v1) needs attr as the first type.
Layouts are pinned only where the layout exists (res/layout or a library), so run
this again after layouts are added.

The classes hold ids of more than one build: a type byte that most classes give a resource type is
that type's byte here; names given another byte (resources4/LayoutIds 0x0c, resources2/AttrIds
0x03 = array's byte) are listed on stderr and not pinned.
usage: scripts/res-pins.py   (after one build, which unpacks the libraries' res into target/aar)
"""
import collections, glob, hashlib, os, re, struct, sys, zlib

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(BASE, 'src/main/java')
RES = os.path.join(BASE, 'src/main/res')
LIB_RES = glob.glob(os.path.join(BASE, 'target/aar/main/*/res'))
if not LIB_RES:
    sys.exit('no library res in target/aar/main: build once first')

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

PNG_MARK = b'res-pins placeholder'
XML_MARK = '<!-- placeholder: scripts/res-pins.py -->'


def ours(f):
    """Whether a res file is a placeholder that this script wrote."""
    with open(f, 'rb') as fh:
        head = fh.read(200)
    return PNG_MARK in head or XML_MARK.encode() in head


def res_names(res_dir, skip=()):
    """(type, name) of each resource a res/ folder defines (art given as transparent #00000000 shows nothing: not counted)."""
    names = set()
    for f in glob.glob(res_dir + '/values*/*.xml'):
        if os.path.basename(f) in skip:
            continue
        text = re.sub(r'<item type="(?:drawable|mipmap)"[^>]*>#00000000</item>', '', open(f, errors='ignore').read())
        for tag in re.findall(r'<[^!?/][^>]*>', text):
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
                if res_dir != RES or not ours(os.path.join(d, f)):
                    names.add((t, f.split('.')[0]))
    return names

lib = set()
for d in LIB_RES:
    lib |= res_names(d)
own = res_names(RES, skip=('public_p2app.xml', 'p2app_placeholders.xml'))

def color_of(name):
    if name == 'white':  # cards and dialogs lie on it with the default dark text
        return '#FFFFFFFF'
    if name == 'transparent':  # what it lies on shows through, as the name says
        return '#00000000'
    m = re.search(r'(?<![0-9a-fA-F])([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?![0-9a-fA-F])', name)
    return '#' + (m.group(1) if len(m.group(1)) == 8 else 'FF' + m.group(1)) if m else '#FF000000'

def png(rgba, size=24):
    """A size x size PNG of one colour, with this script's mark."""
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    row = b'\x00' + bytes(rgba) * size
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'tEXt', b'Software\x00' + PNG_MARK)
            + chunk(b'IDAT', zlib.compress(row * size, 9)) + chunk(b'IEND', b''))


ON = r'(?:^|_)(?:sel|select|selected|on|checked|check|press|pressed|p|active|focus|light|today)(?:_|$)'
OFF = r'(?:^|_)(?:unsel|unselect|unselected|un_select|off|unchecked|uncheck|normal|nor|n|disable|disabled|default|gray|grey)(?:_|$)'
ON_RGB, OFF_RGB = (0x1E, 0x88, 0xE5), (0xC4, 0xC4, 0xC4)


def art_rgb(name):
    """The colour of a placeholder picture: its state's, a colour its name gives, or one from its name."""
    m = re.search(r'(?<![0-9a-fA-F])([0-9a-fA-F]{6})(?![0-9a-fA-F])', name)
    if re.search(r'_(?:checked|selected)$', name):  # the state it ends in is its own: todo_blue_off_checked
        return ON_RGB
    if re.search(OFF, name) or 'un_select' in name:
        return OFF_RGB
    if re.search(ON, name):
        return ON_RGB
    if m:
        return tuple(bytes.fromhex(m.group(1)))
    for word, rgb in (('white', (0xF5, 0xF5, 0xF5)), ('black', (0x42, 0x42, 0x42)), ('red', (0xE5, 0x39, 0x35)),
                      ('blue', (0x42, 0x8B, 0xF5)), ('green', (0x43, 0xA0, 0x47)), ('yellow', (0xFB, 0xC0, 0x2D))):
        if re.search(r'(?:^|_)' + word + r'(?:_|$)', name):
            return rgb
    h = hashlib.md5(name.encode()).digest()
    hue = h[0] * 6 / 256
    # backgrounds, shapes and buttons light (text on them stays readable), other art in mid tones
    lo, hi = (0xD8, 0xF4) if re.search(r'bg|background|shape|corner|conner|btn|button|dialog|line|divider', name) \
        else (0x50, 0xC8)
    x = 1 - abs(hue % 2 - 1)
    r, g, b = [(1, x, 0), (x, 1, 0), (0, 1, x), (0, x, 1), (x, 0, 1), (1, 0, x)][int(hue)]
    return tuple(int(lo + (hi - lo) * c) for c in (r, g, b))


def selector(name):
    """A state list: the checked, selected and pressed states strong, the rest light grey."""
    def item(state, rgb):
        return ('    <item%s>\n        <shape><solid android:color="#FF%02X%02X%02X" />'
                '<size android:width="20dp" android:height="20dp" /></shape>\n    </item>\n'
                % (((' android:%s="true"' % state) if state else '',) + rgb))
    return ('<?xml version="1.0" encoding="utf-8"?>\n' + XML_MARK + '\n'
            '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
            + ''.join(item(st, ON_RGB) for st in ('state_checked', 'state_selected', 'state_pressed'))
            + item(None, art_rgb(name.replace('select', '').replace('check', ''))) + '</selector>\n')


UNITS = {'mile': 'mi', 'km': 'km', 'kg': 'kg', 'cm': 'cm', 'inch': 'in', 'foot': 'ft', 'pound': 'lb',
         'lb': 'lb', 'hour': 'h', 'minute': 'min', 'second': 's', 'centigrade': '\u00b0C',
         'fahrenheit': '\u00b0F', 'kcal': 'kcal', 'bpm': 'bpm', 'day': 'days', 'distance': 'km',
         'heart': 'bpm', 'percent': '%', 'progress': '%', 'score': 'points', 'weight': 'kg',
         'height': 'cm', 'step': 'steps', 'money': 'yuan', 'time': 'times', 'temperature': '\u00b0C'}
PREFIX = ('common', 'device', 'home', 'mine', 'sport', 'sports', 'log', 'my', 'module', 'app')
KEEP = r'_app_id$|_client_token$'      # settings the code hands to an SDK, not words to show


def java_sources():
    built = set(l.split('#')[0].strip() for l in open(os.path.join(BASE, 'scripts/not-built.txt')) if l.strip())
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            p = os.path.join(d, f)
            if f.endswith(('.java', '.kt')) and os.path.relpath(p, JAVA) not in built:
                yield open(p, errors='ignore').read()


def call_args(t, i):
    """The top-level arguments of the call whose '(' is at t[i]."""
    depth, args, cur = 0, [], ''
    for c in t[i:i + 2000]:
        if c in '([{':
            depth += 1
            if depth == 1:
                continue
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return args + [cur.strip()] if cur.strip() else args
        elif c == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
            continue
        cur += c
    return args


def format_counts(names):
    """How many values the code formats into each string: getString(id, a, b),
    String.format([locale,] getString(id), a) and getString(id).format(a)."""
    counts = {}
    rx_get = re.compile(r'\b(?:getString|getStr|getStringRes)\s*\(\s*(?:[\w.]+\.)?(\w+)\s*([,)])')
    for t in java_sources():
        for m in rx_get.finditer(t):
            n = m.group(1)
            if n not in names:
                continue
            k = 0
            if m.group(2) == ',':
                k = len(call_args(t, t.index('(', m.start()))) - 1
            else:
                after = t[m.end():m.end() + 12]
                if re.match(r'\s*\.format\(', after):
                    k = len(call_args(t, m.end() + after.index('(')))
                else:
                    f = t.rfind('format(', max(0, m.start() - 60), m.start())
                    if f >= 0 and re.fullmatch(r'[\s\w.,()]*', t[f + 7:m.start()]):
                        a = call_args(t, f + 6)
                        k = max(0, len(a) - 1 - sum(1 for x in a[:1] if 'Locale' in x))
            counts[n] = max(counts.get(n, 0), k)
    return counts


def words_of(name, nvals=0):
    """Plain text made from a string's name: a unit as its unit, else its words."""
    parts = name.split('_')
    if re.search(KEEP, name):
        return name
    if parts[-1] == 'unit' and len(parts) > 1 and parts[-2] in UNITS:
        text = UNITS[parts[-2]]
    elif 'unit' in parts[:-1] and parts[-1] in UNITS:
        text = UNITS[parts[-1]]
    elif name in UNITS.values() or name in ('kcal', 'bpm', 'cal_kcal', 'kg'):
        text = name.split('_')[-1]
    else:
        if len(parts) > 1 and parts[0] in PREFIX:     # the module's prefix
            parts = parts[1:]
        if len(parts) > 1 and parts[-1] == 'title':
            parts = parts[:-1]
        text = re.sub(r'([a-z])(\d)', r'\1 \2', ' '.join(parts))
        text = re.sub(r'([a-z])([A-Z])', r'\1 \2', text).strip()
        text = text[:1].upper() + text[1:]
    return text + ''.join(' %%%d$s' % (i + 1) for i in range(nvals))


for d in (RES + '/drawable', RES + '/mipmap'):
    for f in glob.glob(d + '/*'):
        if ours(f):
            os.remove(f)
fmt = format_counts({n for t, n in pins if t == 'string'})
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
        text = words_of(n, fmt.get(n, 0))
        values.append('    <string name="%s"%s>%s</string>' % (
            n, ' formatted="false"' if '%' in text and not fmt.get(n) else '', text))
    elif t == 'color':
        values.append('    <color name="%s">%s</color>' % (n, color_of(n)))
    elif t in ('drawable', 'mipmap'):
        os.makedirs(RES + '/' + t, exist_ok=True)
        if t == 'drawable' and 'selector' in n:
            open(RES + '/drawable/%s.xml' % n, 'w').write(selector(n))
        else:
            open(RES + '/%s/%s.png' % (t, n), 'wb').write(png(art_rgb(n) + (0xFF,)))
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
