#!/usr/bin/env python3
"""Rewrites Android resources so that Debian's aapt v1 (API 29 framework) links them.
Usage: rewrite-res.py AARS_DIR (each <aar>/res) | rewrite-res.py --app RES_DIR
- <id name=x/> -> <item type="id" name=x/>; <macro> inlined; android:* attrs in styleables lose
  format; attrs newer than API 29 become android_X in styleables and are dropped elsewhere;
  -v30+ folders deleted; fraction/float dimens typed; "@id/" -> "@+id/" in layouts and xml."""
import os, re, shutil, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"
out = subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout
KNOWN = set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+):", out))


def fix_values(s):
    s = re.sub(r"<id\s+name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', s)
    s = re.sub(r"<id\s+name=(\"[^\"]+\")\s*>\s*</id>", r'<item type="id" name=\1/>', s)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            name = a.group(2)
            if name in KNOWN:
                return f'<attr name="android:{name}"/>'
            return (f'<attr name="android_{name}" format="reference|string|integer|boolean|'
                    f'color|float|dimension|fraction"/>')
        return re.sub(r'<attr\s+([^>]*?)name="android:(\w+)"[^>]*?/>', attr, body)
    s = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, s, flags=re.S)
    s = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
               lambda m: m.group(0) if m.group(1) in KNOWN else "", s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+)\s*</dimen>',
               r'<item name="\1" type="dimen" format="float">\2</item>', s)
    return s


def fix_android_attrs(s):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN else "", s)


def rewrite(res):
    if not os.path.isdir(res):
        return
    macros = {}
    for d in os.listdir(res):
        if re.search(r"-v(3\d|[4-9]\d)\b", d):
            shutil.rmtree(os.path.join(res, d))
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
                macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(res):
        kind = os.path.basename(root).split("-")[0]
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            o = s
            s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", s, flags=re.S)
            for _ in range(3):
                s = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            if kind == "values":
                s = fix_values(s)
            else:
                s = fix_android_attrs(s)
            if kind in ("layout", "xml", "menu"):
                s = s.replace('="@id/', '="@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


if sys.argv[1] == "--app":
    rewrite(sys.argv[2])
else:
    for n in sorted(os.listdir(sys.argv[1])):
        rewrite(os.path.join(sys.argv[1], n, "res"))
