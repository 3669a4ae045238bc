package rxlifecycle.transform;

import rx.Observable;

/**
 * Tell the lifecycle Observable to continue to emits the data until the event occurs.
 *
 * @param <T> the item type
 */
public interface LifecycleTransformer<T> extends Observable.Transformer<T, T> {
}
