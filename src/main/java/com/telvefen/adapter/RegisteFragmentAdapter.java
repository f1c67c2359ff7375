/*
 * Supplies a list of fragments and their tab titles to a pager. The page count comes from the
 * titles list, and getItem reads the fragments list at the same positions.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class RegisteFragmentAdapter extends FragmentPagerAdapter{
    private List<Fragment> fragments;
    private List<String> titles;

    public RegisteFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // getItem uses these same positions, so fragments needs at least as many entries as
        // titles.
        return titles.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside titles; for example, position 4 with 3 titles returns
        // the title at index 1.
        return titles.get(position%titles.size());
    }
}
