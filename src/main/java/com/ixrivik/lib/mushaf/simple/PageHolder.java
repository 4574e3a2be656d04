/*
 * Groups one page's picture and marker image views with its PageAdapter.
 */
package com.ixrivik.lib.mushaf.simple;

import android.widget.ImageView;

class PageHolder {
	
	final PageAdapter adapter;
	
	PageHolder(PageAdapter a) {
		adapter = a;
	}

	public ImageView pageImage;
    public ImageView markerImage;
    
}
