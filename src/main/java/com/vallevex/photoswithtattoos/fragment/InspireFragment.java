package com.vallevex.photoswithtattoos.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.api.Api;
import com.vallevex.photoswithtattoos.model.InspireModel;

import lib.kit.state.ListStates;
import app.tattoo.adapters.EndlessScrollListener;
import app.tattoo.adapters.InspireAdapter;
import app.ui.binding.ListPageBinding;
import app.navigation.BaseFragment;
import lib.tattoo.app.network.ApiClient;
import app.util.ImageFiles;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows an endlessly scrolling two-column grid of InspireModel results. An EndlessScrollListener
 * asks for the next page as the user scrolls, and onViewCreated requests page 1. Each page is
 * fetched asynchronously and appended to the adapter's items. A placeholder appears on a null
 * body, on a network failure, or when an empty page arrives while the list is still empty.
 */
public class InspireFragment extends BaseFragment {

    public ListPageBinding binding;
    public InspireAdapter adapter;
    public EndlessScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListPageBinding.inflate(inflater, container, false);
        adapter = new InspireAdapter(getActivity(), (model, view) -> {

        });

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);

        // The listener supplies the later page numbers itself; page 1 is requested separately in
        // onViewCreated.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                requestPage(page);
            }
        };
        binding.list.addOnScrollListener(scrollListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestPage(1);
    }

    private void requestPage(int page) {
        loadInspirePage(page);
    }

    public final void loadInspirePage(int page) {
        Log.d("InspireFragment","page:" + page);
        adapter.showLoading();
        Api api = ApiClient.create(getHostActivity());
        // Pages count from 1 here but from 0 in the API, so page 1 sends search(0) and page 3
        // sends search(2).
        Call<List<InspireModel>> call = api.search(page - 1);
        call.enqueue(new Callback<List<InspireModel>>() {
            @Override
            public void onResponse(Call<List<InspireModel>> call, Response<List<InspireModel>> response) {
                // The response can arrive after the activity is gone, and touching the adapter or
                // binding then is skipped.
                if (ImageFiles.isActivityGone(getActivity())) {
                    // fragment already detached, quit
                    return;
                }

                // A null body shows the placeholder with false, the same as onFailure. An empty
                // page shows it with true only if nothing was loaded before. For example, an empty
                // page 3 after 40 items only hides the loader.
                if (response.body() == null) {
                    ListStates.showPlaceholder(adapter, binding, false);
                } else {
                    List<InspireModel> models = response.body();
                    if(models.size() == 0) {
                        adapter.hideLoading();
                        if(adapter.getItems().size() == 0) {
                            ListStates.showPlaceholder(adapter, binding, true);
                        }
                    } else {
                        adapter.hideLoading();
                        // The new page is added to the list that getItems returns, and that same
                        // list is handed back to setItems, so the list must be mutable.
                        List<InspireModel> prevModels = adapter.getItems();
                        prevModels.addAll(models);
                        adapter.setItems(prevModels);
                    }
                }
                // Runs on every path, including a null body, so the loading row never outlives a
                // response.
                adapter.hideLoading();
            }

            @Override
            public void onFailure(Call<List<InspireModel>> call, Throwable t) {
                // A network failure gets the same placeholder as a null body.
                ListStates.showPlaceholder(adapter, binding, false);
            }
        });
    }
}
