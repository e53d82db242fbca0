#!/usr/bin/env python3
"""Rewrites scripts/not-built.txt so that the build compiles: a developer's tool, run by hand.

  scripts/prune.py [--keep-list]   (from the project root)

Starts from the files that the list names with a '# kept: reason' note (these stay out), compiles the
rest with Maven, and takes out each file that has an error, together with every file that refers
to it (imports, same-package names, qualified names), until the compile passes. --keep-list
starts from the current list instead of from '# kept:' lines alone.
"""
import os, re, subprocess, sys, collections

ROOT = "src/main/java"
LIST = "scripts/not-built.txt"


def sources():
    out = []
    for d, _, fs in os.walk(ROOT):
        out += [os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith((".java", ".kt"))]
    return sorted(out)


def reverse_deps(files):
    pkg_re = re.compile(r"^\s*package\s+([\w.`]+)", re.M)
    decl_re = re.compile(r"^\s*(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|static)\s+)*(?:class|interface|object|@interface|typealias)\s+(\w+)", re.M)
    fun_re = re.compile(r"^(?:(?:public|internal|inline|suspend|private|const|operator|infix)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", re.M)
    info, by_fq, by_pkg = {}, {}, collections.defaultdict(list)
    for f in files:
        t = open(os.path.join(ROOT, f), encoding="utf-8", errors="ignore").read()
        t = re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', t)   # names inside strings are no references
        m = pkg_re.search(t)
        p = m.group(1).replace("`", "") if m else ""
        names = set(decl_re.findall(t)) | {os.path.basename(f).split(".")[0]}
        if f.endswith(".kt"):   # top-level functions and properties, extension ones too
            names |= set(fun_re.findall(t))
        info[f] = (p, t, names)
        by_pkg[p].append(f)
        for n in names:
            by_fq.setdefault(p + "." + n, f)
    rdeps = collections.defaultdict(set)
    for f, (p, t, _) in info.items():
        words = set(re.findall(r"\b\w+", t))
        star = re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+)\.\*", t, re.M)
        for q in [p] + star:
            for g in by_pkg.get(q, ()):
                if g != f and info[g][2] & words:
                    rdeps[g].add(f)
        for ref in re.findall(r"\b((?:[a-z_]\w*\.)+[A-Za-z_]\w*)", t):
            g = by_fq.get(ref)
            if g and g != f:
                rdeps[g].add(f)
    return rdeps


def compile_errors():
    r = subprocess.run(["mvn", "-B", "compile"], capture_output=True, text=True)
    bad = set()
    for line in r.stdout.splitlines():
        m = re.match(r"\[ERROR\] (?:file://)?\S*/(?:src|kotlin)-built/(\S+?\.(?:kt|java))[:\[]", line)
        if m:
            bad.add(m.group(1))
    ok = "BUILD SUCCESS" in r.stdout
    if not ok and not bad:
        sys.stdout.write(r.stdout[-3000:])
        sys.exit("the build failed without a file to take out")
    return ok, bad


def main():
    files = sources()
    lines = open(LIST).read().splitlines() if os.path.exists(LIST) else []
    kept = [l for l in lines if "# kept:" in l and not l.startswith("#")]
    out = set()
    for l in lines if "--keep-list" in sys.argv else kept:
        f = l.split("#")[0].strip()
        if f:
            out.add(f)
    rdeps = reverse_deps(files)
    while True:
        write(out, kept)
        ok, bad = compile_errors()
        print(f"built {len(files) - len(out)}, errors in {len(bad)}", flush=True)
        if ok:
            break
        todo = list(bad)
        while todo:
            f = todo.pop()
            if f in out:
                continue
            out.add(f)
            todo += [g for g in rdeps.get(f, ()) if g not in out]
    print(f"done: {len(files) - len(out)} of {len(files)} files built")


def write(out, kept):
    kept_files = {l.split("#")[0].strip() for l in kept}
    with open(LIST, "w") as fh:
        fh.write("# Files of src/main/java not built yet (paths under src/main/java), written by\n"
                 "# scripts/prune.py: each has an error, or refers to a file that has one.\n"
                 "# Lines '<path> # kept: <reason>' are left out on purpose (see README).\n")
        for l in kept:
            fh.write(l + "\n")
        for f in sorted(out - kept_files):
            fh.write(f + "\n")


if __name__ == "__main__":
    main()
