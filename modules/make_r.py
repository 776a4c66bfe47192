#!/usr/bin/env python3
"""Makes R with Debian's aapt from the app's res/ and the unpacked AARs' res/.

Usage: make_r.py <app target dir> <manifest> <app res dir> <aar dir>...
Writes the app's R.java and one R.java per library package (with the names in that library's
R.txt and the ids of the app-wide R.txt) into <target>/generated-sources/r, and the linked
resources to <target>/resources.ap_ for Robolectric.
"""
import os
import re
import subprocess
import sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

target, manifest, app_res = sys.argv[1:4]
aar_dirs = sys.argv[4:]
gen = os.path.join(target, "generated-sources", "r")
symbols = os.path.join(target, "r-symbols")
os.makedirs(gen, exist_ok=True)
os.makedirs(symbols, exist_ok=True)

libraries = []
for aar_dir in aar_dirs:
    for name in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, name)
        if os.path.isdir(lib):
            libraries.append(lib)

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
for lib in libraries:
    if os.path.isdir(os.path.join(lib, "res")):
        command += ["-S", os.path.join(lib, "res")]
command += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", symbols,
            "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)

with open(manifest) as f:
    app_package = re.search(r'package="([^"]+)"', f.read()).group(1)
values = {}
with open(os.path.join(symbols, "R.txt")) as f:
    for line in f:
        java_type, kind, name, value = line.strip().split(" ", 3)
        values[(kind, name)] = (java_type, value)

packages = {}
for lib in libraries:
    r_txt = os.path.join(lib, "R.txt")
    lib_manifest = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.isfile(r_txt) or not os.path.isfile(lib_manifest):
        continue
    with open(lib_manifest) as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    if package == app_package:
        continue
    kinds = packages.setdefault(package, {})
    with open(r_txt) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in values:
                continue
            kinds.setdefault(parts[1], {})[parts[2]] = values[(parts[1], parts[2])]

for package, kinds in packages.items():
    if not kinds:
        continue
    out_dir = os.path.join(gen, *package.split("."))
    os.makedirs(out_dir, exist_ok=True)
    with open(os.path.join(out_dir, "R.java"), "w") as out:
        out.write(f"package {package};\n\npublic final class R {{\n")
        for kind, fields in sorted(kinds.items()):
            out.write(f"  public static final class {kind} {{\n")
            for name, (java_type, value) in sorted(fields.items()):
                if java_type == "int[]":
                    value = "new int[] " + value
                out.write(f"    public static final {java_type} {name} = {value};\n")
            out.write("  }\n")
        out.write("}\n")
