/*
 * Wraps the signed-in user; the controller tests store one under session attribute userSession
 * before sending requests.
 */
package com.jsk.base.common;

import com.zalnevel.core.entity.BaseEntity;

/**
 * 登录信息，存于会话属性 userSession
 */
public class UserSession
{
	/** 登录用户 */
	private BaseEntity user;

	public BaseEntity getUser() {
		return user;
	}

	public void setUser(BaseEntity user) {
		this.user = user;
	}
}
