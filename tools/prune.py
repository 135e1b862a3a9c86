#!/usr/bin/env python3
"""Computes the largest set of source files that compiles together; writes it to sources.txt.
Usage: tools/prune.py [--write] [--direct] [--start LIST] [--work DIR]  (after ./build.sh prepare)
Candidates: every .kt/.java under src/main/java and stubs/src. Loop: kotlinc (kt files, with the
candidate java files as sources for symbols); remove files with errors and every candidate that
(by a textual dependency graph) refers to them; once Kotlin is clean, javac the java files against
the Kotlin output; remove erroring files the same way; repeat until both are clean."""
import os, re, subprocess, sys, collections, shutil, time
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
WORK = sys.argv[sys.argv.index('--work')+1] if '--work' in sys.argv else 'build/prune'
def classpath(out, pom_args):
    # The compile class path and the Kotlin compiler's, asked of Maven once and kept in build/.
    if not os.path.exists(out):
        subprocess.run(['mvn', '-q'] + pom_args + ['dependency:build-classpath', '-Dmdep.outputFile=' + os.path.abspath(out)], check=True)
    return open(out).read().strip()
CP = classpath('build/app-cp.txt', [])
KCP = classpath('build/kotlinc-cp.txt', ['-f', 'tools/kotlinc-pom.xml'])
files = {}
for base in ('src/main/java', 'stubs/src'):
    for dp, dn, fn in os.walk(base):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                p = os.path.join(dp, f)
                files[p] = open(p, encoding='utf-8', errors='replace').read()
pkg_of = {}; fq = {}; bypkg = collections.defaultdict(dict); pkgfiles = collections.defaultdict(set)
for p, s in files.items():
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pkg = m.group(1) if m else ''
    pkg_of[p] = pkg; pkgfiles[pkg].add(p)
    names = set(re.findall(r'^\s*(?:(?:public|private|internal|protected|abstract|final|static|sealed|data|open|enum|inner|annotation|value|fun)\s+)*(?:class|interface|enum|object|@interface)\s+(\w+)', s, re.M))
    names.add(os.path.splitext(os.path.basename(p))[0])
    for n in names:
        fq[pkg + '.' + n] = p; bypkg[pkg][n] = p
deps = {}
for p, s in files.items():
    d = set(); pkg = pkg_of[p]
    for imp in re.findall(r'^import\s+([\w.]+)', s, re.M):
        parts = imp.split('.'); found = False
        for i in range(len(parts), 0, -1):
            q = '.'.join(parts[:i])
            if q in fq: d.add(fq[q]); found = True; break
        if not found:
            q = '.'.join(parts[:-1])
            if q in pkgfiles and q != pkg: d |= pkgfiles[q]
    words = set(re.findall(r'\b[A-Za-z_]\w*', s))
    for n, q in bypkg[pkg].items():
        if n in words and q != p: d.add(q)
    for q in re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', s):
        if q in fq: d.add(fq[q])
    deps[p] = d
rdeps = collections.defaultdict(set)
for p, d in deps.items():
    for q in d: rdeps[q].add(p)
exclude = set()
C = set(files) - exclude
if '--start' in sys.argv:
    # Warm start: the last compiling set, plus every file changed since it was computed.
    startf = sys.argv[sys.argv.index('--start') + 1]
    since = os.path.getmtime(startf)
    C = (set(l.strip() for l in open(startf) if l.strip()) | {p for p in files if os.path.getmtime(p) > since}) & set(files)
def remove(bad):
    if '--direct' in sys.argv and it <= 40:
        # Only the files with errors; their dependents go in a later round if they fail then.
        gone = set(bad) & C
        C.difference_update(gone)
        return gone
    st = list(bad); gone = set()
    while st:
        x = st.pop()
        if x in gone or x not in C: continue
        gone.add(x); C.discard(x)
        st.extend(rdeps[x])
    return gone
def run(cmd, log):
    with open(log, 'w') as f:
        return subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT).returncode
def errfiles(log, ext):
    bad = set()
    for l in open(log, errors='replace'):
        m = re.match(r'(?:e: )?(?:file://)?(?:/work/main/)?(\S+?\.' + ext + r'):\d+', l)
        if m and ('error' in l or l.startswith('e:')):
            bad.add(m.group(1))
    return bad
if os.path.exists(WORK): shutil.rmtree(WORK)
os.makedirs(WORK)
it = 0
while True:
    it += 1
    C = {p for p in C if os.path.exists(p)}
    kt = sorted(p for p in C if p.endswith('.kt')); jv = sorted(p for p in C if p.endswith('.java'))
    kout = os.path.join(WORK, 'k%d' % it); os.makedirs(kout)
    open(os.path.join(WORK, 'kargs'), 'w').write('\n'.join(kt + jv))
    if kt:
        rc = run(['java', '-Xmx6g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-nowarn', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xjvm-default=all', '-cp', CP, '-d', kout, '@' + os.path.join(WORK, 'kargs')], os.path.join(WORK, 'kotlin%d.log' % it))
        bad = errfiles(os.path.join(WORK, 'kotlin%d.log' % it), 'kt') | errfiles(os.path.join(WORK, 'kotlin%d.log' % it), 'java')
        if rc != 0:
            if not bad:
                retries = globals().get('retries', 0) + 1; globals()['retries'] = retries
                if retries <= 3:
                    print('kotlinc failed without file errors, retrying'); time.sleep(10); continue
                print('kotlinc failed without file errors; see', os.path.join(WORK, 'kotlin%d.log' % it)); sys.exit(1)
            g = remove(bad); print(f'iter {it}: kotlin errors in {len(bad)} files, removed {len(g)}, left {len(C)}', flush=True); continue
    jout = os.path.join(WORK, 'j%d' % it); os.makedirs(jout)
    open(os.path.join(WORK, 'jargs'), 'w').write('\n'.join(jv))
    if jv:
        rc = run(['javac', '-J-Xmx6g', '-XDshould-stop.ifError=FLOW', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-cp', CP + ':' + kout, '-d', jout, '@' + os.path.join(WORK, 'jargs')], os.path.join(WORK, 'java%d.log' % it))
        if rc != 0:
            bad = errfiles(os.path.join(WORK, 'java%d.log' % it), 'java')
            if not bad:
                print('javac failed without file errors; see', os.path.join(WORK, 'java%d.log' % it)); sys.exit(1)
            g = remove(bad); print(f'iter {it}: java errors in {len(bad)} files, removed {len(g)}, left {len(C)}', flush=True); continue
    break
print(f'compiles: {len(C)} of {len(files)} files')
if '--write' in sys.argv:
    open('sources.txt', 'w').write(''.join(p + '\n' for p in sorted(C)))
