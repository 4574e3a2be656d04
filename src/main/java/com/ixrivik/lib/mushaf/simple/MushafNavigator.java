/*
 * Holds a paged reader's state and lookups as static members. The current page and a saved page
 * are kept in integer storage through AppUtils. The per-page rows in pageInfo and the string
 * tables juzTable and hizbTable turn a page number into section numbers. Each lookup parses a
 * table's start-page column and scans for the row that covers a page; the current and saved
 * variants pass getCurrentPage or getSavedPage into those scans. The UI methods drive widgets held
 * in public fields, and showControls makes the panel and bar visible before it refreshes their
 * labels from the lookups; other helpers tint a brightness overlay from a stored alpha, recycle a
 * cached bitmap and relaunch Main.
 */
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

/**
 * Every member is static, so these fields form one process-wide state that all callers share. The
 * widget fields start out null and the UI methods dereference them without checks, so they must be
 * assigned before updateLabels, showControls, hideControls, toggleControls, onTap or
 * updateOverlayAlpha runs.
 */
public class MushafNavigator {

    /**
     * These size and suffix defaults are public and not final, so any other code may overwrite
     * them at run time.
     */
    public static int pageWidth = 400;
    /**
     * This equals the row count of pageInfo: sixty rows of ten plus a last row of four gives 604.
     * So pages 1..pageCount map to indexes 0..603 through page - 1.
     */
    public static int pageCount = 604;
    public static int pageHeight = 640;
    public static String pageExtension = ".png";

    // ---- State ----
    public static Bitmap cachedBitmap = null;

    // UI Widgets
    public static RelativeLayout brightnessOverlay;
    /**
     * updateLabels writes text only while this panel is VISIBLE, so hiding it freezes the labels
     * until showControls runs again.
     */
    public static RelativeLayout infoPanel;
    /**
     * toggleControls decides what to do from this bar's visibility alone, not from infoPanel.
     */
    public static LinearLayout controlBar;
    /**
     * showControls shows or hides this star according to AppUtils.isFeatureEnabled, checking the
     * flag again on every call.
     */
    public static ImageView applicationsListStar;
    /**
     * updateLabels writes the current page number here as plain decimal text.
     */
    public static TextView pageNumberView;
    /**
     * updateLabels writes column 1 of the current hizb row here, after a prefix picked by
     * comparing that same column with a fixed string.
     */
    public static TextView surahView;
    /**
     * updateLabels writes column 1 of the current juz row here.
     */
    public static TextView juzView;

