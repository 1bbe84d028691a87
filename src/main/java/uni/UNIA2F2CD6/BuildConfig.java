package uni.UNIA2F2CD6;

/**
 * The build's constants (Gradle would generate this class; this build keeps it as source).
 * VERSION_CODE and VERSION_NAME match the manifest: 1.6.0 is the 160 that the version check sends.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "uni.UNIA2F2CD6";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 160;
    public static final String VERSION_NAME = "1.6.0";
}
