#!/usr/bin/env python3
"""Dev-time helper (not run by the build): Gradle-like resolution for Android AAR libraries.

Usage: aar-lock.py [--pom pom.xml] group:artifact:version [...]   (the app's direct AAR deps)
  --pom: rewrite the blocks between <!-- AAR_LOCK_BEGIN --> / <!-- AAR_LOCK_END --> and
         <!-- REDECLARE_BEGIN --> / <!-- REDECLARE_END --> comments of that POM in place.

Walks the POM graph (compile+runtime, non-optional) from the given AARs, picks the HIGHEST
version of every artifact (Gradle semantics; Maven would pick the nearest), and prints
 1. <dependencyManagement> entries pinning every artifact (with <type>aar</type> for AARs) and
    adding <exclusions>*:*</exclusions> to "broken" artifacts, i.e. POMs that list an AAR
    dependency without <type>aar</type> (material, constraintlayout 2.0/2.1, ...): Maven
    would look for a .jar that does not exist;
 2. <dependencies> entries re-declaring what the broken POMs depend on.
POMs are fetched with mvn (maven-dependency-plugin) into the local repository.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_LOCAL", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    parts = re.split(r"[.-]", v)
    key = []
    for p in parts:
        key.append((1, int(p), "") if p.isdigit() else (0, 0, p))
    # a release sorts after its qualifiers (1.0.0 > 1.0.0-rc01)
    return key + [(0.5, 0, "")] if all(p.isdigit() for p in parts) else key


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    """Download many POMs with one mvn run (deps of type pom, nothing transitive)."""
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0'
                    '</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1'
                    f'</version><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"),
                            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"],
                           stdin=subprocess.DEVNULL, capture_output=True, text=True)
        if r.returncode:
            sys.stderr.write(r.stdout[-2000:])


def read_pom(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    packaging = root.findtext(NS + "packaging") or "jar"
    props = {p.tag.replace(NS, ""): (p.text or "") for p in root.find(NS + "properties") or []}
    props.update({"project.version": v, "pom.version": v})
    deps, constraints = [], []
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        v_ = (d.findtext(NS + "version") or "").strip().strip("[]")
        if v_ and "," not in v_ and "$" not in v_:
            constraints.append(((d.findtext(NS + "groupId") or "").strip(),
                                (d.findtext(NS + "artifactId") or "").strip(), v_))
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        t = lambda k, dflt="": (d.findtext(NS + k) or dflt).strip()
        dv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), t("version"))
        dv = dv.strip("[]") if re.fullmatch(r"\[[^,]+\]", dv) else dv
        if t("scope", "compile") in ("compile", "runtime") and t("optional") != "true" and dv:
            deps.append((t("groupId"), t("artifactId"), dv, t("type", "jar")))
    return packaging, deps, constraints


def main(roots):
    # a version ending in "!" is a cap: it wins over any higher one met in the graph
    forced = {tuple(r.split(":")[:2]): r.split(":")[2].rstrip("!") for r in roots if r.endswith("!")}
    roots = [tuple(r.rstrip("!").split(":")) for r in roots]
    best = {(g, a): v for g, a, v in roots}   # (g, a) -> highest version seen
    info = {}                                  # (g, a, v) -> (packaging, deps, constraints)
    while True:                                # fixpoint: walk the graph using best versions
        before = dict(best)
        reach, todo = set(), [(g, a) for g, a, _ in roots]
        while todo:
            fetch([(g, a, best[(g, a)]) for g, a in todo])
            nxt = []
            for g, a in todo:
                if (g, a) in reach:
                    continue
                reach.add((g, a))
                gav = (g, a, best[(g, a)])
                if gav not in info:
                    if not os.path.exists(pom_path(*gav)):
                        sys.stderr.write(f"missing pom {':'.join(gav)}\n")
                        continue
                    info[gav] = read_pom(*gav)
                pk, deps, _ = info[gav]
                if pk != "aar":
                    continue     # jar deps never pull AARs: let Maven handle their subtree
                for dg, da, dv, _ in deps:
                    if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                        best[(dg, da)] = forced.get((dg, da), dv)
                    nxt.append((dg, da))
            todo = [x for x in dict.fromkeys(nxt) if x not in reach]
        # Gradle-style constraints: androidx POMs align sibling versions in dependencyManagement
        for g, a in reach:
            gav = (g, a, best[(g, a)])
            for cg, ca, cv in (info[gav][2] if gav in info else []):
                if (cg, ca) in reach and vkey(cv) > vkey(best[(cg, ca)]):
                    best[(cg, ca)] = forced.get((cg, ca), cv)
        if best == before:
            break
    best = {k: v for k, v in best.items() if k in reach}
    packaging = {gav: i[0] for gav, i in info.items()}
    edges = {gav: i[1] for gav, i in info.items()}
    is_aar = lambda g, a: packaging.get((g, a, best[(g, a)])) == "aar"
    broken = {(g, a) for (g, a), v in best.items() if is_aar(g, a) and any(
        t != "aar" and (dg, da) in best and is_aar(dg, da)
        for dg, da, dv, t in edges.get((g, a, v), []))}
    redeclare = {}
    for (g, a) in sorted(broken):
        for dg, da, dv, t in edges[(g, a, best[(g, a)])]:
            redeclare[(dg, da)] = best.get((dg, da), dv)
    excl = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            "</exclusion></exclusions>")
    line = lambda g, a, v, x="": (
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        + ("<type>aar</type>" if is_aar(g, a) else "") + x + "</dependency>")
    print("<!-- dependencyManagement: highest version of every artifact; broken POMs cut -->")
    for (g, a), v in sorted(best.items()):
        if g.startswith(("androidx.", "com.google.android.")):  # Kotlin, guava...: left to Maven/BOMs
            print(line(g, a, v, excl if (g, a) in broken else ""))
    print("<!-- dependencies: what the broken POMs above depend on -->")
    for (g, a), v in sorted(redeclare.items()):
        if (g, a) not in [(r[0], r[1]) for r in roots]:
            pinned = g.startswith(("androidx.", "com.google.android."))
            print(line(g, a, v).replace(f"<version>{v}</version>", "") if pinned else line(g, a, v))
    print(f"<!-- broken: {', '.join(sorted(g + ':' + a for g, a in broken)) or 'none'} -->")


if __name__ == "__main__":
    args = sys.argv[1:]
    if args[:1] == ["--pom"]:
        import contextlib, io
        pom, args = args[1], args[2:]
        buf = io.StringIO()
        with contextlib.redirect_stdout(buf):
            main(args)
        out = buf.getvalue().splitlines()
        cut = next(i for i, l in enumerate(out) if "dependencies: what" in l)
        lock = [l for l in out[:cut] if l.startswith("<dependency>")]
        redecl = [l for l in out[cut:] if l.startswith("<dependency>")]
        text = open(pom).read()
        for tag, lines in (("AAR_LOCK", lock), ("REDECLARE", redecl)):
            text = re.sub(rf"(<!-- {tag}_BEGIN[^>]*-->\n)(.*?)(^[ \t]*<!-- {tag}_END -->)",
                          lambda m: m.group(1) + "".join("      " + l + "\n" for l in lines) + m.group(3),
                          text, flags=re.S | re.M)
        open(pom, "w").write(text)
        print(f"{pom}: {len(lock)} pins, {len(redecl)} re-declared dependencies")
    else:
        main(args)
