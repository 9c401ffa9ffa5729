#!/usr/bin/env python3
"""Writes R classes from aapt's R.txt: the app's packages get the whole table, each library
package only the symbols of its own R.txt, all with the app's ids."""
import os, sys

APP_PACKAGES = ['yyxm.rcxg.fgdkj', 'flc.ast', 'com.valtaza.playphone.lib']

def read(path):
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                kind, typ, name, value = parts
                table.setdefault(typ, {})[name] = (kind, value.strip())
    return table

def write(out, package, symbols, final):
    lines = ['/* Written by build/write-r.py from aapt\'s R.txt. */', 'package %s;' % package, '',
             'public final class R {']
    modifier = 'public static final ' if final else 'public static '
    for typ in sorted(symbols):
        lines.append('    public static final class %s {' % typ)
        for name, (kind, value) in sorted(symbols[typ].items()):
            if kind == 'int[]':
                lines.append('        %sint[] %s = %s;' % (modifier, name, value))
            else:
                lines.append('        %sint %s = %s;' % (modifier, name, value))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')

app = read(sys.argv[1])
for package in APP_PACKAGES:
    write(sys.argv[3], package, app, True)
with open(sys.argv[2]) as f:
    libraries = [line.split() for line in f if line.strip()]
done = set(APP_PACKAGES)
for package, rtxt in libraries:
    if package in done:
        continue
    done.add(package)
    lib = read(rtxt)
    symbols = {typ: {n: app[typ][n] for n in names if n in app.get(typ, {})} for typ, names in lib.items()}
    write(sys.argv[3], package, symbols, False)
