/*
 * Project subclass of the MyBatis-Plus Page that adds only a serial version id.
 */
package com.zalnevel.core.entity;

/**
 * 分页对象，交给 MyBatis-Plus 分页插件
 */
public class Page<T> extends com.baomidou.mybatisplus.plugins.Page<T>
{
	private static final long serialVersionUID = 1L;
}
