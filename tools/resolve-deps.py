#!/usr/bin/env python3
"""Resolves tools/deps.txt the way Gradle does and rewrites the generated block of pom.xml.

Maven cannot resolve the Android graph itself (AAR edges without <type>aar</type>, hard [x,x]
ranges, Kotlin multiplatform variants), so every artifact of the graph is listed in pom.xml as a
direct dependency with its real type and all its own dependencies excluded. Run it by hand when
tools/deps.txt changes: python3 tools/resolve-deps.py
Metadata comes through Maven (dependency:get) into ~/.m2; a Gradle .module file wins over the .pom.
"""
import json
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
MISSING = set()


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(coords):
    """Downloads .module and .pom files that ~/.m2 lacks, several at a time."""
    todo = [c for c in coords if not os.path.exists(path(*c)) and c not in MISSING]

    def get(c):
        g, a, v, ext = c
        r = subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}",
                            "-Dtransitive=false"], capture_output=True, text=True)
        if r.returncode != 0 or not os.path.exists(path(*c)):
            MISSING.add(c)

    with ThreadPoolExecutor(8) as pool:
        list(pool.map(get, todo))


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", q), 0)
            out.append((0, rank, q))
    return out + [(1, 0, "")] * (6 - len(out))


def pom_info(g, a, v, seen=0):
    """Packaging, dependencies and properties of a POM, following its parents."""
    tree = ET.parse(path(g, a, v, "pom")).getroot()
    ns = {"m": tree.tag[1:].split("}")[0]} if tree.tag.startswith("{") else {"m": ""}
    p = (lambda t: "m:" + t) if ns["m"] else (lambda t: t)

    def text(el, t, d=None):
        x = el.find(p(t), ns)
        return x.text.strip() if x is not None and x.text else d

    props, managed = {"project.version": v, "project.groupId": g}, {}
    parent = tree.find(p("parent"), ns)
    if parent is not None and seen < 6:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch([(pg, pa, pv, "pom")])
        if os.path.exists(path(pg, pa, pv, "pom")):
            _, _, pprops, pmanaged = pom_info(pg, pa, pv, seen + 1)
            props.update(pprops)
            managed.update(pmanaged)
        props["project.parent.version"] = pv
    pr = tree.find(p("properties"), ns)
    if pr is not None:
        for el in pr:
            props[el.tag.split("}")[-1]] = (el.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s

    dm = tree.find(p("dependencyManagement") + "/" + p("dependencies"), ns)
    for d in (dm if dm is not None else []):
        managed[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version", ""))
    deps = []
    ds = tree.find(p("dependencies"), ns)
    for d in (ds if ds is not None else []):
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version", "")) or managed.get((dg, da), "")
        deps.append((dg, da, dv.strip("[]()").split(",")[0]))
    return sub(text(tree, "packaging", "jar")), deps, props, managed


def variant_of(meta):
    """The runtime library variant an Android app takes: androidJvm first, then jvm, then any."""
    best = None
    for var in meta.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.category", "library") != "library":
            continue
        if at.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type", "jvm")
        score = {"androidJvm": 3, "jvm": 2}.get(plat, 0) + (1 if at.get("org.gradle.usage") == "java-runtime" else 0)
        if plat in ("androidJvm", "jvm") and (best is None or score > best[0]):
            best = (score, var)
    return best[1] if best else None


def node(g, a, v):
    """(real coordinates, extension, dependencies, constraints) of one module version."""
    fetch([(g, a, v, "module"), (g, a, v, "pom")])
    if os.path.exists(path(g, a, v, "module")):
        with open(path(g, a, v, "module")) as f:
            meta = json.load(f)
        var = variant_of(meta)
        if var is None:
            return (g, a, v), None, [], []
        if "available-at" in var:
            t = var["available-at"]
            return node(t["group"], t["module"], t["version"])
        files = var.get("files", [])
        ext = files[0]["url"].rsplit(".", 1)[-1] if files else None

        def req(lst):
            return [(d["group"], d["module"], (d.get("version") or {}).get("strictly")
                     or (d.get("version") or {}).get("requires") or "") for d in lst]
        return (g, a, v), ext, req(var.get("dependencies", [])), req(var.get("dependencyConstraints", []))
    if not os.path.exists(path(g, a, v, "pom")):
        sys.exit(f"not found: {g}:{a}:{v}")
    pack, deps, _, _ = pom_info(g, a, v)
    ext = {"aar": "aar", "pom": None, "bundle": "jar"}.get(pack, "jar")
    return (g, a, v), ext, deps, []


def resolve(roots, pins):
    want = {(g, a): v for g, a, v in roots}
    cache = {}
    while True:
        selected, asked, constraints, queue = {}, dict(want), {}, list(want)
        while queue:
            ga = queue.pop()
            if ga in selected:
                continue
            key = (ga[0], ga[1], asked[ga])
            if key not in cache:
                cache[key] = node(*key)
            real, ext, deps, cons = cache[key]
            selected[ga] = (real, ext)
            for dg, da, dv in deps:
                if not dv:
                    continue
                if (dg, da) not in asked or vkey(dv) > vkey(asked[(dg, da)]):
                    asked[(dg, da)] = dv
                    selected.pop((dg, da), None)
                queue.append((dg, da))
            for cg, ca, cv in cons:
                if cv and ((cg, ca) not in constraints or vkey(cv) > vkey(constraints[(cg, ca)])):
                    constraints[(cg, ca)] = cv
        changed = False
        for ga, v in list(asked.items()):
            c = constraints.get(ga)
            top = pins.get(ga) or max([v, want.get(ga, v)] + ([c] if c else []), key=vkey)
            if want.get(ga) != top:
                want[ga], changed = top, True
        if not changed:
            return {ga: selected[ga] for ga in want if ga in selected}


def main():
    direct = []
    with open(os.path.join(ROOT, "tools/deps.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                g, a, v, *scope = line.split(":")
                direct.append((g, a, v, scope[0] if scope else "compile"))
    pins = {(g, a): v for g, a, v, s in direct if s == "pin"}
    main_set = resolve([(g, a, v) for g, a, v, s in direct if s == "compile"], pins)
    test_set = resolve([(g, a, v) for g, a, v, s in direct if s == "test"] +
                       [(g, a, v) for (g, a), ((_, _, v), _) in main_set.items()], pins)
    provided = {(g, a): ((g, a, v), "jar") for g, a, v, s in direct if s == "provided"}
    out, written = [], set()
    main_real = {real[:2] for real, _ in main_set.values()}
    for scope, items in (("compile", main_set), ("provided", provided), ("test", test_set)):
        for ga, ((g, a, v), ext) in items.items():
            if ext is None or (g, a) in written or (scope == "test" and (g, a) in main_real) \
                    or (scope != "provided" and ga in provided):
                continue
            written.add((g, a))
            version = "" if (g, a) in pins else f"<version>{v}</version>"
            out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>{version}"
                       + (f"<type>{ext}</type>" if ext != "jar" else "")
                       + (f"<scope>{scope}</scope>" if scope != "compile" else "")
                       + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    pom = os.path.join(ROOT, "pom.xml")
    with open(pom) as f:
        text = f.read()
    begin, end = "<!-- generated:begin -->", "<!-- generated:end -->"
    head, rest = text.split(begin)
    _, tail = rest.split(end)
    with open(pom, "w") as f:
        f.write(head + begin + "\n" + "\n".join(out) + "\n    " + end + tail)
    print(f"{len(out)} dependencies written")


if __name__ == "__main__":
    main()
