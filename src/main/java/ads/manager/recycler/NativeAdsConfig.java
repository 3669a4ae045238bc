package ads.manager.recycler;

/**
 * Where native ads go in a list: one after every {@code frequency} items.
 */
public class NativeAdsConfig<T> {

    private int frequency;

    public NativeAdsConfig<T> setFrequency(int frequency) {
        this.frequency = frequency;
        return this;
    }

    public int getFrequency() {
        return frequency;
    }
}
