// Stand-in for the backup service's file store (what the app reaches under https://<webApiServer>/sc/evs/*):
// one account's files kept in a folder on disk, every upload of a path kept as a new version.
//
// Layout under the account's folder: every logical node is a real directory. A logical file is a directory
// holding its versions as regular files "1", "2", ... each with "<n>.properties" (size, lmd, save_time, chk,
// capture_date, ...). A logical folder is a directory that holds only directories. So names need no escaping.
package stubs;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Pattern;

final class Storage {
    /** Server date pattern for lmd/save_time/capture_date, in UTC. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Set<String> THUMB_EXT = Set.of("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "mp4", "3gp", "mkv", "mov", "webm");

    private final File root;

    Storage(File root) { this.root = root; root.mkdirs(); }

    static final class Fail extends Exception { Fail(String m) { super(m); } }

    /** One stored version of a file. */
    record Version(int ver, File data, Properties meta) {
        String get(String k) { return meta.getProperty(k, ""); }
    }

    /** "/a//b/" -> "/a/b"; "" or "/" -> "/". Rejects "." and ".." segments. */
    static String norm(String p) throws Fail {
        if (p == null) throw new Fail("No path given");
        StringBuilder sb = new StringBuilder();
        for (String s : p.split("/")) {
            if (s.isEmpty()) continue;
            if (s.equals(".") || s.equals("..")) throw new Fail("Invalid path: " + p);
            sb.append('/').append(s);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    static String parentOf(String norm) { int i = norm.lastIndexOf('/'); return i <= 0 ? "/" : norm.substring(0, i); }
    static String nameOf(String norm) { return norm.substring(norm.lastIndexOf('/') + 1); }
    /** Folder path as listings give it: with a trailing slash. */
    static String slash(String norm) { return norm.equals("/") ? "/" : norm + "/"; }
    static String now() { return DATE.format(Instant.now()); }

    private File node(String norm) { return norm.equals("/") ? root : new File(root, norm.substring(1)); }
    private static boolean isFile(File n) { return new File(n, "1.properties").isFile(); }
    private static boolean isFolder(File n) { return n.isDirectory() && !isFile(n); }

    synchronized boolean isFile(String p) throws Fail { return isFile(node(norm(p))); }
    synchronized boolean isFolder(String p) throws Fail { return isFolder(node(norm(p))); }

    /** Versions of a file, oldest first; empty if the path is no file. */
    synchronized List<Version> versions(String p) throws Fail {
        File n = node(norm(p));
        List<Version> out = new ArrayList<>();
        if (!isFile(n)) return out;
        for (int v = 1; new File(n, v + ".properties").isFile(); v++) out.add(load(n, v));
        return out;
    }

    private static Version load(File n, int v) {
        Properties pr = new Properties();
        try (Reader r = new InputStreamReader(new FileInputStream(new File(n, v + ".properties")), StandardCharsets.UTF_8)) {
            pr.load(r);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return new Version(v, new File(n, String.valueOf(v)), pr);
    }

    /** The given version ("" or null = latest) of a file. */
    synchronized Version version(String p, String ver) throws Fail {
        List<Version> vs = versions(p);
        if (vs.isEmpty()) throw new Fail("File not found: " + p);
        if (ver == null || ver.isBlank()) return vs.get(vs.size() - 1);
        for (Version v : vs) if (String.valueOf(v.ver()).equals(ver.trim())) return v;
        throw new Fail("Version " + ver + " not found: " + p);
    }

    /** Creates the folder and its parents; fails when a file is in the way. Returns true if it was new. */
    synchronized boolean mkdirs(String p) throws Fail {
        String n = norm(p);
        for (String cur = n; !cur.equals("/"); cur = parentOf(cur))
            if (isFile(node(cur))) throw new Fail("A file is in the way: " + cur);
        File d = node(n);
        return !d.isDirectory() && d.mkdirs();
    }

    /** Stores data as a new version of folder/name. chk null = MD5 of the data. */
    synchronized Version put(String folder, String name, InputStream data, Map<String, String> meta, long quotaLeft) throws Fail, IOException {
        if (name == null || name.isBlank() || name.contains("/") || name.equals(".") || name.equals(".."))
            throw new Fail("Invalid file name: " + name);
        String f = norm(folder);
        mkdirs(f);
        File n = node(norm(f + "/" + name));
        if (n.isDirectory() && !isFile(n)) throw new Fail("A folder of that name exists: " + name);
        n.mkdirs();
        int v = 1;
        while (new File(n, v + ".properties").isFile()) v++;
        File tmp = new File(n, v + ".part");
        MessageDigest md = md5();
        long size = 0;
        try (OutputStream out = new FileOutputStream(tmp)) { // data is left open: the caller owns it
            byte[] b = new byte[65536];
            for (int r; (r = data.read(b)) > 0; ) { out.write(b, 0, r); md.update(b, 0, r); size += r; }
        }
        if (size > quotaLeft) { tmp.delete(); if (v == 1) n.delete(); throw new Fail("Quota exceeded"); }
        Properties pr = new Properties();
        meta.forEach((k, val) -> { if (val != null) pr.setProperty(k, val); });
        pr.setProperty("size", String.valueOf(size));
        pr.setProperty("save_time", now());
        if (pr.getProperty("lmd", "").isEmpty()) pr.setProperty("lmd", pr.getProperty("save_time"));
        if (pr.getProperty("chk", "").isEmpty()) pr.setProperty("chk", hex(md.digest()));
        Files.move(tmp.toPath(), new File(n, String.valueOf(v)).toPath(), StandardCopyOption.REPLACE_EXISTING);
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(n, v + ".properties")), StandardCharsets.UTF_8)) {
            pr.store(w, null);
        }
        return load(n, v);
    }

