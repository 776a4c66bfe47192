#!/usr/bin/env python3
"""Unzips the AARs that maven-dependency-plugin copied into <target>/aar.

Each AAR's classes.jar and libs/*.jar go into <target>/classes (the module's jar, so the app
module has them on its class path); its res/, R.txt and AndroidManifest.xml stay under
<target>/aar/<name>/ for aapt. aapt 1 rejects three forms found in newer library res, so they
are rewritten: <id name="x"/> in values, a format on a re-declared android: attr in a
styleable, and "@id/ (a reference to an id declared elsewhere) in layouts and the like.
"""
import io
import os
import re
import shutil
import sys
import zipfile

target = sys.argv[1]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class"):
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(entry))


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    return text


for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    out = os.path.join(aar_dir, name[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unzip_jar(aar.read(entry))
            elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                if entry.endswith("/"):
                    continue
                data = aar.read(entry)
                if entry.startswith("res/") and entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    if entry.split("/")[1].startswith("values"):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
