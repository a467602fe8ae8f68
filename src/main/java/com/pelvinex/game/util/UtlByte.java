package com.pelvinex.game.util;

import java.net.URLDecoder;

public class UtlByte {

	/**
	 * URL-decodes the push message text (UTF-8); text that cannot be decoded is returned as it is.
	 */
	public static String getDecoding(String text)
	{
		try
		{
			// '+' decodes to a space, and "%XX" sequences are read as UTF-8 bytes.
			return URLDecoder.decode(text, "UTF-8");
		}
		catch(Exception e)
		{
			return text;
		}
	}
}
