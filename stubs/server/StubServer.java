// Stand-in for the servers the app talks to (none can be reached here): the account API at the app's base URL
// (BuildConfig.BASE_URL "https://api.cloudbackup.example/", used by di/AppModule.kt), the storage
// API at https://<webApiServer from the login reply>/sc/evs/<op>, and the relay-server list. One process-local HTTPS
// server (okhttp mockwebserver + okhttp-tls) whose own code does the work on a folder on disk (see Storage).
//
// Paths chosen here for the calls whose URL the app does not name (the app side must use the same):
//   search (searchFiles, searchFilesInRoot, searchFilesInSinglePath)  POST https://<webApiServer>/sc/evs/searchFiles
//       one "p" -> SearchApiResponse; several "p" -> SearchResults (one entry per p); reply header "e-tag"
//   versions (getVersions, XML)                                        POST https://<webApiServer>/sc/evs/getVersions
//   key validation (encryptionValidationRequest)                       POST https://<webApiServer>/sc/evs/validateAccount
//   server address (getServerAddress)                                  POST https://<webApiServer>/sc/evs/getServerAddress
//       reply {"message":"SUCCESS","desc":"","webApiServer":"<host>"}
//   media upload (uploadMediaFile; raw file as the body)               POST https://<server>/sc/evs/uploadFile?uid=&pwd=
//       &device_id=&pvtkey=&p=<folder>&filename=&size=<bytes>&lmd=<millis>&chk=&meta=&location=&orientation=&app=
//   category zip upload (uploadMultiPart)                              POST https://<server>/sc/evs/uploadCategoryZip
//       multipart: part "file" (the zip) + parts uid, pwd, device_id, pvtkey, p=/<Category>/, json (values not URL-encoded)
//   category folders (createCategoryFolders)                           POST https://<webApiServer>/sc/evs/createFolder
//   analytics (sendAnalyticData; any JSON object)                      POST <base URL>api/v1/mobile/analytics
//   help (getHelp)                                                     GET  <base URL>api/v1/mobile/help
//   playing what getStreamToken handed out (no caller in the tree yet) GET  https://<webApiServer>/sc/evs/stream?token=
// Served as the app names them: api/v1/mobile/register/, api/v1/mobile/usedspace/, /api/v1/mobile/backup,
//   https://servers.example/appjsp/UploadServers.jsp, /sc/evs/browseFolder, createFolder, deleteFile, downloadFile,
//   getStreamToken, getThumbnail (GET, query). Every path is answered on every host name; names matter only for TLS.
// Dates (lmd, save_time, capture_date) are "yyyy/MM/dd HH:mm:ss" in UTC.
package stubs;

import com.google.gson.*;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import okio.Okio;
import okio.Source;

