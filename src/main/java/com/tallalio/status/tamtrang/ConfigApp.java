package com.tallalio.status.tamtrang;

/**
 * Settings of the quote picture.
 */
public class ConfigApp {
	// Most characters on one line of the quote picture; a longer word stands alone on its line.
	public static final int LINE_LENGTH = 28;

	/**
	 * The text broken between words into lines of at most LINE_LENGTH characters, joined with "\n".
	 */
	public static String getLineText(String text) {
		StringBuilder lines = new StringBuilder();
		int lineLength = 0;
		for (String word : text.trim().split("\\s+")) {
			if (lineLength == 0) {
				lineLength = word.length();
			} else if (lineLength + 1 + word.length() > LINE_LENGTH) {
				lines.append('\n');
				lineLength = word.length();
			} else {
				lines.append(' ');
				lineLength += 1 + word.length();
			}
			lines.append(word);
		}
		return lines.toString();
	}
}
