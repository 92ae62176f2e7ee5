/*
 * Serves a fixed list of fragments with their tab titles. Pages and titles share the same
 * position, so titles must have at least as many entries as fragments.
 */
package com.bradabex.watermarkcamera.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewpagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    String [] titles;

    public MyViewpagerAdapter(FragmentManager fm, List<Fragment> fragments,String [] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles=titles;
    }

    @Override
    public int getCount() {
        // A null fragment list is treated as having no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    /*注释掉会无法显示Tab标签*/
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
