package app.buildconfig;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorlevia.modulemain";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2022102801;
  public static final String VERSION_NAME = "1.6.1";
}
