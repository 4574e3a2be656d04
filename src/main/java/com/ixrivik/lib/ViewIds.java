/*
 * Holds view and value IDs as fixed integer constants for lookups by ID. If an ID does not match a
 * view in the current layout, findViewById returns null.
 */
package com.ixrivik.lib;

/*
 * A holder for XML View IDs
 */

public final class ViewIds {

	/**
	 * Values run upward from 0x7f050000, and each must differ from every other constant here. A
	 * duplicate would make two names resolve to the same ID.
	 */
	public static final int cast_notification_id = 0x7f050000;
	public static final int adjust_height = 0x7f050001;
	public static final int adjust_width = 0x7f050002;
	
	/**
	 * These five constants continue the same sequence, from 0x7f050003 to 0x7f050007.
	 */
	public static final int none = 0x7f050003;
	public static final int hybrid = 0x7f050004;
	public static final int normal = 0x7f050005;
	public static final int satellite = 0x7f050006;
	public static final int terrain = 0x7f050007;
	
	/**
	 * These two constants follow directly, as 0x7f050008 and 0x7f050009.
	 */
	public static final int holo_dark = 0x7f050008;
	public static final int holo_light = 0x7f050009;
	
	/**
	 * These four constants continue the sequence from 0x7f05000a to 0x7f05000d.
	 */
	public static final int production = 0x7f05000a;
	public static final int sandbox = 0x7f05000b;
	public static final int strict_sandbox = 0x7f05000c;
	public static final int test = 0x7f05000d;

	public static final int buyButton = 0x7f05000e;
	public static final int selectionDetails = 0x7f05000f;
	public static final int match_parent = 0x7f050010;
	public static final int wrap_content = 0x7f050011;
	public static final int book_now = 0x7f050012;
	public static final int buy_now = 0x7f050013;
	public static final int buy_with = 0x7f050014;
	public static final int buy_with_google = 0x7f050015;
	public static final int donate_with = 0x7f050016;
	public static final int donate_with_google = 0x7f050017;
	public static final int logo_only = 0x7f050018;
	public static final int classic = 0x7f050019;
	public static final int google_wallet_classic = 0x7f05001a;
	public static final int google_wallet_grayscale = 0x7f05001b;
	public static final int google_wallet_monochrome = 0x7f05001c;
	public static final int grayscale = 0x7f05001d;
	public static final int monochrome = 0x7f05001e;
	public static final int slide = 0x7f05001f;

	/**
	 * From here the numbering is not contiguous. For example, 0x7f050022 is followed by
	 * 0x7f050029, and 0x7f050031 by 0x7f050033.
	 */
	public static final int lib_ad_relativeLayout_noteContainer = 0x7f050020;
	public static final int ad_placeHolder = 0x7f050021;
	public static final int lib_ad_textView_note = 0x7f050022;
	public static final int lib_applicationsList_webView = 0x7f050029;
	public static final int lib_grayDialog_textView_text = 0x7f05002f;
	public static final int lib_grayDialog_textView_notOk = 0x7f050030;
	public static final int lib_grayDialog_textView_ok = 0x7f050031;
	public static final int lib_imageToast_linearLayout = 0x7f050033;
	public static final int lib_imageToast_imageView = 0x7f050034;
	public static final int lib_toast_linearLayout = 0x7f050054;
	public static final int lib_toast_textView = 0x7f050055;
	
}
