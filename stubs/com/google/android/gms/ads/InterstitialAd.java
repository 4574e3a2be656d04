package com.google.android.gms.ads;

import android.content.Context;

/*
 * Stand-in for the ad service's interstitial: no ad is served here,
 * so every load answers onAdFailedToLoad.
 */

public class InterstitialAd	{

	AdListener listener;

	public InterstitialAd(Context context)	{
	}

	public void setAdListener(AdListener l)	{
		listener = l;
	}

	public void loadAd()	{
		listener.onAdFailedToLoad(AdView.ERROR_CODE_NO_FILL);
	}

}
