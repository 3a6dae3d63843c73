/*
 * Service contract for dictionary entries: the inherited entity operations plus a category lookup
 * that returns maps of code and value.
 */
package com.jsk.zx.system.service;

import com.jsk.zx.system.entity.JskSysDict;
import com.zalnevel.core.service.IEntityService;

import java.util.List;
import java.util.Map;

public interface IJskSysDictService extends IEntityService<JskSysDict>
{
	/**
	 * 按字典类别查找字典项
	 * @param dictId
	 * @return 每项含 dictCode、dictValue
	 */
	public List<Map<String, String>> findByDictId(String dictId);
}
