/*
 * 登录的替身（stub）：真正的登录不在本项目中。
 * 会话中没有 userSession 时，放入一个 pkId 为 1 的用户。
 * 只由 mvn jetty:run 经 stubs/override-web.xml 加载，不打进 war。
 */
package com.jsk.base.common;

import com.zalnevel.core.entity.BaseEntity;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SignInStubFilter implements Filter
{
	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
	{
		HttpSession session = ((HttpServletRequest) request).getSession();
		if (session.getAttribute("userSession") == null)
		{
			BaseEntity user = new BaseEntity();
			user.setPkId(1);
			UserSession us = new UserSession();
			us.setUser(user);
			session.setAttribute("userSession", us);
		}
		chain.doFilter(request, response);
	}
}
