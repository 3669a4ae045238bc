package com.vallevex.photoswithtattoos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.api.Api;
import com.vallevex.photoswithtattoos.model.CelebrityModel;

import app.tattoo.adapters.CelebrityAdapter;
import app.ui.binding.RecyclerBinding;
import app.navigation.BaseFragment;
import app.navigation.UrlDialogFragment;
import lib.tattoo.app.network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a celebrity list with Retrofit and shows it in a three-column grid. Clicking an item
 * opens its URL in a dialog. A progress dialog stays up while the request runs. The request is
 * kept in a field so onDestroyView can cancel it.
 */
public class CelebrityFragment extends BaseFragment {

    public RecyclerBinding binding;
    /**
     * Holds the in-flight request; set by loadCelebrities and cancelled in onDestroyView.
     */
    public Call<List<CelebrityModel>> call;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadCelebrities();
    }

    @Override
    public void onDestroyView() {
        // The answer would reach a fragment without its view or context; the progress dialog
        // goes with the request.
        call.cancel();
        dismissDialog();
        super.onDestroyView();
    }

    private void setCelebrities(List<CelebrityModel> celebrityModels) {
        showCelebrities(celebrityModels);
    }

    /**
     * Called with the URL the adapter passes for the clicked item.
     */
    private void openCelebrity(String url) {
        UrlDialogFragment.showUrlDialog(getHostActivity(), url);
    }

    /**
     * Shows a progress dialog, then fetches asynchronously; both callbacks dismiss it, except for a
     * request cancelled with the view.
     */
    public final void loadCelebrities() {

        showProgressDialog();
        Api api = ApiClient.create(getHostActivity());
        call = api.getCelebrity();
        call.enqueue(new Callback<List<CelebrityModel>>() {
            @Override
            public void onResponse(Call<List<CelebrityModel>> call, Response<List<CelebrityModel>> response) {

                // There are three outcomes. A successful response with a body fills the grid. A
                // successful response with a null body shows load_failed. Any non-2xx code shows
                // server_error. Each one then dismisses the dialog.
                if (response.isSuccessful()) {
                    if (response.body() == null) {
                        showToast(getString(R.string.text_load_failed));
                    } else {
                        setCelebrities(response.body());
                    }
                } else {
                    showToast(getString(R.string.text_server_error));
                }

                dismissDialog();
            }

            @Override
            public void onFailure(Call<List<CelebrityModel>> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure with isCanceled true.
                // Returning early skips the toast and a second dismiss, since onDestroyView
                // already dismissed the dialog.
                if (call.isCanceled()) return;
                showToast(getString(R.string.text_load_failed));
                dismissDialog();
            }
        });
    }

    /**
     * Builds a fresh adapter and layout manager on every call, replacing whatever the list showed
     * before.
     */
    public final void showCelebrities(List<CelebrityModel> celebrities) {

        CelebrityAdapter adapter = new CelebrityAdapter(getHostActivity(), celebrities);
        adapter.setListener(this::openCelebrity);

        GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 3);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
    }
}
