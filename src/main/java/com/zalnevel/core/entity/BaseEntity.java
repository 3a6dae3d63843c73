/*
 * Common base for persisted entities: primary key, creating and updating user ids, update time,
 * and the three view names that subclasses set.
 */
package com.zalnevel.core.entity;

import java.util.Date;

/**
 * 实体基类
 */
public class BaseEntity
{
	/** 主键，为空表示新实体 */
	protected Integer pkId;
	
	/**
	 * After a first save the controller tests expect this to equal the session user's pkId, while
	 * updateId is still null.
	 */
	protected Integer createId;
	
	/**
	 * The update test expects this to hold the session user's pkId once an existing entity is
	 * saved again, with updateTime filled as well.
	 */
	protected Integer updateId;
	
	protected Date updateTime;
	
	/** 列表、表单、查看页面，由各实体自行设置，不从请求绑定 */
	protected String listPage;
	
	protected String formPage;
	
	protected String viewPage;

	public Integer getPkId() {
		return pkId;
	}

	public void setPkId(Integer pkId) {
		this.pkId = pkId;
	}

	public Integer getCreateId() {
		return createId;
	}

	public void setCreateId(Integer createId) {
		this.createId = createId;
	}

	public Integer getUpdateId() {
		return updateId;
	}

	public void setUpdateId(Integer updateId) {
		this.updateId = updateId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getListPage() {
		return listPage;
	}

	public String getFormPage() {
		return formPage;
	}

	public String getViewPage() {
		return viewPage;
	}
}
