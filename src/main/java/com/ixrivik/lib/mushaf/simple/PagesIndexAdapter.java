package com.ixrivik.lib.mushaf.simple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrivik.lib.AppUtils;

public class PagesIndexAdapter extends BaseAdapter	{

	//Return the number of pages
    public int getCount()	{
		return MushafNavigator.pageCount;
    }

	//No item objects are provided
    public Object getItem(int position)	{
        return null;
    }

	//Return the ID of an item (the page number)
    public long getItemId(int position)	{
        return (position + 1);
    }

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent)	{
		PagesIndexHolder pageViewHolder;
      
      	//Inflating the custom page view on first run, otherwise using the cached instance
		if (convertView == null)	{
			LayoutInflater inflater = (LayoutInflater) AppUtils.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        convertView = inflater.inflate(LayoutIds.pages_index_item, null);
	      	
	      	//ViewHolder holding the item references
	      	pageViewHolder = new PagesIndexHolder();
	      	pageViewHolder.rootLayout = (LinearLayout) convertView.findViewById(ViewIds.pagesIndex_linearLayout_root);
			pageViewHolder.pageText = (TextView) convertView.findViewById(ViewIds.pagesIndex_textView_page);
			pageViewHolder.typeImage = (ImageView) convertView.findViewById(ViewIds.pagesIndex_imageView_type);
			pageViewHolder.markerImage = (ImageView) convertView.findViewById(ViewIds.pagesIndex_imageView_marker);
			pageViewHolder.nameImage = (ImageView) convertView.findViewById(ViewIds.pagesIndex_imageView_name);
			pageViewHolder.numText = (TextView) convertView.findViewById(ViewIds.pagesIndex_textView_num);
			convertView.setTag(pageViewHolder);
	        
		} else {
			pageViewHolder = (PagesIndexHolder) convertView.getTag();
		}

		//Reading the value of each item from the data source
		String[] hizbData = MushafNavigator.getHizbInfo(MushafNavigator.getHizbOfPage(position + 1));
      
		//Highlighting the current page in the ListView
		if (position == MushafNavigator.getCurrentPage() - 1)	{
			pageViewHolder.rootLayout.setBackgroundColor(AppUtils.getActivity().getResources().getColor(ColorIds.selected_listview));
		} else {
			pageViewHolder.rootLayout.setBackgroundColor(AppUtils.getActivity().getResources().getColor(ColorIds.transparent));
		}

		//Filling each item with the read value from Mushaf data
		pageViewHolder.pageText.setText(AppUtils.decode(this, "") + (position + 1));
		pageViewHolder.typeImage.setImageResource(AppUtils.getResourceId(AppUtils.decode(this, "") + hizbData[4], AppUtils.decode(this, "")));
		if (position == MushafNavigator.getSavedPage() - 1)	{
			pageViewHolder.markerImage.setVisibility(View.VISIBLE);
		} else {
			pageViewHolder.markerImage.setVisibility(View.INVISIBLE);
		}
		pageViewHolder.nameImage.setImageResource(AppUtils.getResourceId(AppUtils.decode(this, "") + hizbData[0], AppUtils.decode(this, "")));
		pageViewHolder.numText.setText(hizbData[0]);

		return convertView;
    }

}
