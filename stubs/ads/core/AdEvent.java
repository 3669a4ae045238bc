/*
 * Stand-in for the Ogury SDK's ad event, known by its name ("impression", "adClosed", ...).
 */
package ads.core;

public class AdEvent {

    private final String name;

    public AdEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
