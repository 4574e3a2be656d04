package com.google.android.gms.ads;

/*
 * Stand-in for the ad service's listener (the service is not rebuilt here).
 * The callbacks are the ad service's own: loaded, opened, left the application, closed.
 */

public abstract class AdListener	{

	public void onAdLoaded()	{
	}

	public void onAdOpened()	{
	}

	public void onAdLeftApplication()	{
	}

	public void onAdClosed()	{
	}

	public void onAdFailedToLoad(int reason)	{
	}

}
