/*
 * Generic Spring MVC controller that a subclass binds to one entity type and that entity's
 * service. Request parameters are bound into an entity, and also into a Page for findPage, then
 * passed to the injected service. The result goes into a ModelAndView whose view name comes from
 * the entity's own list, form or view page getter. Before rendering, checkResultPage requires the
 * matching getter to return a non-blank name and throws otherwise. Model keys are derived from the
 * entity's runtime simple class name, so JSP pages read data under that name.
 */
package com.zalnevel.core.controller;

import com.alibaba.fastjson.JSON;
import com.zalnevel.core.common.Constant;
import com.zalnevel.core.entity.BaseEntity;
import com.zalnevel.core.entity.Page;
import com.zalnevel.core.service.IEntityService;
import com.zalnevel.core.util.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

public abstract class BaseEntityController<T extends BaseEntity, S extends IEntityService<T>>
{
	/** 日志 */
	protected final Logger logger = LogManager.getLogger(getClass());
	
	/** 注入实体对应 service 接口实现 */
	@Autowired
	protected S service;
	
	/**
	 * 保存实体对象（增加或修改）
	 * @param entity
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/save")
	public ModelAndView save(T entity) throws Exception
	{
		// After saving, the browser is redirected to findPage relative to the current mapping, so
		// the list is reloaded instead of re-posting the form.
		ModelAndView mav = new ModelAndView("redirect:findPage");
		service.save(entity);
		return mav;
	}
	
	/**
	 * 根据条件删除实体
	 * @param entity
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping("/delete")
	public int delete(T entity) throws Exception
	{
		return service.delete(entity);
	}
	
	/**
	 * 根据主键 id 删除实体
	 * @param pkId
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping("/deleteById")
	public String deleteById(int pkId) throws Exception
	{
		String result = "";
		try {
			int rows = service.deleteById(pkId);
			// Any positive row count is reported as success 1; zero rows, for example an id with
			// no match, reports success 0.
			if(rows>0)
			{
				result = "{\"success\":\"1\", \"message\":\"删除成功\"}";
			}
			else
			{
				result = "{\"success\":\"0\", \"message\":\"删除失败\"}";
			}
		} catch (Exception e) 
		{
			// The exception text goes through JSON.toJSONString, so quotes or newlines in the
			// message stay valid inside the hand-built JSON string.
			result = "{\"success\":\"0\", \"message\":"+JSON.toJSONString("删除失败 ，原因："+e.getMessage())+"}";
		}
		return result;
	}
	
	@RequestMapping("/create")
	public ModelAndView create(T entity)
	{
		// No page check runs here; the form page name from the bound entity is used as is.
		ModelAndView mav = new ModelAndView(entity.getFormPage());
		return mav;
	}
	
	@RequestMapping("/edit")
	public ModelAndView edit(T entity) throws Exception
	{
		checkResultPage(entity, Constant.FORM_PAGE);
		ModelAndView mav = new ModelAndView(entity.getFormPage());
		// Loads by the bound pkId alone, ignoring other bound fields, and stores the result under
		// the entity-name key.
		mav.addObject(getEntityName(entity), service.edit(entity.getPkId()));
		return mav;
	}
	
	@RequestMapping("/find")
	public ModelAndView find(T entity) throws Exception
	{
		checkResultPage(entity, Constant.FORM_PAGE);
		ModelAndView mav  = new ModelAndView(entity.getFormPage());//modelAndView对象
		mav.addObject(getEntityName(entity),service.find(entity));//查询出相应实体，然后放入modelAndView中
		return mav;
	}
	
	@RequestMapping("/view")
	public ModelAndView view(T entity) throws Exception
	{
		checkResultPage(entity, Constant.VIEW_PAGE);
		ModelAndView mav = new ModelAndView(entity.getViewPage());//指定查看页面
		mav.addObject(getEntityName(entity),service.find(entity));//查询出数据，然后放入modelAndView中
		return mav;
	}
	
	@RequestMapping("/findList")
	public ModelAndView findList(T entity) throws Exception
	{
		checkResultPage(entity, Constant.LIST_PAGE);
		ModelAndView mav = new ModelAndView(entity.getListPage());//指定列表页面
		// The bound query entity is echoed back under the entity-name key so the list page can
		// refill its search form; results go under that key plus "List".
		mav.addObject(getEntityName(entity),entity);//查询参数对象，前端回显，默认
		mav.addObject(getEntityName(entity)+"List",service.findList(entity));//查询列表
		return mav;
	}
	
	@RequestMapping("/findPage")
	public ModelAndView findPage(T entity ,Page<T> page) throws Exception
	{
		checkResultPage(entity, Constant.LIST_PAGE);
		ModelAndView mav = new ModelAndView(entity.getListPage());//指定列表页面
		mav.addObject(getEntityName(entity),entity);//查询参数对象，前端回显，默认
		// The service fills the bound Page with records and returns it, stored under the fixed key
		// "page".
		mav.addObject("page",service.findPage(entity, page));//查询列表
		return mav;
	}
	

	/**
	 * 获取实体名称
	 * @param entity 实体对象
	 * @return String
	 */
	private String getEntityName(T entity) throws Exception
	{
		// Uses the runtime class, so a subclass entity yields its own simple name rather than that
		// of T.
		return StringUtil.toLowerCaseFirstOne(entity.getClass().getSimpleName());
	}
	
	/**
	 * 检查实体返回页面是否设置 
	 * @param entity 实体对象
	 * @param type 页面类型
	 */
	private void checkResultPage(T entity, String type) throws Exception
	{
		// Only the check whose constant equals type can throw, and isBlank treats null, empty and
		// whitespace alike; e.g. type LIST_PAGE with a blank form page still passes.
		if (StringUtils.isBlank(entity.getListPage()) && Constant.LIST_PAGE.equals(type))
		{
			throw new Exception("未设置列表返回页面");
		}
		if (StringUtils.isBlank(entity.getFormPage()) && Constant.FORM_PAGE.equals(type))
		{
			throw new Exception("未设置表单返回页面");
		}
		if(StringUtils.isBlank(entity.getViewPage()) && Constant.VIEW_PAGE.equals(type))
		{
			throw new Exception("未设置查看详细返回页面");
		}
	}
}
