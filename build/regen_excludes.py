#!/usr/bin/env python3
"""Recompute build-excludes/*.txt from scratch for the checkout in the current directory.

Empties every list (keeping its comment header), compiles, puts each file with an error on its
part's list, adds the files that import a class only excluded files define, and repeats until the
build succeeds. Usage: python3 build/regen_excludes.py [--keep]  (--keep: start from the lists as they are)
"""
import re, os, sys, subprocess, time, importlib.util
spec = importlib.util.spec_from_file_location('parts', os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'shared', 'parts.py'))
parts = importlib.util.module_from_spec(spec); spec.loader.exec_module(parts)
rows = parts.prefixes()
SRC = 'src/main/java/'
EXD = 'build-excludes'

def read_lists():
    pats = []
    for f in os.listdir(EXD):
        for l in open(os.path.join(EXD, f)):
            l = l.strip()
            if l and not l.startswith('#'):
                pats.append(l)
    return pats

first = subprocess.run(['git', 'ls-tree', '-r', '--name-only', subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]], capture_output=True, text=True).stdout.split('\n')
first = [n[len(SRC):] for n in first if n.startswith(SRC)]

def part(f):
    p = parts.part_of(f, rows)
    if p != '?':
        return p
    best = max(first, key=lambda g: len(os.path.commonprefix([f, g])))
    return parts.part_of(best, rows)

def add(files):
    byp = {}
    for f in files:
        byp.setdefault(part(f), []).append(f)
    for p, fs in byp.items():
        with open(f'{EXD}/{p}.txt', 'a') as fh:
            for f in sorted(fs):
                fh.write(f.replace('$$', '$?') + '\n')

all_files = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            all_files.append(os.path.join(d, f)[len(SRC):])
defs = {}; imps = {}
for f in all_files:
    t = open(SRC + f, encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pkg = m.group(1) if m else ''
    for c in re.findall(r'^(?:[\w@ ]*\s)?(?:class|interface|object|enum|@interface|typealias)\s+(\w+)', t, re.M):
        defs.setdefault(pkg + '.' + c, set()).add(f)
    imps[f] = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+?)(?:\s+as\s+\w+)?\s*;?\s*$', t, re.M))

reasons = {}

def closure():
    pats = [parts.ant_regex(p) for p in read_lists()]
    ex = set(f for f in all_files if any(p.match(f) for p in pats))
    new = set(); changed = True
    while changed:
        changed = False
        for f in all_files:
            if f in ex or f in new:
                continue
            for i in imps[f]:
                ps = i.split('.')
                for k in range(len(ps), 1, -1):
                    q = '.'.join(ps[:k])
                    if q in defs:
                        if all(d in ex or d in new for d in defs[q]):
                            new.add(f); changed = True
                            reasons[f] = 'needs ' + q + ', which is left out too'
                        break
                if f in new:
                    break
    add(new)
    return len(new)

if '--keep' not in sys.argv:
    for f in os.listdir(EXD):
        head = [l for l in open(os.path.join(EXD, f)) if l.startswith('#')]
        open(os.path.join(EXD, f), 'w').writelines(head)
for it in range(100):
    t = time.time()
    out = subprocess.run(['mvn', '-o', '-q', '-B', 'clean', 'compile'], capture_output=True, text=True).stdout
    open('target-regen.log', 'w').write(out)
    files = set()
    for m in re.finditer(r'^\[ERROR\] (?:file://)?\S*?/target/selected-src/(\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\]) (.*)$', out, re.M):
        files.add(m.group(1))
        msg = m.group(2).strip()
        if msg.startswith('cannot find symbol'):
            sym = re.search(r'symbol:\s+(.*)', out[m.end():m.end() + 400])
            if sym:
                msg = 'cannot find ' + sym.group(1).strip()
        reasons.setdefault(m.group(1), msg)
    if not files:
        ok = 'ERROR' not in out
        print(it, 'build', 'succeeds' if ok else 'FAILS for another reason: see target-regen.log', flush=True)
        break
    add(files)
    n = closure()
    print(it, 'errors in', len(files), 'files; closure added', n, round(time.time() - t), 's', flush=True)
os.remove('target-regen.log') if os.path.exists('target-regen.log') and 'ERROR' not in open('target-regen.log').read() else None
for f in os.listdir(EXD):
    lines = open(os.path.join(EXD, f)).read().splitlines()
    head = [l for l in lines if l.startswith('#')]
    body = sorted(set(l for l in lines if l.strip() and not l.startswith('#')))
    open(os.path.join(EXD, f), 'w').write('\n'.join(head + body) + '\n')
import json
json.dump(reasons, open('target/excluded-reasons.json', 'w'), indent=0)
