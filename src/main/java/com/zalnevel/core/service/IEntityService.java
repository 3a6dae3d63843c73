package com.zalnevel.core.service;

import com.zalnevel.core.entity.Page;

import java.io.Serializable;
import java.util.List;

/**
 * Contract used by BaseEntityController. save inserts when pkId is null and updates otherwise, and
 * save and both deletes return affected row counts. The controller lets exceptions propagate,
 * except in deleteById, where they become a JSON failure message.
 */
public interface IEntityService<T>
{
	/**
	 * 按主键查找实体
	 */
	public T edit(Serializable id) throws Exception ;
	
	/**
	 * 按条件查找实体
	 * @param entity
	 * @return
	 */
	public T find(T entity) throws Exception;
	
	/**
	 * 按条件查找实体列表
	 * @param entity
	 * @return
	 */
	public List<T> findList(T entity) throws Exception;
	
	/**
	 * 查找实体分页（带条件）
	 * @param entity
	 * @param page
	 * @return
	 * @throws Exception
	 */
	public Page<T> findPage(T entity, Page<T> page) throws Exception;
	
	/**
	 * 保存实体（新增或修改）
	 * @param entity
	 * @return
	 */
	public int save(T entity) throws Exception;
	
	/**
	 * 按条件删除实体
	 * @param entity
	 * @return
	 */
	public int delete(T entity) throws Exception;
	
	/**
	 * 按主键删除实体
	 * @param pkId
	 * @return
	 */
	public int deleteById(int pkId) throws Exception;
}
