#!/usr/bin/env python3
"""Resolves the flat, pinned dependency list that pom.xml declares (Maven can't follow the
androidx POMs: exact version ranges, AARs without <type>, empty multiplatform roots).
Usage: tools/resolve-deps.py tools/deps-top.txt > tools/deps-resolved.txt
Follows compile and runtime dependencies, highest version wins, <dependencyManagement> of a POM
in the graph raises versions of modules already in it, the type comes from <packaging>."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP = {"org.jetbrains.kotlin:kotlin-stdlib-common"}


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch(g, a, v, ext="pom"):
    if not os.path.exists(pom_path(g, a, v)):
        subprocess.run(["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                        f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"], check=False,
                       stdout=subprocess.DEVNULL)
    return os.path.exists(pom_path(g, a, v))


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def load(g, a, v):
    if not fetch(g, a, v):
        print(f"missing {g}:{a}:{v}", file=sys.stderr)
        return {"props": {}, "deps": [], "mgmt": [], "packaging": "missing"}
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    parent = root.find(NS + "parent")
    pdeps, pmgmt = [], []
    if parent is not None:
        pg, pa, pv = txt(parent, "groupId"), txt(parent, "artifactId"), txt(parent, "version")
        pinfo = load(pg, pa, pv)
        props = {**pinfo["props"], **props, "project.parent.version": pv}
        pdeps, pmgmt = pinfo["deps"], pinfo["mgmt"]
    pr = root.find(NS + "properties")
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps(node):
        out = []
        if node is None:
            return out
        for d in node.findall(NS + "dependency"):
            scope = txt(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or txt(d, "optional") == "true":
                continue
            out.append((sub(txt(d, "groupId")), sub(txt(d, "artifactId")), sub(txt(d, "version") or ""),
                        txt(d, "type")))
        return out
    dm = root.find(NS + "dependencyManagement")
    mgmt = deps(dm.find(NS + "dependencies")) if dm is not None else []
    mgmt = pmgmt + mgmt
    own = deps(root.find(NS + "dependencies"))
    mv = {(x[0], x[1]): x[2] for x in mgmt}
    own = [(g2, a2, v2 or mv.get((g2, a2), ""), t) for g2, a2, v2, t in own]
    return {"props": props, "deps": pdeps + own, "mgmt": mgmt,
            "packaging": sub(txt(root, "packaging") or "jar")}


def clean(v):
    v = v.strip("[]()")
    return v.split(",")[-1].strip() or v.split(",")[0].strip()


def main():
    top = [l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pinned = {}
    for parts in top:
        g, a, v = parts[0].split(":")
        pinned[(g, a)] = v
    chosen = dict(pinned)
    changed = True
    while changed:
        changed = False
        for (g, a), v in list(chosen.items()):
            info = load(g, a, v)
            for g2, a2, v2, _ in info["deps"] + [m for m in info["mgmt"] if (m[0], m[1]) in chosen]:
                if f"{g2}:{a2}" in SKIP or not v2 or "${" in v2:
                    continue
                v2 = clean(v2)
                key = (g2, a2)
                if key in pinned:
                    continue
                if key not in chosen or vkey(v2) > vkey(chosen[key]):
                    chosen[key] = v2
                    changed = True
    for (g, a), v in sorted(chosen.items()):
        pk = load(g, a, v)["packaging"]
        t = "aar" if pk == "aar" else "jar"
        if pk in ("pom", "missing"):
            continue
        print(f"{g}:{a}:{v}:{t}")


main()
