/*
 * Checks CwStringUtil's tag stripping, first-image extraction, cutting with an ellipsis, rewriting
 * of img alt and title, and splitting into integers.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CwStringUtilTest {

	@Test
	public void stripsTagsScriptsAndStyles() {
		assertEquals("Hello world", CwStringUtil.removeHtmlStyelAndScriptTag(
				"<style>p{}</style><p>Hello <b>world</b></p><script>alert(1)</script>"));
	}

	@Test
	public void firstImage() {
		// Only the first img's src counts, even when another attribute comes before it; text with
		// no image gives an empty string.
		assertEquals("http://i/1.jpg", CwStringUtil.getFirstImg("x<img alt='a' src=\"http://i/1.jpg\"><img src=\"2.jpg\">"));
		assertEquals("", CwStringUtil.getFirstImg("no image"));
	}

	@Test
	public void cutOff() {
		assertEquals("abc...", CwStringUtil.subString("abcdef", 3));
		// A string already at the limit gets no ellipsis.
		assertEquals("abc", CwStringUtil.subString("abc", 3));
	}

	@Test
	public void imgAltTitleAndSplit() {
		// true replaces the existing alt; false keeps it and puts title first.
		assertEquals("<img alt=\"T\" title=\"T\" src=\"a.jpg\">",
				CwStringUtil.replaceImgTagAltAndTitle("<img alt=\"old\" src=\"a.jpg\">", "T", "T", true));
		assertEquals("<img title=\"T\" alt=\"old\" src=\"a.jpg\">",
				CwStringUtil.replaceImgTagAltAndTitle("<img alt=\"old\" src=\"a.jpg\">", "T", "T", false));
		// Non-numeric parts such as x are skipped.
		assertEquals(Arrays.asList(1, 3), CwStringUtil.spilt2Int("1,x,3", ","));
	}
}
