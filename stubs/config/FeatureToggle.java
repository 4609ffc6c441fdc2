// Stand-in for a library feature flag holder (renamed FeatureToggle).
package config;

public class FeatureToggle {
    public boolean enabled;
}
