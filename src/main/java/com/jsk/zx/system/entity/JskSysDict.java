/*
 * Dictionary entry: a category (dictId) groups code/value pairs, such as category sex holding code
 * 1 with value 男.
 */
package com.jsk.zx.system.entity;

import com.zalnevel.core.entity.BaseEntity;

/**
 * 系统字典
 */
public class JskSysDict extends BaseEntity
{
	/** 字典类别 */
	private String dictId;
	
	/** 字典编码 */
	private String dictCode;
	
	/** 字典值 */
	private String dictValue;
	
	/**
	 * Fixes the view names that the inherited controller returns; the create test expects
	 * jskSysDict/form, the form page set here.
	 */
	public JskSysDict()
	{
		listPage = "jskSysDict/list";
		formPage = "jskSysDict/form";
		viewPage = "jskSysDict/view";
	}

	public String getDictId() {
		return dictId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getDictValue() {
		return dictValue;
	}

	public void setDictValue(String dictValue) {
		this.dictValue = dictValue;
	}
}