    /** Entry of a listing: BrowserFolderFile fields, plus ServerFile's extra ones when forSearch. */
    synchronized Map<String, Object> entry(String p, boolean forSearch, String deviceId) throws Fail {
        String n = norm(p);
        File f = node(n);
        Map<String, Object> e = new LinkedHashMap<>();
        boolean file = isFile(f);
        e.put("is_dir", !file);
        e.put("name", nameOf(n));
        e.put("path", slash(parentOf(n)));
        Version v = file ? version(n, "") : null;
        e.put("size", file ? v.get("size") : "0");
        e.put("ver", file ? String.valueOf(v.ver()) : "0");
        e.put("lmd", file ? v.get("lmd") : DATE.format(Instant.ofEpochMilli(f.lastModified())));
        String ext = n.substring(n.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        e.put("thumb_exists", file && THUMB_EXT.contains(ext));
        e.put("attrib_star", 0);
        e.put("share", "0");
        e.put("split_backup", 0);
        if (file) {
            e.put("capture_date", v.get("capture_date"));
            e.put("save_time", v.get("save_time"));
            e.put("chk", v.get("chk"));
        }
        if (forSearch) {
            e.put("device_id", deviceId);
            e.put("os", "android");
            e.put("live_image", 0);
            e.put("ref_id", 0);
        } else {
            e.put("attrib_desc", "");
        }
        return e;
    }

    /** Immediate children (folders first, then files), each by its full path. */
    synchronized List<String> children(String p) throws Fail {
        String n = norm(p);
        File d = node(n);
        if (!isFolder(d)) throw new Fail("No such folder: " + p);
        File[] kids = d.listFiles(File::isDirectory);
        List<String> out = new ArrayList<>();
        if (kids == null) return out;
        Arrays.sort(kids, Comparator.comparing((File k) -> isFile(k)).thenComparing(File::getName, String.CASE_INSENSITIVE_ORDER));
        for (File k : kids) out.add(n.equals("/") ? "/" + k.getName() : n + "/" + k.getName());
        return out;
    }

    /** Every file and folder below p (recursively) whose name matches the key: a glob with * and ?, else a substring. */
    synchronized List<String> search(String p, String key) throws Fail {
        String k = key == null || key.isBlank() ? "*" : key.trim();
        Pattern pat = k.contains("*") || k.contains("?")
                ? Pattern.compile(Pattern.quote(k).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
                : Pattern.compile(".*" + Pattern.quote(k) + ".*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        List<String> out = new ArrayList<>();
        walk(p, pat, out);
        return out;
    }

    private void walk(String p, Pattern pat, List<String> out) throws Fail {
        for (String c : children(p)) {
            if (pat.matcher(nameOf(c)).matches()) out.add(c);
            if (isFolder(node(c))) walk(c, pat, out);
        }
    }

    /** Deletes a file (all its versions) or a folder with everything below it. Root can't go. */
    synchronized boolean delete(String p) throws Fail, IOException {
        String n = norm(p);
        if (n.equals("/")) throw new Fail("Cannot delete the root folder");
        File f = node(n);
        if (!f.isDirectory()) return false;
        try (var s = Files.walk(f.toPath())) {
            for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
        }
        return true;
    }

    /** Bytes held by every stored version. */
    synchronized long usedBytes() throws IOException {
        try (var s = Files.walk(root.toPath())) {
            return s.filter(Files::isRegularFile).filter(x -> !x.getFileName().toString().contains("."))
                    .mapToLong(x -> x.toFile().length()).sum();
        }
    }

    /** Token of the current tree state: changes whenever a node or a version is added or removed. */
    synchronized String etag() throws IOException {
        MessageDigest md = md5();
        try (var s = Files.walk(root.toPath())) {
            s.map(x -> root.toPath().relativize(x).toString()).sorted()
                    .forEach(x -> md.update((x + "\n").getBytes(StandardCharsets.UTF_8)));
        }
        return hex(md.digest());
    }

    static MessageDigest md5() {
        try { return MessageDigest.getInstance("MD5"); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
