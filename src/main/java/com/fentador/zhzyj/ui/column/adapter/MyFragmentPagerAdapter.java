package com.fentador.zhzyj.ui.column.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentador.zhzyj.ui.column.fragment.FileFragment;
import com.fentador.zhzyj.ui.column.fragment.NewsFragment;
import com.fentador.zhzyj.ui.column.fragment.PictureFragment;
import com.fentador.zhzyj.ui.column.fragment.VideoFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * @Desc：栏目 pages: news, video, picture, file. getItem returns the page's one instance, so a
 * caller can reach the page being shown.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"新闻", "视频", "图片", "文件"};

    private final Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new NewsFragment();
                    break;
                case 1:
                    fragment = new VideoFragment();
                    break;
                case 2:
                    fragment = new PictureFragment();
                    break;
                default:
                    fragment = new FileFragment();
                    break;
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // After a restore the FragmentManager hands back its own instance instead of calling
        // getItem; remember that one so getItem still returns the page on screen.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
