package com.calnorix.dragon_modaddon;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calnorix.dragon_modaddon";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1149;
  public static final String VERSION_NAME = "Ver1.149";
}
