/*
 * Transformer that mirrors a source stream until the lifecycle stream emits an item equal to the
 * stored event, then completes it. Equality and hash come from the lifecycle and event, so
 * transformers built from the same pair compare equal.
 */
package rxlifecycle.transform;

import rx.Observable;

public final class UntilEventObservable<T, R> implements LifecycleTransformer<T> {
    public final Observable<R> lifecycle;
    public final R event;

    public UntilEventObservable(Observable<R> lifecycle, R event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        // Lifecycle items that do not match are filtered out and never stop the source; the first
        // match ends it.
        return source.takeUntil(EventFilters.equalsEvent(lifecycle, event));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UntilEventObservable that = (UntilEventObservable) o;

        // Assumes non-null fields, as RxLifecycle.untilEvent checks both arguments.
        if (!lifecycle.equals(that.lifecycle)) return false;
        return event.equals(that.event);
    }

    @Override
    public int hashCode() {
        int result = lifecycle.hashCode();
        result = 31 * result + event.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UntilEventObservableTransformer{" +
                "lifecycle=" + lifecycle +
                ", event=" + event +
                '}';
    }
}
