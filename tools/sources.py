#!/usr/bin/env python3
"""Copies the sources that the build compiles into <build dir>/java-src:
src/main/java and the library stand-ins in stubs/java, less each path that
tools/excluded-sources.txt lists (one path a line, relative to src/main/java or
stubs/java; '#' starts a comment that says why it is out). Another list can be
given with mvn -Dsources.excluded=FILE.
  tools/sources.py <basedir> <build dir> <list>"""
import os, shutil, sys

base, out = sys.argv[1], os.path.join(sys.argv[2], 'java-src')
excluded = set()
with open(sys.argv[3], encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
for root in ('src/main/java', 'stubs/java'):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), top)
            if rel in excluded or not name.endswith(('.kt', '.java')):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(top, rel), os.path.join(out, rel))
            count += 1
print(f'sources.py: {count} source files in the build, {len(excluded)} listed out')
