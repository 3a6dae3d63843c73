/*
 * Spring service for dictionary entries; it inherits generic save, find and delete handling from
 * BaseEntityService and passes the category lookup straight to the mapper.
 */
package com.jsk.zx.system.service.impl;

import com.jsk.zx.system.entity.JskSysDict;
import com.jsk.zx.system.mapper.IJskSysDictMapper;
import com.jsk.zx.system.service.IJskSysDictService;
import com.zalnevel.core.service.BaseEntityService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class JskSysDictServiceImpl extends BaseEntityService<JskSysDict, IJskSysDictMapper> implements IJskSysDictService
{
	@Override
	public List<Map<String, String>> findByDictId(String dictId)
	{
		// mapper is the inherited field, typed as IJskSysDictMapper by the generic argument;
		// nothing is filtered or cached here.
		return mapper.findByDictId(dictId);
	}
}
