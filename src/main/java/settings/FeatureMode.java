/*
 * The two feature modes UserStorage stores by name, ENABLED by default.
 */
package settings;

public enum FeatureMode {
    ENABLED,
    DISABLED
}
