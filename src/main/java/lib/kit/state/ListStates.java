package lib.kit.state;

import com.bridetor.recyclerview.BaseAdapterWithAdmobNative;

import app.ui.binding.ListPageBinding;

public class ListStates {

    /**
     * Ends the list's loading and shows, in place of the list, the no-data page when the answer
     * was empty, else the error page.
     */
    public static void showPlaceholder(BaseAdapterWithAdmobNative<?, ?> adapter, ListPageBinding binding, boolean empty) {
        adapter.hideLoading();
        binding.setDataEmpty(empty);
        binding.setErrorShown(!empty);
    }
}
