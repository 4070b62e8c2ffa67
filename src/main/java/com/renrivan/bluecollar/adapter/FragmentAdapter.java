/*
 * ViewPager adapter over a caller-supplied list of fragments. It has an optional list of titles
 * that TabLayout reads through getPageTitle. Both lists are held by reference and not copied.
 */
package com.renrivan.bluecollar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器，标题用于TabLayout
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With no titles list, every getPageTitle call returns null.
        this(fm, fragments, null);
    }

    /**
     * @param titles 与fragments按顺序一一对应
     */
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so getItem is never called.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or a titles list shorter than the fragment list, give null for the extra
        // pages instead of throwing.
        if (mTitles == null || position >= mTitles.size()) {
            return null;
        }
        return mTitles.get(position);
    }
}
