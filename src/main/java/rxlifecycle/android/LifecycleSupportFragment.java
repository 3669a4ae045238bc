package rxlifecycle.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.subjects.BehaviorSubject;

import rxlifecycle.transform.LifecycleTransformer;
import rxlifecycle.transform.RxLifecycle;

/**
 * A fragment class with built-in lifecycle control. It reports each
 * {@link FragmentEvent} to its observable {@code lifecycleSubject}.
 */
public class LifecycleSupportFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Each lifecycle callback below pushes its FragmentEvent here. Transformers from
     * bindUntilEvent match against these events by equals.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Returns an {@link LifecycleTransformer} that continues to emit items emitted by the source
     * Observable until the {@link FragmentEvent} {@code event} occurs.
     *
     * @param <T>   the type of source
     * @param event the Fragment event which will stop continuing to emit items to the observer
     * @return a {@link LifecycleTransformer} that sources emissions from the source Observable until its
     * {@code event} occurs
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        // Each call builds a new transformer bound to this fragment's subject and the given event.
        return RxLifecycle.untilEvent(lifecycleSubject, event);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Setup events (ATTACH, CREATE, CREATE_VIEW, START, RESUME) are sent after the super call,
        // so subscribers see them once the fragment has finished that step.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        // Teardown events (PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH) are sent before the super
        // call. Bound streams then end while the fragment is still in its earlier state.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }
}