    // ---- Page info, one row per page ----
	public static int[][] pageInfo = {
		{1,1,1}, null, null, null, {1,1,2}, null, {1,1,3}, null, {1,1,4}, null,
		{1,2,1}, null, null, {1,2,2}, null, null, {1,2,3}, null, {1,2,4}, null,
		null, {2,3,1}, null, {2,3,2}, null, null, {2,3,3}, null, {2,3,4}, null,
		null, {2,4,1}, null, {2,4,2}, null, null, {2,4,3}, null, {2,4,4}, null,
		null, {3,5,1}, null, {3,5,2}, null, {3,5,3}, null, null, {3,5,4}, null,
		{3,6,1}, null, null, {3,6,2}, null, {3,6,3}, null, null, {3,6,4}, null,
		null, {4,7,1}, null, {4,7,2}, null, null, {4,7,3}, null, {4,7,4}, null,
		null, {4,8,1}, null, {4,8,2}, null, null, {4,8,3}, null, {4,8,4}, null,
		null, {5,9,1}, null, {5,9,2}, null, null, {5,9,3}, null, {5,9,4}, null,
		null, {5,10,1}, null, {5,10,2}, null, null, {5,10,3}, null, null, {5,10,4},
		null, {6,11,1}, null, {6,11,2}, null, {6,11,3}, null, null, {6,11,4}, null,
		null, {6,12,1}, null, {6,12,2}, null, null, {6,12,3}, null, {6,12,4}, null,
		{7,13,1}, null, null, {7,13,2}, null, {7,13,3}, null, null, {7,13,4}, null,
		null, {7,14,1}, null, {7,14,2}, null, null, {7,14,3}, null, null, {7,14,4},
		null, {8,15,1}, null, {8,15,2}, null, {8,15,3}, null, {8,15,4}, null, null,
		{8,16,1}, null, null, {8,16,2}, null, {8,16,3}, null, {8,16,4}, null, null,
		null, {9,17,1}, null, {9,17,2}, null, null, {9,17,3}, null, null, {9,17,4},
		null, null, {9,18,1}, null, {9,18,2}, null, {9,18,3}, null, {9,18,4}, null,
		null, {10,19,1}, null, {10,19,2}, null, null, {10,19,3}, null, {10,19,4}, null,
		null, {10,20,1}, null, {10,20,2}, null, {10,20,3}, null, null, {10,20,4}, null,
		{11,21,1}, null, null, {11,21,2}, null, {11,21,3}, null, null, {11,21,4}, null,
		null, {11,22,1}, null, {11,22,2}, null, null, {11,22,3}, null, {11,22,4}, null,
		null, {12,23,1}, null, {12,23,2}, null, {12,23,3}, null, {12,23,4}, null, null,
		{12,24,1}, null, {12,24,2}, null, null, {12,24,3}, null, {12,24,4}, null, null,
		null, {13,25,1}, null, {13,25,2}, null, null, {13,25,3}, null, {13,25,4}, null,
		null, {13,26,1}, null, {13,26,2}, null, {13,26,3}, null, null, {13,26,4}, null,
		null, {14,27,1}, null, {14,27,2}, null, null, {14,27,3}, null, null, {14,27,4},
		null, {14,28,1}, null, null, {14,28,2}, null, {14,28,3}, null, null, {14,28,4},
		null, {15,29,1}, null, {15,29,2}, null, null, {15,29,3}, null, {15,29,4}, null,
		null, {15,30,1}, null, null, {15,30,2}, null, {15,30,3}, null, {15,30,4}, null,
		null, {16,31,1}, null, {16,31,2}, null, {16,31,3}, null, null, {16,31,4}, null,
		null, {16,32,1}, null, null, {16,32,2}, null, {16,32,3}, null, {16,32,4}, null,
		null, {17,33,1}, null, {17,33,2}, null, {17,33,3}, null, null, {17,33,4}, null,
		null, {17,34,1}, null, {17,34,2}, null, {17,34,3}, null, null, {17,34,4}, null,
		null, {18,35,1}, null, {18,35,2}, null, null, {18,35,3}, null, null, {18,35,4},
		null, {18,36,1}, null, {18,36,2}, null, {18,36,3}, null, null, {18,36,4}, null,
		null, {19,37,1}, null, {19,37,2}, null, null, {19,37,3}, null, {19,37,4}, null,
		{19,38,1}, null, null, {19,38,2}, null, null, {19,38,3}, null, {19,38,4}, null,
		null, {20,39,1}, null, {20,39,2}, null, {20,39,3}, null, null, {20,39,4}, null,
		null, {20,40,1}, null, {20,40,2}, null, {20,40,3}, null, null, {20,40,4}, null,
		null, {21,41,1}, null, {21,41,2}, null, null, {21,41,3}, null, null, {21,41,4},
		null, null, {21,42,1}, null, {21,42,2}, null, null, {21,42,3}, null, {21,42,4},
		null, {22,43,1}, null, null, {22,43,2}, {22,43,3}, null, null, {22,43,4}, null,
		{22,44,1}, null, {22,44,2}, null, null, {22,44,3}, null, null, {22,44,4}, null,
		null, {23,45,1}, null, {23,45,2}, null, {23,45,3}, null, null, {23,45,4}, null,
		{23,46,1}, null, null, {23,46,2}, null, {23,46,3}, null, null, {23,46,4}, null,
		null, {24,47,1}, null, {24,47,2}, null, null, {24,47,3}, null, {24,47,4}, null,
		null, {24,48,1}, null, {24,48,2}, null, null, {24,48,3}, null, {24,48,4}, null,
		null, {25,49,1}, null, {25,49,2}, null, {25,49,3}, null, {25,49,4}, null, null,
		{25,50,1}, null, {25,50,2}, null, null, {25,50,3}, null, null, {25,50,4}, null,
		null, {26,51,1}, null, null, {26,51,2}, null, {26,51,3}, null, null, {26,51,4},
		null, null, {26,52,1}, null, {26,52,2}, null, {26,52,3}, null, {26,52,4}, null,
		null, {27,53,1}, null, {27,53,2}, null, {27,53,3}, null, null, {27,53,4}, null,
		{27,54,1}, null, null, {27,54,2}, null, {27,54,3}, null, null, {27,54,4}, null,
		null, {28,55,1}, null, {28,55,2}, null, null, {28,55,3}, null, null, {28,55,4},
		null, null, {28,56,1}, {28,56,2}, null, null, null, {28,56,3}, null, {28,56,4},
		null, {29,57,1}, null, {29,57,2}, null, {29,57,3}, null, null, {29,57,4}, null,
		null, {29,58,1}, null, null, {29,58,2}, null, {29,58,3}, null, {29,58,4}, null,
		null, {30,59,1}, null, null, {30,59,2}, null, {30,59,3}, null, {30,59,4}, null,
		{30,60,1}, null, null, {30,60,2}, null, {30,60,3}, null, null, {30,60,4}, null,
		null, null, null, null
	};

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

