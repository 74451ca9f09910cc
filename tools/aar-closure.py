#!/usr/bin/env python3
"""One-time helper: compute the Gradle-style ("highest version wins") closure of a set of
Android (AAR) dependencies and print a flat Maven <dependency> list for android-deps/pom.xml.

Why: androidx/material POMs (a) pin same-group siblings with hard ranges like [1.7.1] that Maven
cannot reconcile ("Could not resolve version conflict"), and (b) often omit <type>aar</type>, so
Maven looks for a .jar that does not exist.  So every AAR of the closure is declared explicitly
with its real type and <exclusions>*</exclusions>; JAR dependencies are declared plainly (Maven
resolves their own JAR-only transitives itself).

Usage: tools/aar-closure.py g:a:v [g:a:v ...]   (reads POMs from ~/.m2; a missing one is fetched with mvn dependency:get)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "")  # empty: fetch with mvn dependency:get
LOCAL = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
PIN = dict(a.split("=") for a in os.environ.get("PIN", "").split(",") if a)  # g:a=version overrides

def fetch(g, a, v, ext):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    p = os.path.join(LOCAL, rel)
    if os.path.exists(p):
        return open(p, "rb").read()
    try:
        if REPO:
            data = urllib.request.urlopen(f"{REPO}/{rel}", timeout=60).read()
        else:
            import subprocess
            subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                           capture_output=True, timeout=300)
            return open(p, "rb").read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, "wb").write(data)
    return data

def exists(g, a, v, ext):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    if os.path.exists(os.path.join(LOCAL, rel)):
        return True
    return fetch(g, a, v, ext) is not None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = {"alpha": 0, "beta": 1, "rc": 2}.get(re.sub(r"\d+", "", p.lower()), 1)
            out.append((0, q, p))
    return out + [(1, 0, "")]

_pom_cache = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in _pom_cache:
        return _pom_cache[k]
    data = fetch(g, a, v, "pom")
    if data is None:  # not served (old support-library poms): left out, androidx supersedes them
        print(f"no pom for {g}:{a}:{v}: left out", file=sys.stderr)
        _pom_cache[k] = ("missing", [])
        return _pom_cache[k]
    root = ET.fromstring(data)
    t = lambda e, n: (e.findtext(NS + n) or "").strip()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    managed = {}
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            managed[(t(d, "groupId"), t(d, "artifactId"))] = sub(t(d, "version"))
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or managed.get((dg, da), "")
            dv = dv.strip("[]()").split(",")[0]
            deps.append((dg, da, dv))
    res = (t(root, "packaging") or "jar", deps)
    _pom_cache[k] = res
    return res

def main(roots):
    roots = [tuple(r.split(":")) for r in roots]
    selected = {(g, a): PIN.get(f"{g}:{a}", v) for g, a, v in roots}
    while True:
        want = dict(selected)
        seen, stack = set(), [(g, a) for g, a, _ in roots]
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            g, a = ga
            packaging, deps = pom(g, a, selected[ga])
            if packaging != "aar" and not any(da in (a + "-jvm", a + "-android") for _, da, _ in deps):
                continue  # plain JAR: Maven resolves its transitive JARs itself
            for dg, da, dv in deps:
                if not dv:
                    continue
                dv = PIN.get(f"{dg}:{da}", dv)
                cur = want.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    want[(dg, da)] = dv
                if (dg, da) not in selected:
                    selected[(dg, da)] = want[(dg, da)]
                stack.append((dg, da))
        want = {k: v for k, v in want.items() if k in seen}
        if want == {k: v for k, v in selected.items() if k in seen}:
            selected = want
            break
        selected.update(want)
    for (g, a), v in sorted(selected.items()):
        packaging, deps = pom(g, a, v)
        if packaging == "missing":
            continue
        kmp_root = any(da in (a + "-jvm", a + "-android") for _, da, _ in deps)
        if kmp_root:
            print(f"    <!-- {g}:{a}:{v} is a KMP root; its -jvm/-android artifact is listed -->")
            continue
        if packaging == "aar" or (packaging != "jar" and exists(g, a, v, "aar")):
            print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
                  f"<optional>true</optional><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        else:
            print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")

if __name__ == "__main__":
    main(sys.argv[1:])
