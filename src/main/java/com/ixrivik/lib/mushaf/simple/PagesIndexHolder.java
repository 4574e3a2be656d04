/*
 * Bundles the root layout, texts and images of one pages-index list row in public fields.
 */
package com.ixrivik.lib.mushaf.simple;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PagesIndexHolder	{

	public LinearLayout rootLayout;
  	public TextView pageText;
  	public ImageView typeImage;
	public ImageView markerImage;
  	public ImageView nameImage;
  	public TextView numText;

}
