#!/usr/bin/env python3
"""Helpers of tools/build-res.sh.

sources              copies src/main/java less out-of-build.txt to target/in-build-src
fixup AARDIR...      copies each AAR's res to target/aapt-res/<name>, rewritten so that aapt 10 with
                     API 29's framework-res reads it, and declares every @id used in target/aapt1-ids
rclasses PKG AAR...  writes R.java for the app package (all symbols) and for each library package
                     (its R.txt symbols), with the values aapt gave in target/R.txt
"""
import glob
import os
import re
import shutil
import sys

T = "target"
LSTAR = "0x01010647"  # android.R.attr.lStar (API 31): aapt 10 does not know it


def sources():
    out = set()
    if os.path.exists("out-of-build.txt"):
        with open("out-of-build.txt") as f:
            out = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    dst = os.path.join(T, "in-build-src")
    shutil.rmtree(dst, ignore_errors=True)
    for base, _, files in os.walk("src/main/java"):
        for name in files:
            src = os.path.join(base, name)
            if src in out:
                continue
            rel = os.path.relpath(src, "src/main/java")
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(src, os.path.join(dst, rel))


def high_api(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) >= 30


def fixup(aars):
    ids = set()
    macros = {}
    for d in aars:
        for v in glob.glob(os.path.join(d, "res", "values*", "*.xml")):
            for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding="utf-8").read()):
                macros[name] = body.strip()
    root = os.path.join(T, "aapt-res")
    shutil.rmtree(root, ignore_errors=True)
    for d in aars:
        dst = os.path.join(root, os.path.basename(d))
        os.makedirs(dst, exist_ok=True)
        for folder in os.listdir(os.path.join(d, "res")):
            if high_api(folder):
                continue
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            for name in os.listdir(os.path.join(d, "res", folder)):
                src = os.path.join(d, "res", folder, name)
                out = os.path.join(dst, folder, name)
                if not name.endswith(".xml"):
                    shutil.copy(src, out)
                    continue
                s = open(src, encoding="utf-8").read()
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), s)
                if folder.startswith("values"):
                    s = re.sub(r"<macro [^>]*>[^<]*</macro>", "", s)
                    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<attr (format="[^"]*" )name="(android:[^"]+)"\s*/>', r'<attr name="\2"/>', s)
                    s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
                    s = s.replace('<attr name="android:lStar"/>', "")
                    s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>',
                               r'<item type="dimen" format="fraction" name="\1">\2%</item>', s)
                open(out, "w", encoding="utf-8").write(s)
    for base in ["src/main/res", root]:
        for f in glob.glob(os.path.join(base, "**", "*.xml"), recursive=True):
            ids.update(re.findall(r'"@\+?id/([\w.]+)"', open(f, encoding="utf-8").read()))
    os.makedirs(os.path.join(T, "aapt1-ids", "values"), exist_ok=True)
    with open(os.path.join(T, "aapt1-ids", "values", "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def read_symbols(path):
    """{(type, name): value} from an R.txt; arrays as lists of strings."""
    syms = {}
    for line in open(path):
        m = re.match(r"int\[\] (\w+) (\w+) \{ ?(.*?) ?\}", line)
        if m:
            syms[(m.group(1), m.group(2))] = [x.strip() for x in m.group(3).split(",") if x.strip()]
            continue
        m = re.match(r"int (\w+) (\w+) (\S+)", line)
        if m:
            syms[(m.group(1), m.group(2))] = m.group(3)
    return syms


def put_lstar(syms):
    """Puts android:lStar back into ColorStateListItem, as core reads it on SDK 31 and later."""
    key = ("styleable", "ColorStateListItem")
    if key not in syms or LSTAR in syms[key]:
        return
    attrs = {v: n for (t, n), v in syms.items() if t == "styleable" and n.startswith("ColorStateListItem_")}
    old = syms[key]
    new = sorted(old + [LSTAR], key=lambda x: int(x, 16))
    for i, v in enumerate(old):
        syms[("styleable", attrs[str(i)])] = str(new.index(v))
    syms[key] = new
    syms[("styleable", "ColorStateListItem_android_lStar")] = str(new.index(LSTAR))


def write_r(pkg, wanted, values):
    types = {}
    for (t, n) in wanted:
        types.setdefault(t, []).append(n)
    lines = [f"package {pkg};", "", "public final class R {"]
    for t in sorted(types):
        lines.append(f"  public static final class {t} {{")
        for n in sorted(types[t]):
            v = values.get((t, n))
            if isinstance(wanted[(t, n)], list) or isinstance(v, list):
                lines.append(f"    public static final int[] {n} = {{ {', '.join(v or [])} }};")
            else:
                lines.append(f"    public static final int {n} = {v or 0};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(T, "generated-sources", "r", *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def rclasses(app_pkg, aars):
    values = read_symbols(os.path.join(T, "R.txt"))
    put_lstar(values)
    write_r(app_pkg, values, values)
    done = {app_pkg}
    for d in aars:
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        if pkg in done or not os.path.exists(os.path.join(d, "R.txt")):
            continue
        done.add(pkg)
        wanted = read_symbols(os.path.join(d, "R.txt"))
        if ("styleable", "ColorStateListItem") in wanted:
            wanted[("styleable", "ColorStateListItem_android_lStar")] = "0"
        write_r(pkg, wanted, values)


if __name__ == "__main__":
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == "sources":
        sources()
    elif cmd == "fixup":
        fixup(args)
    elif cmd == "rclasses":
        rclasses(args[0], args[1:])
