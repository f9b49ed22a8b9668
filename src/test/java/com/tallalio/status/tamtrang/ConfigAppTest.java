/*
 * Checks on one long quote that getLineText only turns single spaces into line breaks, makes more
 * than two lines, and keeps every line within LINE_LENGTH.
 */
package com.tallalio.status.tamtrang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigAppTest {
	@Test
	public void aLongQuoteBreaksBetweenWordsWithinTheLimit() {
		String quote = "Life is what happens to you while you are busy making other plans, said somebody once.";
		String lines = ConfigApp.getLineText(quote);
		assertEquals(quote, lines.replace('\n', ' '));
		assertTrue(lines.split("\n").length > 2);
		for (String line : lines.split("\n")) {
			assertTrue(line, line.length() <= ConfigApp.LINE_LENGTH);
		}
	}
}
