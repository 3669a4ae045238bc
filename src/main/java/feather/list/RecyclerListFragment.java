package feather.list;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aviary.android.feather.sdk.R;

import rxlifecycle.android.LifecycleFragment;

public abstract class RecyclerListFragment extends LifecycleFragment {
	
	/**
	 * The {@link android.os.Handler} used to post the focus request of the list
	 */
	public final Handler handler = new Handler();
	
	public static final int EMPTY_VIEW_ID = R.id.empty;
	public static final int PROGRESS_CONTAINER_ID = R.id.ListViewProgressContainer;
	public static final int LIST_CONTAINER_ID = R.id.ListViewListContainer;
	
	
	public TextView emptyTextView;
	
	/**
	 * The {@link RecyclerView} shown by this fragment
	 */
	public RecyclerView recyclerView;

	/**
	 * The adapter to attach to the {@link #recyclerView}
	 */
	public RecyclerView.Adapter<?> adapter;
	public RecyclerView.LayoutManager layoutManager;
	/**
	 * Flag to determine whether the {@link #recyclerView} has been shown yet
	 */
	public boolean listShown;
	public View emptyView;
	
	/**
	 * Views for the progress container and the list container
	 */
	public View progressContainer;
	public View listContainer;
	
	public final Runnable focusRunnable = new Runnable() {
		public void run() {
			// Uses recyclerView without a check; onDestroyView removes pending posts before
			// clearing it.
			recyclerView.focusableViewAvailable(recyclerView);
		}
	};
	
	
	/**
	 * Creates the layout manager to set on the {@link #recyclerView}
	 *
	 * @return the layout manager
	 */
	public abstract RecyclerView.LayoutManager createLayoutManager();
	
	
	// ******************************************************************************************************************
	// PUBLIC METHODS
	// ******************************************************************************************************************
	
	/**
	 * Method to ensure that the {@link #recyclerView} has been spawned
	 */
	public final void ensureList() {
		
		// Returns at once after the first successful setup, so getRecyclerView and
		// setListShownAnimated can call this on every use at little cost.
		if (this.recyclerView != null) return;
		
		// Setup the view
		final View root = getView();
		// Only valid once onCreateView has returned a view; onViewCreated is the earliest point it
		// is called.
		if (root == null) throw new IllegalStateException("Content view not yet created");
		
		// Save the recycler view
 		if (root instanceof RecyclerView) {
			// With a bare RecyclerView root, the containers stay null, so setListShownAnimated
			// throws for this layout.
			this.recyclerView = (RecyclerView) root;
		}
		else {
			// The empty text view starts hidden; only if it is missing does the platform empty id
			// get looked up.
			this.emptyTextView = root.findViewById(EMPTY_VIEW_ID);
			if (this.emptyTextView == null) {
				this.emptyView = root.findViewById(android.R.id.empty);
			}
			else {
				this.emptyTextView.setVisibility(View.GONE);
			}
			
			this.progressContainer = root.findViewById(PROGRESS_CONTAINER_ID);
			this.listContainer = root.findViewById(LIST_CONTAINER_ID);
			final View rawListView = root.findViewById(R.id.ListViewList);
			if (!(rawListView instanceof RecyclerView)) {
				if (rawListView == null)
					throw new RuntimeException("Your content must have a ListView whose id attribute is " + "'android.R.id.ListViewList'");
				throw new RuntimeException("Content has view with id attribute 'android.R.id.ListViewList' "
				                                   + "that is not a ListView class");
			}
			this.recyclerView = (RecyclerView) rawListView;
		}
		
		
		// Complete the setup
		this.listShown = true;
		this.layoutManager = createLayoutManager();
		
		recyclerView.setLayoutManager(this.layoutManager);
		// Tells the RecyclerView that adapter changes never change its own size.
		recyclerView.setHasFixedSize(true);
		
		// If we were set an adapter, attach it to the recycler view
		if (this.adapter != null) {
			// Cleared so setAdapter treats it as a first attach and stores it again. An adapter
			// kept across view recreation is attached here.
			final RecyclerView.Adapter<?> tempAdapter = this.adapter;
			this.adapter = null;
			
			setAdapter(tempAdapter);
		}
		
		// Otherwise hide the list until an adapter is set
		else {
			// Skipped without a progress container, where setListShownAnimated would throw.
			if (progressContainer != null) {
				setListShownAnimated(false, false);
			}
		}
		
		// Allow the recycler view to gain focus
		this.handler.post(this.focusRunnable);
	}
	
