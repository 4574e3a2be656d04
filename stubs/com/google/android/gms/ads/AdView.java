package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/*
 * Stand-in for the ad service's banner view: no ad is served here,
 * so every load answers onAdFailedToLoad.
 */

public class AdView extends View	{

	public static final int ERROR_CODE_NO_FILL = 3;

	AdListener listener;

	public AdView(Context context)	{
		super(context);
	}

	public void setAdListener(AdListener l)	{
		listener = l;
	}

	public void loadAd()	{
		listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
	}

}
