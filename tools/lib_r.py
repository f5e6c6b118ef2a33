#!/usr/bin/env python3
"""Writes one R.java per library package, holding that library's own R.txt symbols with the app's final ids.
usage: lib_r.py app/R.txt out_dir app_package pkg=lib/R.txt ..."""
import os, sys
from collections import defaultdict

def read(path):
    rows = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return rows

final = read(sys.argv[1])
out, app = sys.argv[2], sys.argv[3]
wanted = defaultdict(set)
for arg in sys.argv[4:]:
    pkg, path = arg.split('=', 1)
    if pkg != app:
        wanted[pkg].update(read(path).keys())
for pkg, keys in wanted.items():
    by_type = defaultdict(list)
    for key in sorted(keys):
        if key in final:
            by_type[key[0]].append((key[1],) + final[key])
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, rows in sorted(by_type.items()):
            f.write(f'  public static final class {typ} {{\n')
            for name, jtype, value in rows:
                f.write(f'    public static final {jtype} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')
