/*
 * Pager adapter that serves fragments and titles from two parallel lists. The page count comes
 * from the fragment list, so the titles list needs at least as many entries.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles.
 */
public class MyAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titles;

    public MyAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        // Both lists are held as given, so the caller must keep them in step.
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
