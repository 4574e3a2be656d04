/*
 * Gives a ViewPager a new PageFragment for each of pageCount positions. PageFragment reverses the
 * order of the pages.
 */
package com.ixrivik.lib.mushaf.simple;

import android.support.v4.app.Fragment;

public class PagesAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

	public PagesAdapter(android.support.v4.app.FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return new PageFragment(position);
	}

	@Override
	public int getCount() {
		return MushafNavigator.pageCount;
	}

}