import java.io.*;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class StubServer implements Closeable {
    public static final String BUILD_CONFIG_HOST = "api.cloudbackup.example"; // BuildConfig.BASE_URL (di/AppModule.kt)
    public static final String WEB_API_HOST = "evs.cloudbackup.example";      // chosen: webApiServer of the login reply
    public static final String RELAY_LIST_HOST = "servers.example";           // SecureApiService.getAllServers
    public static final List<String> HOST_NAMES = List.of(BUILD_CONFIG_HOST, WEB_API_HOST, RELAY_LIST_HOST, "localhost");
    public static final String TRUST_STORE_PASSWORD = "changeit";
    static final List<String> CATEGORY_FOLDERS =
            List.of("Photos", "Videos", "Music", "Other Files", "Contacts", "Calendar", "Call Logs", "SMS");
    /** One root per JVM, so that every stand-in started in one test run is trusted through the same trust store. */
    private static final HeldCertificate CA = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build();
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final File root;
    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();      // by token
    private final Map<String, Storage> stores = new ConcurrentHashMap<>();        // by username
    private final Map<String, String[]> streamTokens = new ConcurrentHashMap<>(); // token -> {username, path}
    private final List<String> relayServers = new CopyOnWriteArrayList<>(List.of(WEB_API_HOST));
    private final Set<String> refusingUploads = ConcurrentHashMap.newKeySet();

    /** storageDir: where every account's files, the help items and the analytics log are kept. */
    public StubServer(File storageDir) {
        root = storageDir;
        root.mkdirs();
        MWS_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return handle(r); }
        });
    }

    // ---------------------------------------------------------------- set-up API for tests and the run

    /** Adds an account for a device token (should contain '_'); storage credentials are derived from the token. */
    public Account addAccount(String token, String email) {
        String h = Storage.hex(Storage.md5().digest(token.getBytes(StandardCharsets.UTF_8)));
        String p = Storage.hex(Storage.md5().digest(("pwd:" + token).getBytes(StandardCharsets.UTF_8)));
        return addAccount(token, email, "u" + h.substring(0, 11), p.substring(0, 16), "D" + h.substring(11, 27).toUpperCase(Locale.ROOT));
    }

    /** Adds an account with the given storage user name (letters, digits, '.', '-', '_', '@'), password and device id. */
    public Account addAccount(String token, String email, String username, String password, String deviceId) {
        if (!username.matches("[A-Za-z0-9._@-]+") || username.startsWith(".")) throw new IllegalArgumentException("user name " + username);
        Account a = new Account(token, email, username, password, deviceId, WEB_API_HOST);
        if (accounts.putIfAbsent(token, a) != null) throw new IllegalArgumentException("token already used: " + token);
        return a;
    }

    public Account account(String token) { return accounts.get(token); }

    /** Hosts (host or host:port) that the relay-server list returns; default: the web API host. */
    public void setRelayServers(String... hosts) { relayServers.clear(); relayServers.addAll(List.of(hosts)); }

    /** Uploads reaching the stand-in under this host name fail (message ERROR), as on a relay server that is down. */
    public void refuseUploadsOn(String host) { refusingUploads.add(host); }

    /** Adds an item to the help list (kept in help.json under the storage folder). */
    public synchronized void addHelpItem(String question, String answer) throws IOException {
        JsonArray items = helpItems();
        JsonObject o = new JsonObject();
        o.addProperty("_question", question);
        o.addProperty("_answer", answer);
        items.add(o);
        Files.writeString(new File(root, "help.json").toPath(), gson.toJson(items));
    }

    /** Lines of analytics.log: "<time> <json body>" per analytics call received. */
    public List<String> analyticsLog() throws IOException {
        File f = new File(root, "analytics.log");
        return f.exists() ? Files.readAllLines(f.toPath()) : List.of();
    }

    private String address = "127.0.0.1";

    /** Starts on port 443 of the address WEB_API_HOST resolves to (stubs/hosts: 127.0.0.1) over HTTPS; see startHttps. */
    public void startHttps443(File trustStore) throws Exception {
        startHttps(InetAddress.getByName(WEB_API_HOST), 443, trustStore);
    }

    /**
     * Makes a server certificate, signed by this JVM's root CA, for HOST_NAMES, 127.0.0.1 and extraHostNames, writes the root to
     * trustStore (PKCS12; no password needed, TRUST_STORE_PASSWORD also works) and starts serving HTTPS on address:port (port 0 = any).
     */
    public void startHttps(InetAddress address, int port, File trustStore, String... extraHostNames) throws Exception {
        HeldCertificate.Builder b = new HeldCertificate.Builder().signedBy(CA).commonName(WEB_API_HOST).addSubjectAlternativeName("127.0.0.1");
        for (String h : HOST_NAMES) b.addSubjectAlternativeName(h);
        for (String h : extraHostNames) b.addSubjectAlternativeName(h);
        HandshakeCertificates hc = new HandshakeCertificates.Builder().heldCertificate(b.build(), CA.certificate()).build();
        writeTrustStore(CA.certificate(), trustStore);
        server.useHttps(hc.sslSocketFactory(), false);
        this.address = address.getHostAddress();
        server.start(address, port);
    }

    public int port() { return server.getPort(); }

    @Override public void close() throws IOException { server.shutdown(); }

    /** java stubs.StubServer [storageDir] [trustStore.p12] [token=email ...]: serves on port 443 until killed. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(new File(args.length > 0 ? args[0] : "target/stub-storage"));
        for (int i = 2; i < args.length; i++) {
            String[] te = args[i].split("=", 2);
            Account a = s.addAccount(te[0], te.length > 1 ? te[1] : "");
            System.out.println("account " + a.token + " uid=" + a.username + " pwd=" + a.password + " device_id=" + a.deviceId);
        }
        File ts = new File(args.length > 1 ? args[1] : "target/stub-truststore.p12");
        s.startHttps443(ts);
        System.out.println("stand-in serving https on " + InetAddress.getByName(WEB_API_HOST).getHostAddress() + ":443; trust store " + ts.getAbsolutePath());
        Thread.currentThread().join();
    }

    private static void writeTrustStore(X509Certificate ca, File f) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("stand-in-root", ca);
        if (f.getAbsoluteFile().getParentFile() != null) f.getAbsoluteFile().getParentFile().mkdirs();
        // certificate unencrypted and no MAC, so a JVM reads it with or without javax.net.ssl.trustStorePassword
        String[] props = {"keystore.pkcs12.certProtectionAlgorithm", "keystore.pkcs12.macAlgorithm"};
        String[] old = {System.getProperty(props[0]), System.getProperty(props[1])};
        synchronized (StubServer.class) {
            try (OutputStream o = new FileOutputStream(f)) {
                for (String p : props) System.setProperty(p, "NONE");
                ks.store(o, TRUST_STORE_PASSWORD.toCharArray());
            } finally {
                for (int i = 0; i < 2; i++) if (old[i] == null) System.clearProperty(props[i]); else System.setProperty(props[i], old[i]);
            }
        }
    }

    // ---------------------------------------------------------------- dispatch

    private MockResponse handle(RecordedRequest r) {
        try { // MockWebServer keeps every request (with its body) for takeRequest(); nobody takes them here
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { /* drop */ }
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        try {
            switch (path) {
                case "/api/v1/mobile/register": return register(r);
                case "/api/v1/mobile/usedspace": return quota(r);
                case "/api/v1/mobile/backup": return backupStatus(r);
                case "/api/v1/mobile/analytics": return analytics(r);
                case "/api/v1/mobile/help": return json(Map.of("tree", Map.of("item", helpItems())));
                case "/appjsp/UploadServers.jsp": {
                    List<Map<String, Object>> l = new ArrayList<>();
                    for (String h : relayServers) l.add(map("server", h));
                    return json(l);
                }
                default:
                    if (path.startsWith("/sc/evs/")) return evs(path.substring(8), r);
                    return new MockResponse().setResponseCode(404).setBody("no such call: " + path);
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody("stand-in failure: " + e);
        }
    }

    // ---------------------------------------------------------------- account API (JSON, ApiResponse envelope)

    private MockResponse register(RecordedRequest r) {
        JsonObject b = jsonBody(r);
        String token = str(b, "token"), email = str(b, "user_email"), key = b.has("pvtkey") ? str(b, "pvtkey") : null;
        Account a = accounts.get(token);
        boolean prefix = false;
        if (a == null && !token.isEmpty())
            for (Account x : accounts.values()) if (token.equals(x.tokenPrefix())) { a = x; prefix = true; break; }
        if (a == null) return apiError("401", "Invalid token");
        if (!email.isBlank() && !a.email.isBlank() && !email.trim().equalsIgnoreCase(a.email))
            return apiError("401", "The e-mail does not match the token");
        synchronized (a) {
            if (key != null) {
                if (a.isSet() && !(a.isPrivate() && a.privateKey.equals(key)))
                    return apiError("409", "Encryption is already set for this account");
                if (key.length() < 6 || key.length() > 255) return apiError("400", "The private key must have 6 to 255 characters");
                a.configure("PRIVATE", key);
            } else if (prefix && !a.isSet()) {
                a.configure("DEFAULT", "");
            }
            if (!str(b, "device_name").isEmpty()) a.deviceName = str(b, "device_name");
            if (!str(b, "os").isEmpty()) a.os = str(b, "os");
        }
        return apiOk(loginResponse(a));
    }

    private Map<String, Object> loginResponse(Account a) {
        List<Object> backups = a.lastBackup.isEmpty() ? List.of()
                : List.of(map("status", 1, "backupStatus", a.backupStatus, "lastBackup", a.lastBackup));
        return map("quota", String.valueOf(a.quotaBytes), "email", a.email, "username", a.username, "password", a.password,
                "user", map("id", Math.abs(a.username.hashCode()), "email", a.email, "firstName", "", "lastName", "",
                        "countryCode", "", "phone", "", "notificationFlag", false, "role", map("id", 1, "name", "OWNER"),
                        "status", 1, "password", "", "creationDate", "", "userType", "", "origin", "",
                        "quota", (int) (a.quotaBytes >> 30), "dcflag", ""),
                "encryptionMode", a.configType, "unitId", a.deviceId, "notification_server", "", "account_status", 1,
                "device", map("token", a.token, "status", "1", "os", a.os, "group_name", "", "encryption_key", "",
                        "device_name", a.deviceName, "device_id", a.deviceId, "dcflag", "", "blockStatus", 0,
                        "deviceBackupDetails", backups, "emailId", a.email),
                "server", map("dedup", "yes", "webApiServer", a.webApiServer, "cmdUtilityServer", a.webApiServer,
                        "cmdUtilityServerIP", address, "webApiServerIP", address),
                "bucket", map("server_root", "/", "device_id", a.deviceId),
                "config", map("configstatus", a.configStatus, "configtype", a.configType, "privateKey", ""),
                "code", "200", "status", "SUCCESS", "message", "SUCCESS");
    }

    private MockResponse quota(RecordedRequest r) throws IOException {
        JsonObject b = jsonBody(r);
        Account a = byUser(str(b, "username"), str(b, "password"));
        if (a == null) return apiError("401", "Invalid username or password");
        return apiOk(String.valueOf(store(a).usedBytes()));
    }

    private MockResponse backupStatus(RecordedRequest r) {
        JsonObject b = jsonBody(r);
        Account a = byUser(str(b, "username"), str(b, "password"));
        if (a == null) return apiError("401", "Invalid username or password");
        if (!a.deviceId.equals(str(b, "deviceId"))) return apiError("400", "Invalid device id");
        if (a.isPrivate() && !a.privateKey.equals(str(b, "pvtKey"))) return apiError("401", "Encryption key mismatch");
        if (!str(b, "backupStatus").matches("[0-3]{8}")) return apiError("400", "backupStatus must be 8 digits 0-3");
        a.backupStatus = str(b, "backupStatus");
        a.lastBackup = str(b, "lastBackup").isEmpty() ? Storage.now() : str(b, "lastBackup");
        return apiOk("SUCCESS");
    }

    private synchronized MockResponse analytics(RecordedRequest r) throws IOException {
        JsonObject b = jsonBody(r);
        if (b.size() == 0) return new MockResponse().setResponseCode(400).setBody("JSON object expected");
        Files.writeString(new File(root, "analytics.log").toPath(), Instant.now() + " " + gson.toJson(b) + "\n",
                StandardCharsets.UTF_8, java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        return json(map("message", "SUCCESS", "desc", ""));
    }

    private synchronized JsonArray helpItems() throws IOException {
        File f = new File(root, "help.json");
        return f.exists() ? JsonParser.parseString(Files.readString(f.toPath())).getAsJsonArray() : new JsonArray();
    }

    private MockResponse apiOk(Object desc) {
        return json(map("error", false, "error_desc", map("code", "200", "status", "SUCCESS", "message", ""), "desc", desc));
    }

    private MockResponse apiError(String code, String message) {
        return json(map("error", true, "error_desc", map("code", code, "status", "FAILURE", "message", message), "desc", null));
    }

    // ---------------------------------------------------------------- storage API (/sc/evs/<op>)

    private MockResponse evs(String op, RecordedRequest r) {
        try {
            Map<String, List<String>> q = params(r);
            if (op.startsWith("upload") && refusingUploads.contains(String.valueOf(r.getHeader("Host")).replaceFirst(":.*", "")))
                throw new Storage.Fail("Server unavailable");
            switch (op) {
                case "browseFolder": return browse(q);
                case "searchFiles": return search(q);
                case "createFolder": return createFolder(q);
                case "deleteFile": return delete(q);
                case "downloadFile": return download(q);
                case "getVersions": return versions(q);
                case "getStreamToken": return streamToken(q);
                case "stream": return stream(q);
                case "getThumbnail": return thumbnail(q);
                case "validateAccount": return validateKey(q);
                case "getServerAddress": {
                    Account a = auth(q, false, true);
                    return json(map("message", "SUCCESS", "desc", "", "webApiServer", a.webApiServer));
                }
                case "uploadFile": return uploadFile(q, r);
                case "uploadCategoryZip": return uploadZip(q, r);
                default: return new MockResponse().setResponseCode(404).setBody("no such call: " + op);
            }
        } catch (Storage.Fail | IOException | RuntimeException e) {
            String desc = e instanceof Storage.Fail ? e.getMessage() : "Server error: " + e;
            switch (op) {
                case "getVersions": case "getStreamToken": return xml("<tree message=\"ERROR\" desc=\"" + attr(desc) + "\"/>");
                case "downloadFile":
                    return xml("<tree message=\"ERROR\" desc=\"" + attr(desc) + "\"/>").setHeader("RESTORE_STATUS", "ERROR");
                case "getThumbnail": case "stream": return new MockResponse().setResponseCode(404).setBody(desc);
                default: return json(map("message", "ERROR", "desc", desc, "contents", List.of()));
            }
        }
    }

    /** uid/pwd must match an account; it must be configured; device_id (required when needDevice) and pvtkey must fit. */
    private Account auth(Map<String, List<String>> q, boolean needDevice, boolean checkKey) throws Storage.Fail {
        Account a = byUser(first(q, "uid"), first(q, "pwd"));
        if (a == null) throw new Storage.Fail("Invalid username or password");
        if (!a.isSet()) throw new Storage.Fail("ACCOUNT NOT YET CONFIGURED");
        String dev = first(q, "device_id");
        if ((needDevice || !dev.isEmpty()) && !a.deviceId.equals(dev)) throw new Storage.Fail("Invalid device id");
        if (checkKey && a.isPrivate() && !a.privateKey.equals(first(q, "pvtkey"))) throw new Storage.Fail("Encryption key mismatch");
        return a;
    }

    private MockResponse browse(Map<String, List<String>> q) throws Storage.Fail {
        Account a = auth(q, true, true);
        Storage s = store(a);
        String p = Storage.norm(first(q, "p"));
        List<Object> contents = new ArrayList<>();
        for (String c : s.children(p)) contents.add(s.entry(c, false, a.deviceId));
        return json(map("message", "SUCCESS", "desc", "", "path", p, "contents", contents));
    }

    private MockResponse search(Map<String, List<String>> q) throws Storage.Fail, IOException {
        Account a = auth(q, true, true);
        Storage s = store(a);
        String key = first(q, "searchkey");
        List<String> ps = q.getOrDefault("p", List.of("/"));
        String etag = s.etag();
        List<Map<String, Object>> results = new ArrayList<>();
        for (String p : ps) {
            try {
                List<Object> contents = new ArrayList<>();
                for (String c : s.search(p, key)) contents.add(s.entry(c, true, a.deviceId));
                results.add(map("message", "SUCCESS", "desc", "", "searchkey", key, "search_location", Storage.slash(Storage.norm(p)), "contents", contents));
            } catch (Storage.Fail f) {
                results.add(map("message", "ERROR", "desc", f.getMessage(), "searchkey", key, "search_location", p, "contents", List.of()));
            }
        }
        Object body = ps.size() == 1 ? results.get(0) : map("message", "SUCCESS", "desc", "", "searchresults", results);
        return json(body).setHeader("e-tag", etag);
    }

    private MockResponse createFolder(Map<String, List<String>> q) throws Storage.Fail {
        Account a = auth(q, true, true);
        Storage s = store(a);
        String parent = Storage.norm(first(q, "p").isEmpty() ? "/" : first(q, "p"));
        List<String> names = q.getOrDefault("foldername", List.of());
        if (names.isEmpty()) throw new Storage.Fail("No folder name given");
        if (!s.isFolder(parent)) throw new Storage.Fail("No such folder: " + parent);
        List<String> done = new ArrayList<>();
        String err = null;
        for (String n : names) {
            try {
                if (n.isBlank() || n.contains("/")) throw new Storage.Fail("Invalid folder name: " + n);
                String full = Storage.norm(parent + "/" + n);
                if (s.isFile(full)) throw new Storage.Fail("A file of that name exists: " + n);
                // an existing category root folder is fine (the dashboard creates them on every start)
                if (!s.mkdirs(full) && !(parent.equals("/") && CATEGORY_FOLDERS.contains(n)))
                    throw new Storage.Fail("Folder already exists: " + n);
                done.add(n);
            } catch (Storage.Fail f) { err = f.getMessage(); }
        }
        return json(map("message", err == null ? "SUCCESS" : "ERROR", "desc", err == null ? "Folder created" : err,
                "folders", String.join(",", done)));
    }

    private MockResponse delete(Map<String, List<String>> q) throws Storage.Fail, IOException {
        Account a = auth(q, true, true);
        Storage s = store(a);
        List<String> ps = q.getOrDefault("p", List.of());
        if (ps.isEmpty()) throw new Storage.Fail("No path given");
        List<Object> deleted = new ArrayList<>();
        for (String p : ps) if (s.delete(p)) deleted.add(map("name", Storage.nameOf(Storage.norm(p))));
        if (deleted.isEmpty()) throw new Storage.Fail("No such file or folder");
        return json(map("message", "SUCCESS", "path", Storage.slash(Storage.parentOf(Storage.norm(ps.get(0)))),
                "contents", deleted, "desc", ""));
    }

    private MockResponse download(Map<String, List<String>> q) throws Storage.Fail, IOException {
        Account a = auth(q, true, true);
        Storage s = store(a);
        List<String> ps = q.getOrDefault("p", List.of());
        if (ps.isEmpty()) throw new Storage.Fail("No path given");
        if (first(q, "zipfile").equalsIgnoreCase("yes")) { // entries are the bare file names
            Buffer buf = new Buffer();
            Set<String> names = new HashSet<>();
            try (ZipOutputStream z = new ZipOutputStream(buf.outputStream())) {
                for (String p : ps) {
                    Storage.Version v = s.version(p, "");
                    if (!names.add(Storage.nameOf(Storage.norm(p)))) continue;
                    z.putNextEntry(new ZipEntry(Storage.nameOf(Storage.norm(p))));
                    Files.copy(v.data().toPath(), z);
                    z.closeEntry();
                }
            }
            return new MockResponse().setHeader("Content-Type", "application/zip").setBody(buf);
        }
        if (ps.size() != 1) throw new Storage.Fail("One path expected");
        return file(s.version(ps.get(0), first(q, "version")).data(), ps.get(0));
    }

    private MockResponse versions(Map<String, List<String>> q) throws Storage.Fail {
        Account a = auth(q, true, true);
        String p = Storage.norm(first(q, "p"));
        List<Storage.Version> vs = store(a).versions(p);
        if (vs.isEmpty()) throw new Storage.Fail("File not found: " + p);
        StringBuilder x = new StringBuilder();
        for (int i = vs.size() - 2; i >= 0; i--) { // older versions only, newest first
            Storage.Version v = vs.get(i);
            x.append("<item lmd=\"").append(attr(v.get("lmd"))).append("\" size=\"").append(v.get("size"))
                    .append("\" ver=\"").append(v.ver()).append("\"/>");
        }
        return xml("<tree path=\"" + attr(p) + "\" message=\"SUCCESS\" filecount=\"" + (vs.size() - 1) + "\">" + x + "</tree>");
    }

    private MockResponse streamToken(Map<String, List<String>> q) throws Storage.Fail {
        Account a = auth(q, true, true);
        String p = Storage.norm(first(q, "p"));
        store(a).version(p, ""); // must be a file
        String token = UUID.randomUUID().toString().replace("-", "");
        streamTokens.put(token, new String[]{a.username, p});
        return xml("<tree message=\"SUCCESS\" token=\"" + token + "\"/>");
    }

    private MockResponse stream(Map<String, List<String>> q) throws Storage.Fail, IOException {
        String[] t = streamTokens.get(first(q, "token"));
        if (t == null) throw new Storage.Fail("Unknown stream token");
        return file(stores.get(t[0]).version(t[1], "").data(), t[1]);
    }

    private MockResponse thumbnail(Map<String, List<String>> q) throws Storage.Fail, IOException {
        Account a = auth(q, true, true);
        String p = first(q, "p");
        return file(store(a).version(p, "").data(), p); // the stored image itself serves as small and large image
    }

    private MockResponse validateKey(Map<String, List<String>> q) throws Storage.Fail {
        Account a = auth(q, false, false);
        String key = first(q, "pvtkey");
        boolean ok = a.isPrivate() ? a.privateKey.equals(key) : key.isEmpty();
        return json(map("message", ok ? "SUCCESS" : "ERROR", "desc", ok ? "Encryption key verified" : "Invalid encryption key"));
    }

    private MockResponse uploadFile(Map<String, List<String>> q, RecordedRequest r) throws Storage.Fail, IOException {
        Account a = auth(q, true, true);
        Storage s = store(a);
        Buffer body = r.getBody();
        String size = first(q, "size");
        if (!size.isEmpty() && !size.equals(String.valueOf(body.size())))
            throw new Storage.Fail("Size mismatch: " + size + " announced, " + body.size() + " received");
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("lmd", date(first(q, "lmd")));
        meta.put("chk", first(q, "chk"));
        meta.put("meta", first(q, "meta"));
        meta.put("location", first(q, "location"));
        meta.put("orientation", first(q, "orientation"));
        meta.put("app", first(q, "app"));
        try { meta.put("capture_date", date(str(JsonParser.parseString(first(q, "meta")).getAsJsonObject(), "ct"))); }
        catch (RuntimeException e) { meta.put("capture_date", ""); }
        if (first(q, "p").isEmpty()) throw new Storage.Fail("No folder given");
        String name = first(q, "filename");
        Storage.Version v;
        synchronized (s) { v = s.put(first(q, "p"), name, body.inputStream(), meta, a.quotaBytes - s.usedBytes()); }
        return json(map("message", "SUCCESS", "desc", "File uploaded", "filename", name, "filesize", v.get("size"),
                "lmd", v.get("lmd"), "save_time", v.get("save_time")));
    }

    private MockResponse uploadZip(Map<String, List<String>> q, RecordedRequest r) throws Storage.Fail, IOException {
        MediaType mt = MediaType.parse(String.valueOf(r.getHeader("Content-Type")));
        String boundary = mt == null ? null : mt.parameter("boundary");
        if (boundary == null) throw new Storage.Fail("Multipart body expected");
        Buffer zip = null;
        try (MultipartReader mr = new MultipartReader(r.getBody(), boundary)) {
            for (MultipartReader.Part next; (next = mr.nextPart()) != null; ) {
                try (MultipartReader.Part part = next) {
                    String cd = String.valueOf(part.headers().get("Content-Disposition"));
                    String name = dispositionParam(cd, "name");
                    if ("file".equals(name) || dispositionParam(cd, "filename") != null) {
                        zip = new Buffer();
                        zip.writeAll(part.body());
                    } else if (name != null) {
                        q.computeIfAbsent(name, k -> new ArrayList<>()).add(part.body().readUtf8());
                    }
                }
            }
        }
        Account a = auth(q, true, true);
        Storage s = store(a);
        String folder = first(q, "p");
        if (zip == null) throw new Storage.Fail("No file part");
        if (folder.isEmpty()) throw new Storage.Fail("No folder given");
        List<Object> contents = new ArrayList<>();
        synchronized (s) {
            long left = a.quotaBytes - s.usedBytes();
            try (ZipInputStream z = new ZipInputStream(zip.inputStream())) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    String en = Storage.norm(e.getName());
                    String dir = Storage.norm(folder + Storage.parentOf(en));
                    Storage.Version v = s.put(dir, Storage.nameOf(en), z, Map.of(), left); // each entry: a new version
                    left -= v.data().length();
                    contents.add(map("filename", Storage.nameOf(en), "filesize", v.get("size"), "lmd", v.get("lmd"),
                            "p", Storage.slash(dir), "save_time", v.get("save_time")));
                }
            }
        }
        if (contents.isEmpty()) throw new Storage.Fail("The zip holds no file");
        return json(map("message", "SUCCESS", "contents", contents));
    }

    // ---------------------------------------------------------------- helpers

    private Storage store(Account a) {
        return stores.computeIfAbsent(a.username, u -> new Storage(new File(root, "accounts/" + u)));
    }

    private Account byUser(String uid, String pwd) {
        for (Account a : accounts.values()) if (a.username.equals(uid) && a.password.equals(pwd)) return a;
        return null;
    }

    /** Query parameters plus, for a form body, its fields; repeated names keep every value in order. */
    private static Map<String, List<String>> params(RecordedRequest r) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        HttpUrl u = r.getRequestUrl();
        if (u != null) for (int i = 0; i < u.querySize(); i++)
            m.computeIfAbsent(u.queryParameterName(i), k -> new ArrayList<>()).add(Objects.toString(u.queryParameterValue(i), ""));
        String ct = r.getHeader("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            for (String kv : r.getBody().clone().readUtf8().split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                m.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static String first(Map<String, List<String>> q, String k) {
        List<String> l = q.get(k);
        return l == null || l.isEmpty() ? "" : l.get(0);
    }

    private static JsonObject jsonBody(RecordedRequest r) {
        try {
            JsonElement e = JsonParser.parseString(r.getBody().clone().readUtf8());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) { return new JsonObject(); }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String dispositionParam(String cd, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(cd);
        return m.find() ? m.group(1) : null;
    }

    /** Millis (or seconds) since 1970 -> server date; other text is kept; "" stays "". */
    private static String date(String s) {
        if (s == null || !s.matches("\\d{1,15}")) return s == null ? "" : s;
        long t = Long.parseLong(s);
        return Storage.DATE.format(Instant.ofEpochMilli(t < 100_000_000_000L ? t * 1000 : t));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private MockResponse json(Object o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(o));
    }

    private static MockResponse xml(String s) {
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + s);
    }

    private static MockResponse file(File f, String name) throws IOException {
        Buffer b = new Buffer();
        try (Source src = Okio.source(f)) { b.writeAll(src); }
        String ct = URLConnection.guessContentTypeFromName(name);
        return new MockResponse().setHeader("Content-Type", ct == null ? "application/octet-stream" : ct).setBody(b);
    }

    private static String attr(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
