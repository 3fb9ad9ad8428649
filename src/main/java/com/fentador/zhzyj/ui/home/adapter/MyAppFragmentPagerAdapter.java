/*
 * Serves one AppFragment for each group of AppDto items to a view pager and titles each tab with
 * the part name of the group's first item. Fragments are created once per position and kept in a
 * map, so setDtos and refresh can push new groups into fragments that already exist. Neither
 * method notifies the pager, so changes to the tab count or titles appear only after
 * notifyDataSetChanged.
 */
package com.fentador.zhzyj.ui.home.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentador.zhzyj.dto.AppDto;
import com.fentador.zhzyj.ui.home.fragment.AppFragment;
import com.fentador.zhzyj.utils.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc：App
 */
public class MyAppFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by page position; entries are added in getItem and never removed.
     */
    private final Map<Integer, AppFragment> goodsListFragmentMap = new HashMap<>();
    private List<List<AppDto>> dtos;

    public MyAppFragmentPagerAdapter(FragmentManager fm, List<List<AppDto>> dtos) {
        super(fm);
        this.dtos = dtos;
        L.d("数据大小：" + dtos.size());
    }

    @Override
    public AppFragment getItem(int position) {
        // The first request for a position builds the fragment with setList, and later updates
        // reach it through setDto.
        AppFragment fragment = goodsListFragmentMap.get(position);
        if (fragment == null) {
            fragment = new AppFragment();
            fragment.setList(dtos.get(position));
            goodsListFragmentMap.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return dtos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty group gives an empty tab title.
        if (dtos.size() > 0) {
            List<AppDto> list = dtos.get(position);
            if (list.size() > 0) {
                return list.get(0).getPartName();
            }
        }
        return "";
    }

    public void setDtos(List<List<AppDto>> dtos) {
        this.dtos = dtos;
        L.d("数量：" + dtos.size());
        // Walks positions 0 to the map size minus one and skips indexes past the new data, so
        // fragments for pages that were dropped keep their old items.
        for (int i = 0; i < goodsListFragmentMap.size(); i++) {
            AppFragment fragment = goodsListFragmentMap.get(i);
            if (fragment != null && i < this.dtos.size()) {
                fragment.setDto(this.dtos.get(i));
            }
        }
    }

    public void refresh() {
        for (int i = 0; i < goodsListFragmentMap.size(); i++) {
            AppFragment fragment = goodsListFragmentMap.get(i);
            if (fragment != null && i < this.dtos.size()) {
                fragment.setDto(dtos.get(i));
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

}
