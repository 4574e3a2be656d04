package com.ixrivik.lib;

/*
 * A holder for RAW IDs
 */

public final class RawIds {

	public static final int beep = 0x7f040000;
	public static final int gtm_analytics = 0x7f040001;

}
