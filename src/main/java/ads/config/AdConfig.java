/*
 * Holds an ad's name, fixed by the constructor, and an optional mutable description that starts
 * out null.
 */
package ads.config;

/**
 * Ad configuration.
 */
@Deprecated
public final class AdConfig {
    public final String name;
    public String description;

    public AdConfig(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }
}