    public static int screenWidth;
    public static int screenHeight;
    // ---- Navigation Methods ----

    public static int getCurrentPage() {
        // The default of 1 means that, with nothing stored, reading starts at page 1. showPageInfo
        // uses this value without a bounds check as the pageInfo index page - 1.
        return AppUtils.getInt(getString(MushafNavigator.class,""), 1);
    }

    public static void setCurrentPage(int page) {
		// The page is stored as given, so callers must keep it within 1..pageCount. showPageInfo
		// indexes pageInfo with page - 1, and any other value would fall outside the array.
		AppUtils.putInt(getString(MushafNavigator.class,""), page);
    }

    /**
     * Builds a message from the current page's pageInfo row and shows it through
     * AppUtils.showMessage. For pages whose row is null, nothing is shown at all.
     */
    public static void showPageInfo() {
        // Each non-null row has three values, read as info[0], hizb and quarter. For example, page
        // 5 reads index 4, which holds {1,1,2}. In the table, info[0] is the hizb halved and
        // rounded up, and quarter runs from 1 to 4.
        int[] info = pageInfo[getCurrentPage() - 1];
        // Most entries in pageInfo are null, so only the pages with a row produce a message.
        if (info != null) {
            String message = getString(MushafNavigator.class,"");
            // Column 1 is the value tested for oddness below and appended to every variant of the
            // message.
            int hizb = info[1];
            // Column 2 picks the switch case; it is also part of the test for the combined branch.
            int quarter = info[2];

            // Append a part chosen by the page's values
            if (hizb % 2 == 1 && quarter == 1) {
                // An odd hizb at quarter 1 takes this branch, which also appends info[0]. For
                // example, page 1's row {1,1,1} ends up here. Page 11's row {1,2,1} has an even
                // hizb, so it falls through to case 1 of the switch instead.
                message += getString(MushafNavigator.class,"") + info[0] + getString(MushafNavigator.class,"")+ getString(MushafNavigator.class,"") + hizb;
            } else {
                // The table only holds quarters 1 to 4, so one case matches for every stored row.
                // A value outside that range would leave the message without a suffix.
                switch (quarter) {
                    case 1:
                        // Reached by quarter 1 with an even hizb, since odd ones were taken by the
                        // branch above.
                        message += getString(MushafNavigator.class,"") + hizb;
                        break;
                    // Quarters 2 to 4 reach their cases for both odd and even hizb values.
                    case 2:
                        message += getString(MushafNavigator.class,"") + hizb;
                        break;
                    case 3:
                        message += getString(MushafNavigator.class,"") + hizb;
                        break;
                    case 4:
                        message += getString(MushafNavigator.class,"") + hizb;
                        break;
                }
            }

            // Display the constructed message using a utility method
            AppUtils.showMessage(message, true);
        }
    }


    /**
     * Stores the page without a range check. getSavedPage reads it back, and getSavedJuz and
     * getSavedHizb then pass that page into the section scans.
     */
    public static void setBookmark(int page) {
        AppUtils.putInt(getString(MushafNavigator.class,""), page);
    }

    public static int getSavedPage() {
        // Falls back to 1 when nothing has been saved, matching the default of getCurrentPage.
        return AppUtils.getInt(getString(MushafNavigator.class,""), 1);
    }

    // ---- Juz Methods ----

