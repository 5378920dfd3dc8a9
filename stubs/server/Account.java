// Stand-in for one customer account of the backup service (what the account API keeps per device token):
// the token the user types, the storage credentials the login reply hands out, and the encryption setting.
package stubs;

import java.util.Locale;

public final class Account {
    public final String token, email, username, password, deviceId;
    /** "NOT SET" until the first default/private key activation, then "SET". */
    public volatile String configStatus = "NOT SET";
    /** "" while NOT SET, then "DEFAULT" or "PRIVATE". */
    public volatile String configType = "";
    /** The private key, "" for default-key accounts. Never sent back to the app. */
    public volatile String privateKey = "";
    /** Host (or host:port) of the storage API for this account, sent as server.webApiServer. */
    public volatile String webApiServer;
    public volatile long quotaBytes = 10L * 1024 * 1024 * 1024;
    /** Last values from the register call and from the backup-status report. */
    public volatile String deviceName = "", os = "android", lastBackup = "", backupStatus = "";

    Account(String token, String email, String username, String password, String deviceId, String webApiServer) {
        this.token = token;
        this.email = email == null ? "" : email;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.webApiServer = webApiServer;
    }

    /** The part of the token before the first '_' (what the app sends to activate the default key). */
    String tokenPrefix() { int i = token.indexOf('_'); return i < 0 ? null : token.substring(0, i); }

    boolean isSet() { return "SET".equals(configStatus); }

    boolean isPrivate() { return "PRIVATE".equals(configType); }

    /** Sets the encryption as the app's register calls would: type "DEFAULT" (key ignored) or "PRIVATE". */
    public synchronized void configure(String type, String key) {
        configType = type.toUpperCase(Locale.ROOT);
        privateKey = isPrivate() ? key : "";
        configStatus = "SET";
    }
}
