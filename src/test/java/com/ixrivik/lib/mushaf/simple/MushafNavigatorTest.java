/*
 * Robolectric tests of MushafNavigator's lookups. AppUtils gets a bare activity and preferences so
 * that page changes and toasts work, and tests swap in small tables that are restored afterwards.
 * The tests check juz and hizb lookups, the list scroll start, the page message and the pager's
 * reversed order.
 */
package com.ixrivik.lib.mushaf.simple;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixrivik.lib.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MushafNavigatorTest	{

	/**
	 * Copies of the static tables, taken when the test object is built, so restoreTables can undo
	 * each test's swaps.
	 */
	String[][] juzTable = MushafNavigator.juzTable;
	String[][] hizbTable = MushafNavigator.hizbTable;

	@Before
	public void setUp()	{
		AppUtils.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		AppUtils.syncPreferences();
	}

	@After
	public void restoreTables()	{
		MushafNavigator.juzTable = juzTable;
		MushafNavigator.hizbTable = hizbTable;
	}

	@Test
	public void juzAndHizbLookupsTakeExactThenRangeMatches()	{
		// The juz start pages are 1, 22 and 42. Page 21 is before 22, so it is juz 1; page 604 is
		// past 42, so it is juz 3. Each info row keeps its three columns.
		MushafNavigator.juzTable = new String[][] {{"1", "", "1"}, {"2", "", "22"}, {"3", "", "42"}};
		assertEquals(1, MushafNavigator.getJuzOfPage(21));
		assertEquals(2, MushafNavigator.getJuzOfPage(22));
		assertEquals(3, MushafNavigator.getJuzOfPage(604));
		assertEquals(42, MushafNavigator.getJuzStartPage(3));
		assertEquals(3, MushafNavigator.getJuzInfo(0).length);

		//Hizb 2 and 3 start on one page: the exact pass takes the first, the range pass the last
		MushafNavigator.hizbTable = new String[][] {
			{"1", "", "", "1", ""}, {"2", "", "", "10", ""}, {"3", "", "", "10", ""}, {"4", "", "", "20", ""}};
		assertEquals(2, MushafNavigator.getHizbOfPage(10));
		assertEquals(3, MushafNavigator.getHizbOfPage(15));
		// Page 604 lies past every start page, so it belongs to the last hizb.
		assertEquals(4, MushafNavigator.getHizbOfPage(604));
		assertEquals(20, MushafNavigator.getHizbStartPage(4));
		assertEquals(5, MushafNavigator.getHizbInfo(0).length);
	}

	@Test
	public void scrollStartKeepsFourRowsAbove()	{
		// The start is page − 4, never below 0: 10 gives 6, 4 gives 0, and 3 gives 0.
		assertEquals(0, MushafNavigator.getScrollStart(3));
		assertEquals(0, MushafNavigator.getScrollStart(4));
		assertEquals(6, MushafNavigator.getScrollStart(10));
	}

	static String messageOnPage(int page)	{
		ShadowToast.reset();
		MushafNavigator.setCurrentPage(page);
		MushafNavigator.showPageInfo();
		// Returns null when the page showed no toast.
		return ShadowToast.shownToastCount() == 0 ? null : MainTest.toastText();
	}

	@Test
	public void pageInfoNamesJuzStartsAndQuarters()	{
		//A juz starts at the first quarter of an odd hizb: juz and hizb follow the hidden texts
		assertEquals("11", messageOnPage(1));
		assertEquals("23", messageOnPage(22));
		//Quarters 1 (of an even hizb) to 4: the hizb
		assertEquals("2", messageOnPage(11));
		assertEquals("1", messageOnPage(5));
		assertEquals("1", messageOnPage(7));
		assertEquals("1", messageOnPage(9));
		//No quarter begins on the page
		assertEquals(null, messageOnPage(2));
	}

	@Test
	public void pagerItemsRunRightToLeft()	{
		PagesAdapter adapter = new PagesAdapter(null);
		assertEquals(604, adapter.getCount());
		// Item 0 is page 604 and item 603 is page 1.
		assertEquals(604, ((PageFragment) adapter.getItem(0)).pageNumber);
		assertEquals(1, ((PageFragment) adapter.getItem(603)).pageNumber);
	}

}
