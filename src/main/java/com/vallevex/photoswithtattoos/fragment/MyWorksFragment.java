/*
 * Lists the saved works as a two-column grid. It gathers the files from a "tattoos" folder under
 * both public Downloads and public Pictures, and opens a tapped file with the file viewer.
 */
package com.vallevex.photoswithtattoos.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import ads.manager.recycler.BaseAdapter;

import app.common.media.FileViewer;
import app.tattoo.adapters.MyWorksAdapter;
import app.ui.binding.ListPageBinding;
import app.navigation.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyWorksFragment extends BaseFragment{

    private void openFile(final File file, int position) {

        FileViewer.open(getHostActivity(), file);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ListPageBinding binding = ListPageBinding.inflate(inflater, container, false);

        // The adapter's click callback passes the file and its position, and the file is opened in
        // the host activity's viewer.
        BaseAdapter<File, ?> adapter = new MyWorksAdapter(getHostContext(), (file,
                                                        position) -> openFile(file, position));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        // The span lookup comes from the adapter, so it decides which items span both columns.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);

        List<File> fileList = new ArrayList<>();

        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "tattoos");
        // Only the parent directory is created; if "tattoos" does not exist, listFiles returns
        // null and the null check skips it.
        dir.getParentFile().mkdirs();

        File[] files = dir.listFiles();
        if (files != null)
        fileList.addAll(Arrays.asList(files));

        dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "tattoos");
        dir.getParentFile().mkdirs();

        files = dir.listFiles();
        if (files != null)
        fileList.addAll(Arrays.asList(files));

        // Downloads files are added before Pictures files, each in the order listFiles gives, with
        // no sorting.
        adapter.addItems(fileList);

        return binding.getRoot();
    }
}
