/*
 * Backs a ViewPager2 with a list that is held, not copied. createFragment returns the list's entry
 * at the position, and getItemCount returns the list's size, so changes to the list show only
 * after the adapter is notified.
 */
package com.zendedex.xueqiutiyv.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a ready list of pages.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same stored instance each time; a position outside the list throws
        // IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
