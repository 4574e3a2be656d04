package com.ixrivik.lib.mushaf.simple;

import static com.ixrivik.lib.AppUtils.getString;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixrivik.lib.AppUtils;

public class MushafNavigator {

    public static int currentSurah;
    public static int currentPage;
    public static int currentJuz;
    public static String pageLabel;

    // ---- State ----
    public static Bitmap cachedBitmap = null;

    // UI Widgets
    public static RelativeLayout rootLayout;
    public static RelativeLayout infoPanel;
    public static LinearLayout controlBar;
    public static ImageView pageIcon;
    public static TextView pageNumberView;
    public static TextView sectionLabel;
    public static TextView subtitleView;

    // ---- Page info, one row per page ----
	public static int[][] pageInfo ;

    // ---- Juz table; column 2 holds the start page ----
    public static String[][] juzTable = {
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") }
    };

    // ---- Hizb table; column 3 holds the start page ----
    public static String[][] hizbTable = {
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") },
        { getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,""),
          getString(MushafNavigator.class,"") }
    };

    public static int firstVisiblePage;
    public static int lastVisiblePage;
    // ---- Navigation Methods ----

    public static int getCurrentPage() {
        return AppUtils.getInt(getString(MushafNavigator.class,""), 1);
    }

    public static void setCurrentPage(int page) {
		AppUtils.putInt(getString(MushafNavigator.class,""), page);
    }

    public static void showPageInfo() {
        int[] info = pageInfo[getCurrentPage() - 1];
        if (info != null) {
            String message = getString(MushafNavigator.class,"");
            int surahContext = info[1];
            int fullSurah = info[2];

            // Append a part chosen by the page's values
            if (surahContext % 2 == 1 && fullSurah == 1) {
                message += getString(MushafNavigator.class,"") + info[0] + getString(MushafNavigator.class,"")+ getString(MushafNavigator.class,"") + surahContext;
            } else {
                switch (fullSurah) {
                    case 1:
                        message += getString(MushafNavigator.class,"") + surahContext;
                        break;
                    case 2:
                        message += getString(MushafNavigator.class,"") + surahContext;
                        break;
                    case 3:
                        message += getString(MushafNavigator.class,"") + surahContext;
                        break;
                    case 4:
                        message += getString(MushafNavigator.class,"") + surahContext;
                        break;
                }
            }

            // Display the constructed message using a utility method
            AppUtils.showMessage(message, true);
        }
    }


    public static void setBookmark(int page) {
        AppUtils.putInt(getString(MushafNavigator.class,""), page);
    }

    public static int getSavedPage() {
        return AppUtils.getInt(getString(MushafNavigator.class,""), 1);
    }

    // ---- Juz Methods ----

    public static int getJuzOfPage(int page) {
        for (int j = juzTable.length - 1; j >= 0; j--) {
            if (page >= AppUtils.toInt(juzTable[j][2])) {
                return j + 1;
            }
        }
        return 0;
    }

    public static int getCurrentJuz() {
        return getJuzOfPage(getCurrentPage());
    }

    public static String[] getJuzInfo(int juzNumber) {
        if (juzNumber >= 1) {
            return juzTable[juzNumber - 1];
        }
        return new String[]{getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""),
		getString(MushafNavigator.class,"")};
    }

    public static int getJuzStartPage(int juzNumber) {
        return AppUtils.toInt(juzTable[juzNumber - 1][2]);
    }

    public static String[] getCurrentJuzInfo() {
        return getJuzInfo(getCurrentJuz());
    }

    public static int getSavedJuz() {
        return getJuzOfPage(getSavedPage());
    }

    // ---- Hizb Methods ----

    public static int getHizbOfPage(int page) {
        // First pass: exact match
        for (int h = 0; h < hizbTable.length; h++) {
            if (page == AppUtils.toInt(hizbTable[h][3])) {
                return h + 1;
            }
        }
        // Second pass: range match
        for (int h = hizbTable.length - 1; h >= 0; h--) {
            if (page >= AppUtils.toInt(hizbTable[h][3])) {
                return h + 1;
            }
        }
        return 0;
    }

    public static int getCurrentHizb() {
        return getHizbOfPage(getCurrentPage());
    }

    public static String[] getHizbInfo(int hizbNumber) {
        if (hizbNumber >= 1) {
            return hizbTable[hizbNumber - 1];
        }
        return new String[]{getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,"")};
    }

    public static int getHizbStartPage(int hizbNumber) {
        return AppUtils.toInt(hizbTable[hizbNumber - 1][3]);
    }

    public static String[] getCurrentHizbInfo() {
        return getHizbInfo(getCurrentHizb());
    }

    public static int getSavedHizb() {
        return getHizbOfPage(getSavedPage());
    }

    // ---- Navigation helpers ----

    public static void setPageAndRefresh(int page) {
		AppUtils.putInt(getString(MushafNavigator.class,""), page);
        updateOverlayAlpha();
    }

    public static int getScrollStart(int currentPage) {
        return currentPage - 4 < 0 ? 0 : currentPage - 4;
    }

    // ---- UI Control Methods ----

    public static void updateLabels() {
        if (infoPanel.getVisibility() == View.VISIBLE) {
            pageNumberView.setText(String.valueOf(getCurrentPage()));

            // Build section text
            String prefix = getCurrentHizbInfo()[1].equals(getString(MushafNavigator.class,"")) 
			? getString(MushafNavigator.class,"") : getString(MushafNavigator.class,"");
            String section = prefix + getCurrentHizbInfo()[1];

            sectionLabel.setText(section);
            subtitleView.setText(getCurrentJuzInfo()[1]);
        }
    }

    public static boolean isControlBarVisible() {
        return controlBar.getVisibility() == View.VISIBLE;
    }

    public static void hideControls() {
        infoPanel.setVisibility(View.GONE);
        controlBar.setVisibility(View.GONE);
    }

    public static void showControls() {
        if (AppUtils.isFeatureEnabled()) {
            pageIcon.setVisibility(View.VISIBLE);
        } else {
            pageIcon.setVisibility(View.GONE);
        }
        infoPanel.setVisibility(View.VISIBLE);
        controlBar.setVisibility(View.VISIBLE);
        updateLabels();
    }

    public static void toggleControls() {
        if (isControlBarVisible()) {
            hideControls();
        } else {
            showControls();
        }
    }

    public static void onTap() {
        toggleControls();
    }

    // ---- Overlay ----

    public static void updateOverlayAlpha() {
        rootLayout.setBackgroundColor(Color.argb(
			AppUtils.getInt(getString(MushafNavigator.class,""), 0), 0, 0, 0));
    }

    // ---- Cleanup ----

    public static void recycleBitmap() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

public static void returnToMain() {
   AppUtils.getActivity().finish();
   AppUtils.getActivity()
    .startActivity(new Intent(AppUtils.getActivity(), Main.class));
}
}