	public View getEmptyTextView() {
		return emptyTextView;
	}
	
	/**
	 * Method to retrieve the {@link RecyclerView} of this fragment
	 *
	 * @return the {@link RecyclerView} associated with this component
	 */
	public RecyclerView getRecyclerView() {
		ensureList();
		return this.recyclerView;
	}
	
	/**
	 * Method to set the adapter associated with this component
	 *
	 * @param adapter the adapter to attach to the {@link RecyclerView}
	 */
	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		
		// Save the current adapter
		final boolean hadAdapter = (this.adapter != null);
		// Stored even before a view exists; ensureList attaches it once the view is created.
		this.adapter = adapter;
		
		// Attach the adapter to the {@link RecyclerView}
		if (this.recyclerView != null) {
			
			this.recyclerView.setAdapter(adapter);
			
			// Show the recycler view
			if (!listShown && !hadAdapter) {
				// Animates only when the view is attached to a window.
				setListShownAnimated(true, getView().getWindowToken() != null);
			}
		}
	}
	
	/**
	 * Method to control whether the list is being displayed.
	 *
	 * @param shown A boolean indicating whether the list should be displayed.
	 */
	public void setListShown(boolean shown) {
		setListShownAnimated(shown, true);
	}
	
	/**
	 * Method to set the recycler view to be shown.
	 *
	 * @param shown    A boolean indicating whether the list should be displayed.
	 * @param animated A boolean indicating whether the change should be animated.
	 */
	public final void setListShownAnimated(boolean shown, boolean animated) {
		
		ensureList();
		
		// A layout without the progress container cannot toggle visibility.
		if (progressContainer == null) throw new IllegalStateException("Can't be used with a custom content view");
		
		// No-op when the state is unchanged, so repeated calls never restart the fades.
		if (listShown == shown) return;
		
		listShown = shown;
		
		if (shown) {
			// Show the list view.
			if (animated) {
				progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
				listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
			}
			else {
				// Cancels any running fade, so the visibility change below takes effect
				// immediately.
				progressContainer.clearAnimation();
				listContainer.clearAnimation();
			}
			progressContainer.setVisibility(View.GONE);
			listContainer.setVisibility(View.VISIBLE);
		}
		else {
			// Hide the list view.
			if (animated) {
				progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
				listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
			}
			else {
				progressContainer.clearAnimation();
				listContainer.clearAnimation();
			}
			progressContainer.setVisibility(View.VISIBLE);
			listContainer.setVisibility(View.GONE);
		}
	}
	
	
	
	
	
	// ******************************************************************************************************************
	// LIFECYCLE LISTENERS
	// ******************************************************************************************************************
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This layout must hold the ids ensureList looks up, or ensureList throws.
		return inflater.inflate(R.layout.com_adobe_image_recyclerfragment, container, false);
	}
	
	@Override
	public void onDestroyView() {
		// Must come before clearing recyclerView, or a pending focus post would dereference null.
		this.handler.removeCallbacks(this.focusRunnable);
		this.recyclerView = null;
		// Reset so ensureList on the next view starts from a clean state.
		this.listShown = false;
		this.progressContainer = null;
		this.listContainer = null;
		this.emptyTextView = null;
		super.onDestroyView();
		
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super so the fields are ready when subclass code follows this call.
		ensureList();
		
	}
}
