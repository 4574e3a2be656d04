package com.ixrivik.lib.mushaf.simple;

import android.widget.ImageView;

class PageViewHolder2 {
	
	final PageAdapter adapter;
	
	PageViewHolder2(PageAdapter a) {
		adapter = a;
	}

	public ImageView pageImage;
    public ImageView markerImage;
    
}
