#!/usr/bin/env python3
"""Rewrites the per-file lists of README.md's "Left out of the build" from build-excludes/*.txt.

Usage: python3 build/readme_leftout.py  (after build/regen_excludes.py, whose target/excluded-reasons.json
gives each file's first compiler error). The "Left out on purpose" notes and lines stay as written."""
import os, re, json, sys, importlib.util
spec = importlib.util.spec_from_file_location('parts', os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'shared', 'parts.py'))
parts = importlib.util.module_from_spec(spec); spec.loader.exec_module(parts)
reasons = json.load(open(sys.argv[1] if len(sys.argv) > 1 else 'target/excluded-reasons.json'))
extra = {}  # path -> reason given by hand (left out on purpose)
for m in re.finditer(r'^- `([^`]+)`: (left out on purpose.*)$', open('README.md').read(), re.M):
    extra.setdefault(m.group(1), m.group(2))
SRC = 'src/main/java/'
files = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            files.append(os.path.join(d, f)[len(SRC):])
out = []
for lst in sorted(os.listdir('build-excludes')):
    pats = [parts.ant_regex(l) for l in open('build-excludes/' + lst) if l.strip() and not l.startswith('#')]
    ex = sorted(f for f in files if any(p.match(f) for p in pats))
    if not ex:
        continue
    out.append(f'\n### Part {lst[:-4]} ({len(ex)} files)\n')
    for f in ex:
        r = extra.get(f) or reasons.get(f) or 'does not compile yet'
        r = r.replace('`', "'")
        if len(r) > 160 and not r.startswith('left out on purpose'):
            r = r[:157] + '...'
        out.append(f'- `{f}`: {r}')
text = open('README.md').read()
start = text.index('## Left out of the build')
end = text.index('\n## ', start + 5)
head = '''## Left out of the build

Each file below is on its part's list in `build-excludes/` because it does not compile as the tree
stands, or needs a file that does not; the reason given is the compiler's first word on it (or, for
a file left out on purpose, why). The parts' issues take files off as they are mended.
'''
old = text[start:end]
prose = old[old.index('### Left out on purpose'):old.index('\n### Part ')].strip() + '\n'
text = text[:start] + head + '\n' + prose + '\n'.join(out) + '\n' + text[end:]
open('README.md', 'w').write(text)
