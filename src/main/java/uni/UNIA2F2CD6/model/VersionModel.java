/*
 * Holds the app version answer. Only getters are shown, so nothing here changes the values after
 * the object is built.
 */
package uni.UNIA2F2CD6.model;

/**
 * App version answer. versionUpgradeType 1 forces the update and 3 means none; versionContent
 * is the version name, e.g. "1.6.1".
 */
public class VersionModel {
    /**
     * An int, so an absent value reads as 0, which is neither the forced-update 1 nor the
     * no-update 3.
     */
    private int versionUpgradeType;
    private String versionUrl;
    private String versionTitle;
    private String versionContent;
    /**
     * Like the other strings, this stays null when it was never set.
     */
    private String versionUpgradeWords;

    public int getVersionUpgradeType() {
        return versionUpgradeType;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionUpgradeWords() {
        return versionUpgradeWords;
    }
}
