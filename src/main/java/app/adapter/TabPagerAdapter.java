/*
 * Serves a pager's pages and tab titles from two lists matched by index: position i selects both
 * fragments.get(i) and titles.get(i). The page count comes from fragments alone, so titles must be
 * at least as long.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Replaces only the fragment list and leaves titles as it was, so the new list must still line
     * up with it by position.
     */
    public void setList(List<Fragment> list){
        this.fragments = list;
    }
}
