/*
 * Turns seek bar movement into the navigator's overlay alpha. Only progress changes matter, so
 * touch start and stop do nothing.
 */
package com.ixrivik.lib.mushaf.simple;

import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Brightness brightness;

  BrightnessSeekListener(Brightness brightness) {
    this.brightness = brightness;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Example: progress 200 stores alpha 55, and progress 0 stores 255.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The seek bar runs opposite to the stored value (0..255)
    MushafNavigator.setOverlayAlpha(255 - progress);
  }
}
