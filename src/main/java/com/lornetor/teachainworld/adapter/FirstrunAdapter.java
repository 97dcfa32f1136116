/*
 * Pages through a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns it as the page key, and destroyItem removes that same
 * view. isViewFromObject matches a page to its key by identity.
 */
package com.lornetor.teachainworld.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FirstrunAdapter extends PagerAdapter {
    private List<View> views = null;

    public FirstrunAdapter(List<View> v) {
        this.views = v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // Views are reused rather than inflated, so each one must have no parent when it is added.
        View localView = (View)this.views.get(position);
        container.addView(localView);
        return localView;
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        return view == arg1;
    }

}
