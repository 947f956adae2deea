#!/usr/bin/env python3
"""Build step run by the pom in generate-sources.

1. Copies the files of src/main/java that sources.in names and sources.out does not into
   target/selected-sources, so that kotlinc and javac see exactly that set.
2. Unpacks each AAR in target/aars: its classes into target/classes, its res/ for aapt (aapt v1
   knows no <id> tag, so those are rewritten as <item type="id">).
3. Runs aapt over src/main/res and every AAR's res: R.java for the manifest package, each AAR's
   package and every package the selected sources take R from, and the resources apk, with the
   test_config.properties that Robolectric reads; skipped when those inputs are unchanged since the
   last pass.
4. Compiles those R classes into target/classes, so the main compile finds them there.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
TARGET = os.path.join(ROOT, 'target')
SELECTED = os.path.join(TARGET, 'selected-sources')
CLASSES = os.path.join(TARGET, 'classes')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read_patterns(name):
    """Lines of a pattern file; text after the first whitespace (the reason) is dropped."""
    patterns = []
    with open(os.path.join(ROOT, name), encoding='utf-8') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                patterns.append(glob_to_regex(line.split()[0]))
    return patterns


def glob_to_regex(glob):
    out, i = '', 0
    while i < len(glob):
        if glob.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif glob.startswith('**', i):
            out, i = out + '.*', i + 2
        elif glob[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif glob[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(glob[i]), i + 1
    return re.compile(out + r'\Z')


def select_sources():
    ins, outs = read_patterns('sources.in'), read_patterns('sources.out')
    wanted = set()
    for folder, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), SRC).replace(os.sep, '/')
            if any(p.match(rel) for p in ins) and not any(p.match(rel) for p in outs):
                wanted.add(rel)
    for folder, _, files in os.walk(SELECTED):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), SELECTED).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(folder, name))
    for rel in wanted:
        src, dst = os.path.join(SRC, rel), os.path.join(SELECTED, rel)
        st = os.stat(src)
        if os.path.exists(dst):
            dt = os.stat(dst)
            if dt.st_size == st.st_size and dt.st_mtime == st.st_mtime:
                continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    print(f'prepare: {len(wanted)} source files selected')
    return wanted


def unpack_aars():
    """Returns (res folders, packages) of the AARs."""
    res_dirs, packages = [], []
    if not os.path.isdir(AARS):
        return res_dirs, packages
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(UNPACKED, aar[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(AARS, aar))):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('.kotlin_module') or (entry.endswith('.class') and not entry.startswith('META-INF/')):
                                z.extract(entry, CLASSES)
            rewrite_id_tags(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
    return res_dirs, packages


def rewrite_id_tags(res):
    if not os.path.isdir(res):
        return
    for folder, _, files in os.walk(res):
        if os.path.basename(folder).startswith('layout'):
            # aapt v1 wants an id declared before a layout refers to it: '@id/x' -> '@+id/x'
            for name in files:
                path = os.path.join(folder, name)
                text = open(path, encoding='utf-8').read()
                new = text.replace('="@id/', '="@+id/')
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
            continue
        if not os.path.basename(folder).startswith('values'):
            continue
        for name in files:
            path = os.path.join(folder, name)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            # aapt v1 refuses a format on a framework attr named in a styleable
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


R_IMPORT = re.compile(r'^import\s+([\w.]+)\.R(?:\.\w+)?\s*;?\s*$', re.M)
PACKAGE = re.compile(r'^package\s+([\w.]+)', re.M)
R_QUALIFIED = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)*[a-z_]\w*)\.R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|anim|mipmap|raw|array|bool|integer|plurals|xml|menu|animator|font|interpolator|transition)\b')
R_USE = re.compile(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|anim|mipmap|raw|array|bool|integer|plurals|xml|menu|animator|font|interpolator|transition)\b')


def r_packages(wanted):
    packages = set()
    for rel in wanted:
        text = open(os.path.join(SELECTED, rel), encoding='utf-8', errors='replace').read()
        packages.update(R_IMPORT.findall(text))
        packages.update(p for p in R_QUALIFIED.findall(text) if p != 'android')
        if R_USE.search(text):
            m = PACKAGE.search(text)
            if m and not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', text, re.M):
                packages.add(m.group(1))
    return packages


TABLE_FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;')
NESTED_R = ['com/vallenix/android/log/aliyun/R.java', 'com/vallenix/android/business/cet/common/exercise/R.java',
            'com/vallenix/android/business/cet/common/recommend/R.java', 'com/vallenix/android/essay/module/R.java',
            'com/vallenix/android/module/rateapp/R.java']


def first_commit_table():
    """(type, name) -> number from the first commit's R$*.java (and pieces) and nested R.java, kept out of the build."""
    table = {}
    for folder, _, files in os.walk(SRC):
        for name in files:
            m = re.match(r'R\$(\w+)(?:\.\d)?\.java$', name)
            rel = os.path.relpath(os.path.join(folder, name), SRC).replace(os.sep, '/')
            if not m and rel not in NESTED_R:
                continue
            text = re.sub(r'/\*.*?\*/', '', open(os.path.join(folder, name), encoding='utf-8').read(), flags=re.S)
            typ = m.group(1) if m else None
            for line in text.split('\n'):
                c = re.search(r'static\s+final\s+class\s+(\w+)', line)
                if c:
                    typ = c.group(1)
                for field, value in TABLE_FIELD.findall(line):
                    v = int(value, 0)
                    if typ == 'bool' and v >> 16 == 0x7f04:
                        v = 0x7f050000 | (v & 0xffff)   # one file wrote bool as 0x7f04; all others 0x7f05
                    table[(typ, field)] = v
    return table


