package com.renbera.bkdm;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.renbera.bkdm";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String FLAVOR = "channel";
    public static final int VERSION_CODE = 221;
    public static final String VERSION_NAME = "2.2.1";
}
