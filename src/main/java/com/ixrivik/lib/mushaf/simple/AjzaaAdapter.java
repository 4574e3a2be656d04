/*
 * Fills a list with one row per juz. The row count comes from the navigator's juz table, and each
 * row's text and images come from getJuzInfo for the 1-based juz number. A row is inflated only
 * once, and its child views are cached in an AjzaaHolder stored as the view tag, so recycled rows
 * skip the findViewById lookups. The row for the navigator's current juz gets the selected
 * background, and the marker image is shown only on the saved juz.
 */
package com.ixrivik.lib.mushaf.simple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixrivik.lib.AppUtils;

public class AjzaaAdapter extends BaseAdapter {
  @Override
  public int getCount() {
    return MushafNavigator.juzTable.length;
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    // Ids are 1-based to match juz numbers, so position 0 gives id 1, the same number passed to
    // getJuzInfo.
    return position + 1;
  }

  @Override
  @SuppressLint("InflateParams")
  public View getView(final int position, View convertView, ViewGroup viewgroup) {
    AjzaaHolder holder;
    // A null convertView means there is no recycled row to reuse; otherwise its tag is the holder
    // built here when it was first inflated.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) AppUtils.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(LayoutIds.ajzaa_item, null);

      holder = new AjzaaHolder(this);
      holder.rootLayout = (RelativeLayout) convertView.findViewById(ViewIds.ajzaa_relativeLayout_root);
      holder.numView = (TextView) convertView.findViewById(ViewIds.ajzaa_textView_num);
      holder.nameImage = (ImageView) convertView.findViewById(ViewIds.ajzaa_imageView_name);
      holder.pageView = (TextView) convertView.findViewById(ViewIds.ajzaa_textView_page);
      holder.markerImage = (ImageView) convertView.findViewById(ViewIds.ajzaa_imageView_marker);
      convertView.setTag(holder);
    }
    else {
      holder = (AjzaaHolder) convertView.getTag();
    }

    String[] info = MushafNavigator.getJuzInfo(position + 1);
    // Both branches set the background because a recycled row still carries the highlight of the
    // juz it showed before.
    if (position == MushafNavigator.getCurrentJuz() - 1) {
      holder.rootLayout.setBackgroundColor(AppUtils.getContext().getResources().getColor(ColorIds.selected_listview));
    }
    else {
      holder.rootLayout.setBackgroundColor(AppUtils.getContext().getResources().getColor(ColorIds.transparent));
    }
    holder.numView.setText(info[0]);
    // The resource name is a fixed string plus the juz number from info[0], so each juz needs its
    // own resource under that name.
    holder.nameImage.setImageResource(AppUtils.getResourceId(AppUtils.decode(this, "") + info[0], AppUtils.decode(this, "")));
    holder.pageView.setText(info[2]);
    // The marker is set in both branches for the same recycling reason.
    if (position == MushafNavigator.getSavedJuz() - 1) {
      holder.markerImage.setVisibility(View.VISIBLE);
    }
    else {
      holder.markerImage.setVisibility(View.GONE);
    }
    return convertView;
  }
}
