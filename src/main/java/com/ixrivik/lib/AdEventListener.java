package com.ixrivik.lib;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener	{

	@Override
	public void onAdLoaded()	{
	}

	@Override
	public void onAdFailedToLoad(int reason)	{
		//The Ad is not loaded and the reason is provided
	}

	@Override
	public void onAdOpened()	{
		AppUtils.setSetting("b3", 0);
	}

	@Override
	public void onAdLeftApplication()	{
		AppUtils.onAdAction();
	}

	@Override
	public void onAdClosed()	{
	}

}