    public static int getJuzOfPage(int page) {
        // Scans from the last row down and returns the first row whose parsed start page is at or
        // below page. This gives the covering section only if start pages rise from row to row.
        // For example, with starts 1, 22 and 42 in rows 0..2, page 30 fails row 2 (42), matches
        // row 1 and returns 2.
        for (int j = juzTable.length - 1; j >= 0; j--) {
            // Column 2 is parsed on every iteration, so each lookup parses the start pages again.
            if (page >= AppUtils.toInt(juzTable[j][2])) {
                // Adding 1 turns the zero-based row index into the one-based number that
                // getJuzInfo and getJuzStartPage expect.
                return j + 1;
            }
        }
        // This is reached only when page lies before every row's start, for example page 0.
        // getJuzInfo turns the resulting 0 into its placeholder row.
        return 0;
    }

    public static int getCurrentJuz() {
        // Reads stored state on each call, so the result follows the latest setCurrentPage.
        return getJuzOfPage(getCurrentPage());
    }

    public static String[] getJuzInfo(int juzNumber) {
        // Numbers below 1, including the 0 from getJuzOfPage, get a fresh three-column
        // placeholder, so callers can still index columns 0..2. Numbers above juzTable.length
        // throw ArrayIndexOutOfBoundsException.
        if (juzNumber >= 1) {
            // Returns the table's own row array, so a caller that writes into it changes juzTable
            // for every later reader.
            return juzTable[juzNumber - 1];
        }
        return new String[]{getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""),
		getString(MushafNavigator.class,"")};
    }

    public static int getJuzStartPage(int juzNumber) {
        // Unlike getJuzInfo, this has no lower guard: juzNumber must be 1..juzTable.length, and 0
        // throws ArrayIndexOutOfBoundsException.
        return AppUtils.toInt(juzTable[juzNumber - 1][2]);
    }

    public static String[] getCurrentJuzInfo() {
        // updateLabels reads column 1 of this result for the juz label.
        return getJuzInfo(getCurrentJuz());
    }

    public static int getSavedJuz() {
        // Uses the same descending scan as the current juz, applied to the saved page.
        return getJuzOfPage(getSavedPage());
    }

    // ---- Hizb Methods ----

    public static int getHizbOfPage(int page) {
        // First pass: exact match
        for (int h = 0; h < hizbTable.length; h++) {
            // The ascending exact pass sends rows that share a start page to the lowest one. If
            // rows 4 and 5 both start on page 10, page 10 returns 4 here, while the descending
            // pass alone would return 5.
            if (page == AppUtils.toInt(hizbTable[h][3])) {
                return h + 1;
            }
        }
        // Second pass: range match
        for (int h = hizbTable.length - 1; h >= 0; h--) {
            // Pages that fall between start pages reach this pass. It takes the last row starting
            // at or before page, as in getJuzOfPage, and it relies on start pages rising from row
            // to row.
            if (page >= AppUtils.toInt(hizbTable[h][3])) {
                return h + 1;
            }
        }
        // Returned when page precedes every start. getHizbInfo maps this 0 to its five-column
        // placeholder.
        return 0;
    }

    public static int getCurrentHizb() {
        // Runs both passes on every call, since nothing is cached.
        return getHizbOfPage(getCurrentPage());
    }

    public static String[] getHizbInfo(int hizbNumber) {
        // Numbers below 1 get a placeholder, but numbers above hizbTable.length throw
        // ArrayIndexOutOfBoundsException.
        if (hizbNumber >= 1) {
            // Returns the shared row array itself, so writes into it change hizbTable.
            return hizbTable[hizbNumber - 1];
        }
        // The placeholder has five entries, so column 1 (read by updateLabels) and column 3 (the
        // start page) stay indexable.
        return new String[]{getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,""), 
		getString(MushafNavigator.class,"")};
    }

    public static int getHizbStartPage(int hizbNumber) {
        // Has no lower guard: hizbNumber must be 1..hizbTable.length. It parses column 3, the same
        // start-page column used in getHizbOfPage.
        return AppUtils.toInt(hizbTable[hizbNumber - 1][3]);
    }

    public static String[] getCurrentHizbInfo() {
        // updateLabels calls this twice per refresh, running the two-pass scan each time.
        return getHizbInfo(getCurrentHizb());
    }

    public static int getSavedHizb() {
        // Same two-pass lookup as the current hizb, applied to the page from getSavedPage.
        return getHizbOfPage(getSavedPage());
    }

    // ---- Navigation helpers ----

    public static void setOverlayAlpha(int alpha) {
		// The alpha is stored before it is applied, because updateOverlayAlpha reads it back from
		// storage rather than taking this argument.
		AppUtils.putInt(getString(MushafNavigator.class,""), alpha);
        // Applying it right away means the overlay changes without waiting for another refresh.
        updateOverlayAlpha();
    }

    public static int getScrollStart(int number) {
        // Steps four positions back and clamps at zero: 10 gives 6, 4 gives 0 and 2 gives 0, so
        // the result is never negative.
        return number - 4 < 0 ? 0 : number - 4;
    }

    // ---- UI Control Methods ----

    public static void updateLabels() {
        // All label writes are skipped while the info panel is not VISIBLE. showControls therefore
        // makes the panel visible before calling this method.
        if (infoPanel.getVisibility() == View.VISIBLE) {
            // The page number comes straight from storage through getCurrentPage on every refresh.
            pageNumberView.setText(String.valueOf(getCurrentPage()));

            // Build section text
            String prefix = getCurrentHizbInfo()[1].equals(getString(MushafNavigator.class,"")) 
			? getString(MushafNavigator.class,"") : getString(MushafNavigator.class,"");
            // Whichever prefix was chosen, column 1 of the current hizb row follows it. When
            // getCurrentHizb returns 0, the placeholder row supplies that column instead.
            String section = prefix + getCurrentHizbInfo()[1];

            // The section text goes to surahView, while the juz label below uses juzTable column
            // 1.
            surahView.setText(section);
            // When getCurrentJuz returns 0, column 1 of the placeholder row is shown instead.
            juzView.setText(getCurrentJuzInfo()[1]);
        }
    }

    public static boolean isControlBarVisible() {
        // Only controlBar is checked, so infoPanel's state does not affect this answer.
        return controlBar.getVisibility() == View.VISIBLE;
    }

    public static void hideControls() {
        // GONE, unlike INVISIBLE, also takes the views out of layout, so they leave no blank
        // space.
        infoPanel.setVisibility(View.GONE);
        controlBar.setVisibility(View.GONE);
    }

    public static void showControls() {
        // The flag is checked again on every show, so a change takes effect the next time the
        // controls appear.
        if (AppUtils.isFeatureEnabled()) {
            applicationsListStar.setVisibility(View.VISIBLE);
        } else {
            applicationsListStar.setVisibility(View.GONE);
        }
        // The panel must be VISIBLE before updateLabels runs, or the refresh below would write
        // nothing.
        infoPanel.setVisibility(View.VISIBLE);
        controlBar.setVisibility(View.VISIBLE);
        // Refreshes the labels so they show the current page and sections at the moment the
        // controls appear.
        updateLabels();
    }

    public static void toggleControls() {
        // Decided by controlBar alone. Both branches set infoPanel and controlBar together, so
        // even if they had drifted apart they end up matching.
        if (isControlBarVisible()) {
            hideControls();
        } else {
            showControls();
        }
    }

    public static void onTap() {
        // A tap only toggles the controls; it neither reads nor changes the stored page.
        toggleControls();
    }

    // ---- Overlay ----

    public static void updateOverlayAlpha() {
        // Colors the overlay black, using the stored alpha as the alpha channel. The default of 0
        // makes the overlay fully transparent and 255 makes it opaque black; Color.argb expects
        // each channel in 0..255.
        brightnessOverlay.setBackgroundColor(Color.argb(
			AppUtils.getInt(getString(MushafNavigator.class,""), 0), 0, 0, 0));
    }

    // ---- Cleanup ----

    public static void recycleBitmap() {
        // The null check makes repeated calls harmless once the bitmap has been released.
        if (cachedBitmap != null) {
            // recycle frees the bitmap's pixel memory, and the bitmap must not be drawn after this
            // call.
            cachedBitmap.recycle();
            // Clearing the field stops a second call from recycling the same bitmap again and
            // shows other code that nothing is cached.
            cachedBitmap = null;
        }
    }

public static void returnToMain() {
   // finish only asks the activity to close, so the same activity can still launch Main right
   // after it.
   AppUtils.getActivity().finish();
   // Main is named without an import, so it resolves in this class's own package.
   AppUtils.getActivity()
    .startActivity(new Intent(AppUtils.getActivity(), Main.class));
}
}
