#!/usr/bin/env python3
"""The Android part of the Maven build, run in its initialize phase.

Unpacks the classes of every AAR that Maven copied to target/aars (main into target/classes, test into
target/test-classes), builds the resource table target/resources.ap_ with Debian's aapt2 from the
libraries' res/ and src/main/res, writes the libraries' R classes (each cut to its own R.txt) into
target/generated-sources/r, and the properties file through which Robolectric finds the manifest and
the table. The app's R stays the checked-in R.java; src/main/res/values/public.xml pins its ids.

The libraries' resources are cleaned first: the framework that aapt2 links against is Debian's API 29
one, so resources for later APIs are dropped, and material's <macro> entries are written out in place.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29

base = sys.argv[1]
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
work = os.path.join(target, "android")
os.makedirs(work, exist_ok=True)
for copied in ("app-src", "test-src"):
    shutil.rmtree(os.path.join(target, copied), ignore_errors=True)


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            with z.open(name) as f, zipfile.ZipFile(f) as jar:
                for entry in jar.namelist():
                    if entry.endswith((".class", ".kotlin_module")):
                        jar.extract(entry, out)


def too_new(folder):
    return any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) > MAX_API for q in folder.split("-")[1:])


LSTAR = re.compile(r'\s*(?:<item name="android:lStar">[^<]*</item>|android:lStar="[^"]*"|<attr name="android:lStar"\s*/>)')


def clean_res(src, dst):
    """Copies one library's res/ without what an API-29 framework can't link."""
    macros = {}
    for folder in os.listdir(src):
        values = os.path.join(src, folder, "values.xml")
        if os.path.exists(values):
            for name, text in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
                macros[name] = text
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = LSTAR.sub("", text)
            # a local attr in place of android:lStar keeps the styleable field that core reads
            text = text.replace('<declare-styleable name="ColorStateListItem">',
                                '<declare-styleable name="ColorStateListItem"><attr format="float" name="lStar"/>')
            open(os.path.join(dst, folder, name), "w", encoding="utf-8").write(text)


def read_symbols(path):
    """{(type, name): line} of an R.txt."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = parts
    return symbols


def write_r(package, names, table, out):
    classes = {}
    for key in names:
        # ColorStateListItem_android_lStar stands in the table as the local ColorStateListItem_lStar
        found = table.get(key) or table.get((key[0], key[1].replace("_android_lStar", "_lStar")))
        if found:
            classes.setdefault(key[0], []).append(found[:2] + [key[1]] + found[3:])
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(classes):
        lines.append("  public static final class %s {" % kind)
        for java_type, _, name, value in sorted(classes[kind], key=lambda p: p[2]):
            if java_type == "int[]":
                value = "{ " + value.strip().strip("{}").strip() + " }"
            lines.append("    public static %s %s = %s;" % (java_type, name, value.strip()))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


libraries = []  # (package, symbols file)
compiled = []
for kind, classes in (("main", os.path.join(target, "classes")), ("test", os.path.join(target, "test-classes"))):
    folder = os.path.join(aars, kind)
    for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        name = aar[:-4]
        stamp = os.path.join(work, name + ".unpacked-" + kind)
        path = os.path.join(folder, aar)
        if not os.path.exists(stamp) or not os.path.isdir(classes):
            unpack_classes(path, classes)
            open(stamp, "w").close()
        if kind != "main":
            continue
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            lib = os.path.join(work, "lib", name)
            if not os.path.isdir(lib):
                z.extractall(lib, [n for n in names if n.startswith("res/") or n == "R.txt"])
            if "R.txt" in names:
                libraries.append((package, os.path.join(lib, "R.txt")))
            flat = os.path.join(work, name + ".flata")
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                if not os.path.exists(flat):
                    clean = os.path.join(work, "clean", name)
                    shutil.rmtree(clean, ignore_errors=True)
                    clean_res(os.path.join(lib, "res"), clean)
                    run("aapt2", "compile", "--dir", clean, "-o", flat)
                compiled.append(flat)

app_flat = os.path.join(work, "app.flata")
app_res = os.path.join(base, "src", "main", "res")
run("aapt2", "compile", "--dir", app_res, "-o", app_flat)
symbols = os.path.join(work, "R.txt")
packages = sorted({p for p, _ in libraries})
manifest = os.path.join(work, "AndroidManifest.xml")  # aapt2 2.19 knows no <queries> (API 30)
open(manifest, "w").write(re.sub(r"\s*<queries>.*?</queries>", "", open(
    os.path.join(base, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read(), flags=re.S))
run("aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest,
    "-o", os.path.join(target, "resources.ap_"), "--auto-add-overlay", "--no-version-vectors",
    "--output-text-symbols", symbols, *[a for f in compiled for a in ("-R", f)], "-R", app_flat)

table = read_symbols(symbols)
r_out = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_out, ignore_errors=True)
by_package = {}
for package, path in libraries:
    by_package.setdefault(package, set()).update(read_symbols(path))
for package, names in by_package.items():
    write_r(package, names, table, r_out)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
open(os.path.join(config, "test_config.properties"), "w").write(
    "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.evlanix.idrive360\n" % (
        os.path.join(base, "src", "main", "AndroidManifest.xml"), os.path.join(target, "resources.ap_")))
