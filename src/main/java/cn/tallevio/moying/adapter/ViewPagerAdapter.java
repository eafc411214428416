/*
 * Serves a list of Fragments to a ViewPager, with optional page titles given at construction and
 * the fragments supplied later through setList.
 */
package cn.tallevio.moying.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @description ViewPager的适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitle;
    private List<Fragment> list;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        mTitle = titles;
    }

    // 加一个set方法来设置数据列表
    public void setList(List<Fragment> fragments) {
        // Until this is called the list is null and getCount reports zero pages; titles are looked
        // up by the same position as fragments, so the two lists pair up index by index.
        this.list = fragments;
        // 通知更新
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, or an empty list, the page title comes from the superclass.
        if (mTitle == null || mTitle.isEmpty()) {
            return super.getPageTitle(position);
        } else {
            return mTitle.get(position);
        }
    }
}
