package com.ixrivik.lib;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener	{

	@Override
	public void a()	{
	}

	@Override
	public void onAdFailedToLoad(int reason)	{
		//The Ad is not loaded and the reason is provided
	}

	@Override
	public void b()	{
		AppUtils.setSetting("b3", 0);
	}

	@Override
	public void c()	{
		AppUtils.onAdAction();
	}

	@Override
	public void d()	{
	}

}
