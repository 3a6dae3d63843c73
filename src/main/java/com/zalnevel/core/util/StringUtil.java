/*
 * Lowercases only the first character, so UserName gives userName.
 */
package com.zalnevel.core.util;

public class StringUtil
{
	/**
	 * 首字母转小写
	 */
	public static String toLowerCaseFirstOne(String s)
	{
		// Empty input throws StringIndexOutOfBoundsException from charAt(0).
		return Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}
}
