/*
 * Holds a null-tolerant check for whether a string has no characters.
 */
package com.renbetix.catalog;

public final class StringUtils
{
	public static boolean isEmpty(String text)
	{
		return (null == text) || (text.length() == 0);
	}
}
