/*
 * Holds layout resource IDs as fixed integer constants for inflating the library's views.
 */
package com.ixrivik.lib;

/*
 * A holder for layout IDs
 */

public final class LayoutIds {

	public static final int ad = 0x7f030000;
	public static final int applications_list = 0x7f030003;
	public static final int dialog = 0x7f030006;
	public static final int image_toast = 0x7f030008;
	public static final int toast = 0x7f030011;
	
}
