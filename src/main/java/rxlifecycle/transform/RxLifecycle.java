package rxlifecycle.transform;

import rx.Observable;

import rxlifecycle.util.Preconditions;

/**
 * Static RxJava utility methods.
 */
public class RxLifecycle {

    /**
     * Glue the lifecycle Observable and the data Observable to emit the data until the event occurs.
     *
     * @param lifecycle a lifecycle Observable
     * @param event     the event which stop transformed Observable
     * @param <T>       the item type of data Observable
     * @param <R>       the item type of lifecycle Observable
     * @return a data Observable transformer
     */
    public static <T, R> LifecycleTransformer<T> untilEvent(Observable<R> lifecycle, R event) {
        // A null argument fails here, when the transformer is built, and not later when it is
        // applied, compared or hashed. equals and hashCode of the result dereference both fields.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(event, "event == null");
        return new UntilEventObservable<>(lifecycle, event);
    }
}
