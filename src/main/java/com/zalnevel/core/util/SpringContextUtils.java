/*
 * Spring calls setApplicationContext when it creates this component, storing the context in a
 * static field that getBean then reads by bean name.
 */
package com.zalnevel.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 保存 Spring 上下文，供非 Spring 创建的对象（如标签）取 bean
 */
@Component
public class SpringContextUtils implements ApplicationContextAware
{
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
	{
		context = applicationContext;
	}

	public static Object getBean(String name)
	{
		// Before Spring has set the context, context is null and this throws NullPointerException.
		return context.getBean(name);
	}
}
