/*
 * Generic transactional service that forwards each operation to an injected mapper for one entity
 * type. save chooses insert or update by whether pkId is null. When audit fields are unset, it
 * fills them from the logged-in user stored in the HTTP session under userSession. findPage hands
 * the caller's page to the mapper and returns that same page with its records set.
 */
package com.zalnevel.core.service;

import com.jsk.base.common.UserSession;
import com.zalnevel.core.entity.BaseEntity;
import com.zalnevel.core.entity.Page;
import com.zalnevel.core.mapper.IBaseEntityMapper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public abstract class BaseEntityService<T extends BaseEntity,M extends IBaseEntityMapper<T>> implements IEntityService<T>
{
	/** 日志 */
	protected final Logger logger = LogManager.getLogger(getClass());
	
	@Autowired
	protected M mapper;
	
	/**
	 * Used only in save, to reach the session that holds the current user for audit fields.
	 */
	@Autowired
	protected HttpServletRequest request;
	
	/**
	 * 按主键查找实体
	 */
	public T edit(Serializable id)
	{
		return mapper.edit(id);
	}
	
	/**
	 * 按条件查找实体
	 * @param entity
	 * @return
	 */
	public T find(T entity)
	{
		return mapper.find(entity);
	}
	
	/**
	 * 按条件查找实体列表
	 * @param entity
	 * @return
	 */
	public List<T> findList(T entity)
	{
		return mapper.findList(entity);
	}
	
	/**
	 * 按条件查找实体分页
	 * @param entity
	 * @param page
	 * @return
	 */
	public Page<T> findPage(T entity, Page<T> page)
	{
		// The same page object is both the query argument and the return value, so the caller's
		// instance is changed.
		page.setRecords(mapper.findList(entity,page));
		return page;
	}
	
	/**
	 * 保存实体（新增或修改）
	 * @param entity
	 * @return
	 */
	@Transactional(readOnly = false)
	public int save(T entity)
	{
		// A null pkId means a new row; any non-null id goes to update, even one with no matching
		// row.
		if(entity.getPkId()==null)
		{
			// A preset createId is kept; only a missing one is taken from the session user.
			if(entity.getCreateId()==null)
			{
				UserSession us = (UserSession)request.getSession().getAttribute("userSession");//获取登录信息
				entity.setCreateId(us.getUser().getPkId());
			}
			return mapper.insert(entity);
		}
		else
		{
			// updateTime and updateId are filled only when null, so callers may supply their own
			// values.
			if(entity.getUpdateTime()==null)
			{
				entity.setUpdateTime(new Date());
			}
			if(entity.getUpdateId()==null)
			{
				UserSession us = (UserSession)request.getSession().getAttribute("userSession");//获取登录信息
				entity.setUpdateId(us.getUser().getPkId());//用户Id
			}
			return mapper.update(entity);
		}
	}
	
	/**
	 * 按条件删除实体
	 * @param entity
	 * @return
	 */
	@Transactional(readOnly = false)
	public int delete(T entity)
	{
		return mapper.delete(entity);
	}
	
	/**
	 * 按主键删除实体
	 * @param pkId
	 * @return
	 */
	@Transactional(readOnly = false)
	public int deleteById(int pkId)
	{
		return mapper.deleteById(pkId);
	}
}
