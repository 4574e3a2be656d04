/*
 * Shows one mushaf page as a pager fragment, with pages in reverse order of pager position. The
 * page number is kept in the arguments bundle, and onCreateView reads it from there. It then loads
 * that page's asset, shows a sized marker only on the saved page and sends taps to
 * MushafNavigator.onTap.
 */
package com.ixrivik.lib.mushaf.simple;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;

import com.ixrivik.lib.AppUtils;

public class PageFragment extends Fragment {

	int pageNumber = 1;
	
	/**
	 * The framework uses this no-argument constructor when it recreates the fragment, and it
	 * restores the arguments.
	 */
	public PageFragment() {
		
	}
	
	public PageFragment(int position) {
		// With pageCount 10, position 0 is page 10 and position 9 is page 1.
		pageNumber = MushafNavigator.pageCount-position;
		Bundle arguments = new Bundle();
		arguments.putInt("pageNumber", pageNumber);
		setArguments(arguments);
	}
	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        pageNumber = getArguments().getInt("pageNumber");
	        View itemView = inflater.inflate(LayoutIds.page, container, false);
	        ImageView pageImage, markerImage;
	        pageImage = (ImageView) itemView.findViewById(ViewIds.page_imageView_page);
	        markerImage = (ImageView) itemView.findViewById(ViewIds.page_imageView_marker);
	        itemView.setOnClickListener(new PageFragmentClickListener(this));
        	try (InputStream art = AppUtils.getAppContext().getAssets().open(AppUtils.resolveString(this,"")+pageNumber+AppUtils.resolveString(this,"")+MushafNavigator.pageExtension)) {
        		MushafNavigator.cachedBitmap = BitmapFactory.decodeStream(art);
        		pageImage.setImageBitmap(MushafNavigator.cachedBitmap);
        	}
        	catch (Exception e) {
        		pageImage.setImageResource(DrawableIds.none);
        	}
        	if (pageNumber == MushafNavigator.getSavedPage()) {
        		markerImage.setVisibility(View.VISIBLE);
        		// Here the marker is sized from screenHeight: 1920 with pageHeight 1500 gives
        		// 1920*68/1500 = 87 wide and 161 high.
        		markerImage.getLayoutParams().width = MushafNavigator.screenHeight*68/MushafNavigator.pageHeight;
        		markerImage.getLayoutParams().height = MushafNavigator.screenHeight*126/MushafNavigator.pageHeight;
        	}
        	else {
        		markerImage.setVisibility(View.GONE);
        	}
	        return itemView;
	    }
}
