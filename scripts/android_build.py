#!/usr/bin/env python3
"""The Android build steps that Maven lacks, run in generate-sources (see pom.xml).

1. Unpack each AAR of the dependency list (target/aars.txt) into target/aars/, put its classes onto
   target/classes and rewrite the aapt2-era constructs in its res/ that Debian's aapt (API 29) rejects.
2. Merge the libraries' manifest entries into src/main/AndroidManifest.xml: target/AndroidManifest.xml.
3. Lay out target/src: links to src/main/java and stubs/*/java, less the files not built yet (argument 2).
4. Run aapt once for the app, every project package that the sources take an R from and every library
   package with resources; compile the R classes onto target/classes.
5. Tell Robolectric where the merged manifest and resources are (test_config.properties).
Usage: android_build.py <target dir> "<not built paths, below src/main/java>"
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ANDROID = 'http://schemas.android.com/apk/res/android'
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'se.zenleren.android'

target = os.path.abspath(sys.argv[1])
not_built = set(sys.argv[2].split()) if len(sys.argv) > 2 else set()
base = os.path.dirname(target)
classes = os.path.join(target, 'classes')
aar_dir = os.path.join(target, 'aars')
os.makedirs(classes, exist_ok=True)


def stamp_ok(name, text):
    """True when the stamp file holds the digest of text; otherwise writes it and says False."""
    digest = hashlib.sha1(text.encode()).hexdigest()
    path = os.path.join(target, name + '.stamp')
    if os.path.exists(path) and open(path).read() == digest:
        return True
    open(path, 'w').write(digest)
    return False


def fix_res(res):
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = original = open(path, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr (?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?', r'<attr name="\1"', text)
            text = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
        if text != original:
            open(path, 'w', encoding='utf-8').write(text)


# 1. AARs
aars = sorted(set(re.findall(r'(/\S+\.aar)\b', open(os.path.join(target, 'aars.txt')).read())))
libraries = []  # (package, res dir, manifest path)
if not stamp_ok('aars', '\n'.join(aars)) or not os.path.isdir(aar_dir):
    shutil.rmtree(aar_dir, ignore_errors=True)
    services = {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(aar_dir, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                        continue
                    data = z.read(entry)
                    if entry.startswith('META-INF/services/'):
                        services.setdefault(entry, []).append(data)
                        continue
                    if entry.endswith('.kotlin_module'):
                        entry = 'META-INF/%s-%s' % (name, os.path.basename(entry))
                    dest = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    open(dest, 'wb').write(data)
        if os.path.isdir(os.path.join(out, 'res')):
            fix_res(os.path.join(out, 'res'))
    for entry, parts in services.items():
        dest = os.path.join(classes, entry)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        open(dest, 'wb').write(b'\n'.join(p.rstrip(b'\n') for p in parts) + b'\n')
for aar in aars:
    out = os.path.join(aar_dir, os.path.basename(aar)[:-4])
    manifest = os.path.join(out, 'AndroidManifest.xml')
    package = ET.parse(manifest).getroot().get('package') if os.path.exists(manifest) else None
    res = os.path.join(out, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    libraries.append((package, res if has_res else None, manifest))

# 2. Manifest merge
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
app_manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
root = ET.parse(app_manifest).getroot()
application = root.find('application')
permissions = {p.get('{%s}name' % ANDROID) for p in root.findall('uses-permission')}
for package, res, manifest in libraries:
    if not os.path.exists(manifest):
        continue
    lib = ET.parse(manifest).getroot()
    for permission in lib.findall('uses-permission'):
        if permission.get('{%s}name' % ANDROID) not in permissions:
            permissions.add(permission.get('{%s}name' % ANDROID))
            root.insert(0, permission)
    lib_application = lib.find('application')
    for child in (lib_application if lib_application is not None else []):
        # One element per component name, as the manifest merger keeps it: children (meta-data) joined.
        name = child.get('{%s}name' % ANDROID)
        same = [e for e in application if e.tag == child.tag and e.get('{%s}name' % ANDROID) == name]
        if not same:
            application.append(child)
            continue
        known = {e.get('{%s}name' % ANDROID) for e in same[0]}
        same[0].extend(e for e in child if e.get('{%s}name' % ANDROID) not in known)
for element in root.iter():
    for key in [k for k in element.attrib if k.startswith('{http://schemas.android.com/tools}')]:
        del element.attrib[key]
merged = ET.tostring(root, encoding='unicode').replace('${applicationId}', APP_PACKAGE)
merged_manifest = os.path.join(target, 'AndroidManifest.xml')
open(merged_manifest, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + merged)

# 3. Sources
src = os.path.join(target, 'src')
shutil.rmtree(src, ignore_errors=True)
r_packages = {APP_PACKAGE}
roots = [(os.path.join(base, 'src', 'main', 'java'), True)] + \
        [(d, False) for d in sorted(glob.glob(os.path.join(base, 'stubs', '*', 'java')))]
for root_dir, first_commit in roots:
    for dirpath, _, files in os.walk(root_dir):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.relpath(path, root_dir)
            if first_commit and rel in not_built:
                continue
            dest = os.path.join(src, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            text = open(path, encoding='utf-8').read()
            r_packages.update(re.findall(r'^import\s+([a-z][\w.]*)\.R\b', text, re.M))
            r_packages.update(re.findall(r'\b((?:se|com)\.[a-z][\w.]*?)\.R\.[a-z]', text))
            own = re.search(r'^package\s+([\w.]+)', text, re.M)
            if own and re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'^import\s+[\w.]+\.R\b', text, re.M):
                r_packages.add(own.group(1))
r_packages.update(p for p, res, _ in libraries if p and res)

# 4. Resources and R
app_res = os.path.join(base, 'src', 'main', 'res')
res_dirs = ([app_res] if os.path.isdir(app_res) else []) + [res for _, res, _ in libraries if res]
inputs = [merged] + sorted(r_packages)
assets = os.path.join(base, 'src', 'main', 'assets')
for d in res_dirs[:1] + [assets]:
    for dirpath, _, files in os.walk(d):
        inputs += ['%s %s' % (os.path.join(dirpath, f), os.path.getmtime(os.path.join(dirpath, f))) for f in files]
apk = os.path.join(target, 'app-resources.apk')
if not stamp_ok('resources', '\n'.join(inputs)) or not os.path.exists(apk):
    gen = os.path.join(target, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', merged_manifest,
               '-I', FRAMEWORK_RES, '--extra-packages', ':'.join(sorted(r_packages - {APP_PACKAGE})), '-J', gen, '-F', apk]
    for d in res_dirs:
        command += ['-S', d]
    if os.path.isdir(assets):
        command += ['-A', assets]
    if subprocess.run(command).returncode:
        os.remove(os.path.join(target, 'resources.stamp'))
        if not os.environ.get('ANDROID_BUILD_KEEP_R'):
            sys.exit('aapt failed')
        print('aapt failed: the R classes of the last good run stay (ANDROID_BUILD_KEEP_R)')
        r_files = []
    else:
        r_files = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    if r_files and subprocess.run(['javac', '-nowarn', '--release', '17', '-d', classes] + r_files).returncode:
        os.remove(os.path.join(target, 'resources.stamp'))
        sys.exit('javac of R failed')

# 5. Robolectric
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write('android_merged_manifest=%s\n' % merged_manifest)
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_custom_package=%s\n' % APP_PACKAGE)
    if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')):
        f.write('android_merged_assets=%s\n' % os.path.join(base, 'src', 'main', 'assets'))
