package se.zenleren.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "se.zenleren.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.9.2";
  public static final int VERSION_CODE = 207;
}
