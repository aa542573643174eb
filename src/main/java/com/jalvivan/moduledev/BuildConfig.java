package com.jalvivan.moduledev;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvivan.reduceweight";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "5.0.4";
  // Field from build type: release
  public static final String APP_NAME = "辣妈计划";
  public static final String COMPANY_NAME = "Example Co.";
}
