/*
 * Loads config.properties from the classpath once, as UTF-8, when the class initializes, then
 * serves lookups with a fallback.
 */
package com.zalnevel.core.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取类路径下的配置文件 config.properties
 */
public class PropertiesUtil
{
	private static final Properties PROPS = new Properties();

	static
	{
		// A missing file makes getResourceAsStream return null and the reader constructor throw,
		// so the class fails to initialize.
		try (InputStreamReader in = new InputStreamReader(
				PropertiesUtil.class.getClassLoader().getResourceAsStream("config.properties"), StandardCharsets.UTF_8))
		{
			PROPS.load(in);
		}
		catch (IOException e)
		{
			// A read error is rethrown unchecked, so the class never runs with a half-loaded
			// PROPS.
			throw new IllegalStateException(e);
		}
	}

	public static String getProperty(String key, String defaultValue)
	{
		return PROPS.getProperty(key, defaultValue);
	}
}