def defined_names(res_dirs):
    """(type, R field name) that the given res folders define, and the attrs named in declare-styleables."""
    names, styleable_attrs = {}, set()
    for res in res_dirs:
        for folder in os.listdir(res):
            typ = folder.split('-')[0]
            path = os.path.join(res, folder)
            for name in os.listdir(path):
                if typ != 'values':
                    names[(typ, name.split('.')[0])] = name.split('.')[0]
                    continue
                text = open(os.path.join(path, name), encoding='utf-8', errors='replace').read()
                for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*\bname="[^"]+"[^>]*)>', text):
                    n = re.search(r'\bname="([^"]+)"', attrs).group(1)
                    if tag == 'item':
                        t = re.search(r'\btype="(\w+)"', attrs)
                        if not t:
                            continue
                        tag = t.group(1)
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'attr' and 'format=' not in attrs and attrs.rstrip().endswith('/'):
                        if not n.startswith('android:'):
                            styleable_attrs.add(n)   # named in a declare-styleable, defined elsewhere
                        continue
                    if tag not in ('public', 'enum', 'flag', 'skip', 'eat-comment'):
                        names[(tag, n.replace('.', '_'))] = n
    return names, styleable_attrs


def library_pins(res_dirs):
    """A values folder for aapt: pins for the first commit's names that the libraries' res define (src/main/res
    pins its own in values/public.xml), and an attr for each styleable attr that nothing defines."""
    own = os.path.join(ROOT, 'src', 'main', 'res')
    pinned = set()
    public = os.path.join(own, 'values', 'public.xml')
    if os.path.exists(public):
        pinned = set(re.findall(r'<public type="(\w+)" name="([^"]+)"', open(public, encoding='utf-8').read()))
    lib_names, _ = defined_names(res_dirs)
    own_names, wanted_attrs = defined_names([own] if os.path.isdir(own) else [])
    lines = []
    for (typ, name), number in sorted(first_commit_table().items(), key=lambda kv: kv[1]):
        # aapt v1 must put attr first (type 0x01), so the table's anim type (0x01) cannot keep its numbers
        if (typ, name) in pinned or (typ, name) not in lib_names or number >> 16 == 0x7f01:
            continue
        lines.append(f'    <public type="{typ}" name="{lib_names[(typ, name)]}" id="0x{number:08x}"/>')
    for attr in sorted(wanted_attrs - {n for t, n in list(lib_names) + list(own_names) if t == 'attr'}):
        lines.append(f'    <attr name="{attr}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>')
    extra = os.path.join(TARGET, 'res-pins')
    pins = os.path.join(extra, 'values', 'library_pins.xml')
    text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n'
    if not (os.path.exists(pins) and open(pins, encoding='utf-8').read() == text):   # unchanged: its time stays
        shutil.rmtree(extra, ignore_errors=True)
        os.makedirs(os.path.join(extra, 'values'))
        with open(pins, 'w', encoding='utf-8') as f:
            f.write(text)
    return extra


