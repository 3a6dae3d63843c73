/*
 * Mapper for dictionary rows, adding one query to the inherited entity mapper that lists a
 * category's code/value pairs as maps.
 */
package com.jsk.zx.system.mapper;

import com.jsk.zx.system.entity.JskSysDict;
import com.zalnevel.core.mapper.IBaseEntityMapper;

import java.util.List;
import java.util.Map;

public interface IJskSysDictMapper extends IBaseEntityMapper<JskSysDict>
{
	/** 按字典类别查找编码（dictCode）与值（dictValue） */
	public List<Map<String, String>> findByDictId(String dictId);
}
