/*
 * Turns colour option text into Android colour ints, with black as the fallback for any unreadable
 * value.
 */
package com.zentetix.miacore.core;

import android.graphics.Color;

/**
 * Reads colour options.
 */
public class ColorParser {

	/**
	 * Reads "#RRGGBB" or "#AARRGGBB"; black when the text is empty or unreadable.
	 */
	public static int parseColor(String color) {
		try {
			return Color.parseColor(color);
		} catch(Exception e) {
			return Color.BLACK;
		}
	}
}
