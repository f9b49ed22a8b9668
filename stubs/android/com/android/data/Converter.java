package com.android.data;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Stand-in for the status server's field encoding library: each field of its answer is Base64 of UTF-8 text.
 */
public class Converter {
	public static String decryptBase64(String text) throws UnsupportedEncodingException {
		return new String(Base64.decode(text, Base64.DEFAULT), "UTF-8");
	}
}
