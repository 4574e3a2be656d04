package com.google.android.gms.ads;

/*
 * Stand-in for the ad service's listener (the service is not rebuilt here).
 * The callbacks carry the names the library's listeners override.
 */

public abstract class AdListener	{

	public void a()	{
	}

	public void b()	{
	}

	public void c()	{
	}

	public void d()	{
	}

	public void onAdFailedToLoad(int reason)	{
	}

}