def inputs_digest(cmd, folders):
    """A digest of the aapt command and of every file (path, size, time) in the folders it reads."""
    digest = hashlib.sha1(' '.join(cmd).encode())
    for top in folders:
        walk = [(os.path.dirname(top), [], [os.path.basename(top)])] if os.path.isfile(top) else os.walk(top)
        for folder, dirs, files in walk:
            dirs.sort()
            for name in sorted(files):
                st = os.stat(os.path.join(folder, name))
                digest.update(f'{os.path.join(folder, name)} {st.st_size} {st.st_mtime_ns}\n'.encode())
    return digest.hexdigest()


def run_aapt(res_dirs, packages):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    main_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    extra = sorted(p for p in packages if p != main_package)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-J', R_OUT, '-M', manifest, '-I', FRAMEWORK,
           '--auto-add-overlay', '-F', apk]
    res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', res]
    cmd += ['-S', library_pins(res_dirs)]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    # res, the manifest, the AARs' res and the R packages unchanged since the last pass: its R and apk stand
    stamp = os.path.join(TARGET, 'aapt-stamp')
    digest = inputs_digest(cmd, [res, assets, manifest] + [cmd[i + 1] for i, a in enumerate(cmd) if a == '-S'])
    if os.path.exists(apk) and os.path.isdir(R_OUT) and os.path.exists(stamp) and open(stamp).read() == digest:
        print('prepare: resources unchanged, aapt skipped')
    else:
        shutil.rmtree(R_OUT, ignore_errors=True)
        os.makedirs(R_OUT, exist_ok=True)
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit('prepare: aapt failed')
        open(stamp, 'w').write(digest)
        print(f'prepare: aapt wrote R for {len(extra) + 1} packages')
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={manifest}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_custom_package={main_package}\n')


def compile_r():
    """Compiles the R classes into target/classes ahead of the sources, a few packages a javac run so
    that their many constants never meet the main compile's memory; an R whose text is unchanged
    since its last compile is left as it is."""
    stamps = os.path.join(TARGET, 'r-stamps')
    os.makedirs(stamps, exist_ok=True)
    todo = []
    for folder, _, files in os.walk(R_OUT):
        for name in files:
            path = os.path.join(folder, name)
            digest = hashlib.sha1(open(path, 'rb').read()).hexdigest()
            stamp = os.path.join(stamps, os.path.relpath(path, R_OUT).replace(os.sep, '_'))
            if not (os.path.exists(stamp) and open(stamp).read() == digest):
                todo.append((path, stamp, digest))
    for i in range(0, len(todo), 16):
        batch = todo[i:i + 16]
        result = subprocess.run(['javac', '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES]
                                + [path for path, _, _ in batch], capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit('prepare: javac of the R classes failed')
        for _, stamp, digest in batch:
            open(stamp, 'w').write(digest)
    print(f'prepare: compiled {len(todo)} R classes')


def main():
    os.makedirs(SELECTED, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    wanted = select_sources()
    res_dirs, aar_packages = unpack_aars()
    run_aapt(res_dirs, set(aar_packages) | r_packages(wanted))
    compile_r()


if __name__ == '__main__':
    main()
