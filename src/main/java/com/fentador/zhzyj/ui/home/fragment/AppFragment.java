/*
 * Shows one group of app entries as a non-scrolling four-column grid through NewAppAdapter. The
 * list comes from setList before the view is built, or from the saved state when the system
 * recreates the fragment, and onSaveInstanceState writes it back.
 */
package com.fentador.zhzyj.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.dto.AppDto;
import com.fentador.zhzyj.ui.home.helper.NewAppAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppFragment extends Fragment {

    private List<AppDto> list;
    private NewAppAdapter adapter;

    public void setList(List<AppDto> list) {
        this.list = list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment the system restores gets no setList call: its list comes from the saved state.
        if (list == null && savedInstanceState != null) {
            // The unchecked cast holds because onSaveInstanceState stores an ArrayList under this
            // same key.
            list = (List<AppDto>) savedInstanceState.getSerializable("list");
        }
        View view = inflater.inflate(R.layout.fragment_app, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        adapter = new NewAppAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        // With scrolling off in both directions and four spans, six apps show as one row of four
        // and one row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (list != null) {
            outState.putSerializable("list", new ArrayList<>(list));
        }
    }

    public void setDto(List<AppDto> list) {
        // The adapter holds this same list object, so new items are copied into it rather than
        // replacing the field. This needs onCreateView to have run first, because adapter and list
        // are read without a check.
        if (list != this.list) {
            this.list.clear();
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
