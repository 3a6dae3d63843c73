/*
 * Data-access contract the generic service calls: a lookup by the pkId parameter, condition-based
 * find and list queries, a paged list taking a MyBatis-Plus Page, and insert, update and delete
 * methods returning int results.
 */
package com.zalnevel.core.mapper;

import com.baomidou.mybatisplus.plugins.Page;

import java.io.Serializable;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface IBaseEntityMapper<T>
{
	/** 日志 */
	Logger logger = LogManager.getLogger(IBaseEntityMapper.class);
	
	public T edit(@Param("pkId") Serializable id);
	
	public T find(T entity);
	
	public List<T> findList(T entity);
	
	public List<T> findList(T entity ,Page<T> page);
	
	public int insert(T entity);
	
	public int update(T entity);
	
	public int deleteById(int id);
	
	public int delete(T entity);
}
