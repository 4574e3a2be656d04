package com.ixrivik.lib;

import android.media.MediaPlayer;
import android.view.View;

class BlinkRunnable implements Runnable {

	@Override
	public void run()	{

		//Playing the beep sound if enabled
		if (AppUtils.getSetting("b") > 0)	{
			AppUtils.releasePlayer();
			try	{
				AppUtils.player = MediaPlayer.create(AppUtils.getContext(), RawIds.beep);
				AppUtils.player.start();
			} catch (Exception e) {
				AppUtils.logError(e);
			}
		}

		//Toggle the blink view visibility and re-arm for the next refresh
		try	{
			AppUtils.handler.removeCallbacks(AppUtils.blinkRunnable);
			if (AppUtils.blinkView.getVisibility() == View.GONE)	{
				AppUtils.blinkView.setVisibility(View.VISIBLE);
				//Apply the delay set for the shown view
				AppUtils.handler.postDelayed(AppUtils.blinkRunnable, AppUtils.getSetting("f"));
			}
			else	{
				AppUtils.blinkView.setVisibility(View.GONE);
				//Apply the delay set for the hidden view
				AppUtils.handler.postDelayed(AppUtils.blinkRunnable, AppUtils.getSetting("g"));
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}

	}

}
