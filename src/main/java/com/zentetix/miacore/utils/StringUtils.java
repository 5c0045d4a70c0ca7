/*
 * Resolves option text to a same-named string resource, if one exists.
 */
package com.zentetix.miacore.utils;

import android.content.Context;

/**
 * Text helpers.
 */
public class StringUtils {

	/**
	 * The app's string resource named raw, or raw itself where there is none.
	 */
	public static String localizeRaw(Context context, String raw) {
		int id=context.getResources().getIdentifier(raw, "string", context.getPackageName());
		// An id of zero means no such resource, so raw passes through.
		return id==0 ? raw : context.getString(id);
	}
}
