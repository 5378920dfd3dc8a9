package com.evlanix.idrive360;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evlanix.idrive360";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 12;

  public static final String VERSION_NAME = "1.1.5";

  public static final String BASE_URL = "https://api.cloudbackup.example/";

  public static final String USER_AGENT = "CloudBackup-Android(1.1.5)";
}
