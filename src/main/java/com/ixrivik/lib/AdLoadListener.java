/*
 * Listens for ad events. When an ad loads it shows the shared ad layout and calls
 * AppUtils.activate. When the user leaves the app through the ad, it zeroes setting b2, hides the
 * layout and calls deactivate.
 */
package com.ixrivik.lib;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener	{

	@Override
	public void onAdLoaded()	{
		AppUtils.adLayout.setVisibility(View.VISIBLE);
		AppUtils.activate();
	}

	@Override
	public void onAdFailedToLoad(int reason)	{
		//The Ad is not loaded and the reason is provided
	}

	@Override
	public void onAdOpened()	{
	}

	@Override
	public void onAdLeftApplication()	{
		AppUtils.setSetting("b2", 0);
		AppUtils.adLayout.setVisibility(View.GONE);
		AppUtils.deactivate();
	}

	@Override
	public void onAdClosed()	{
	}

}
