/*
 * Shows every mushaf page, pageCount in all, as a list item using one reusable page layout.
 * getView inflates a view and sizes it only when no recycled view is passed in, and keeps its two
 * images in a PageHolder tag. On every call it then loads that page's asset and shows the marker
 * only on the saved page.
 */
package com.ixrivik.lib.mushaf.simple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.InputStream;

import com.ixrivik.lib.AppUtils;

public class PageAdapter extends BaseAdapter{

	@Override
	public int getCount() {
		return MushafNavigator.pageCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Item ids are one-based page numbers, so position 0 has id 1.
		return position+1;
	}

	
	@Override 
	@SuppressLint("InflateParams") 
	public View getView(int position, View convertView, ViewGroup parent) {
			PageHolder holder = null;
			View view = convertView;
        	// Size and click listener are set only at inflation; a recycled view keeps both.
        	if (view == null) {
        		LayoutInflater inflater = (LayoutInflater) AppUtils.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        		view = inflater.inflate(LayoutIds.page, null);
        		view.setOnClickListener(new PageAdapterClickListener(this));
        	    holder = new PageHolder(this); holder.pageImage = (ImageView) view.findViewById(ViewIds.page_imageView_page); holder.markerImage = (ImageView) view.findViewById(ViewIds.page_imageView_marker);
        	    holder.pageImage.getLayoutParams().width = MushafNavigator.screenWidth; holder.pageImage.getLayoutParams().height = MushafNavigator.screenWidth*MushafNavigator.pageHeight/MushafNavigator.pageWidth;
        	    // Marker size is scaled from the displayed page height with left-to-right integer
        	    // division: screenWidth 1080, pageWidth 1000 and pageHeight 1500 give a page
        	    // height of 1620, a marker width of 1620*68/1500 = 73 and a height of 136.
        	    holder.markerImage.getLayoutParams().width = MushafNavigator.screenWidth*MushafNavigator.pageHeight/MushafNavigator.pageWidth*68/MushafNavigator.pageHeight; holder.markerImage.getLayoutParams().height = MushafNavigator.screenWidth*MushafNavigator.pageHeight/MushafNavigator.pageWidth*126/MushafNavigator.pageHeight;
        	    view.setTag(holder);
        	}
        	else {
        		holder = (PageHolder) view.getTag();
        	}
        	// The asset name puts the resolved strings around the one-based page number and the
        	// extension. If opening or setting the image throws, DrawableIds.none is shown
        	// instead.
        	try (InputStream art = AppUtils.getAppContext().getAssets().open(AppUtils.resolveString(this,"")+(position+1)+AppUtils.resolveString(this,"")+MushafNavigator.pageExtension)) {
        		MushafNavigator.cachedBitmap = BitmapFactory.decodeStream(art);
        		holder.pageImage.setImageBitmap(MushafNavigator.cachedBitmap);
        	}
        	catch (Exception e) {
        		holder.pageImage.setImageResource(DrawableIds.none);
        	}
        	// Both branches set visibility because a recycled view may still show the marker from
        	// another page.
        	if (position+1 == MushafNavigator.getSavedPage()) {
        		holder.markerImage.setVisibility(View.VISIBLE);
        	}
        	else {
        		holder.markerImage.setVisibility(View.GONE);
        	}
        return view;
    }
	
}
