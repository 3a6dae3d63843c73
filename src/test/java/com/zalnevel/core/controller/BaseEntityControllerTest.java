/*
 * Drives the dictionary controller through MockMvc against the real Spring context. setUp builds
 * the mock MVC and puts a UserSession for user 7 into one shared mock session; the save helper
 * posts a new entry and reads it back through find, and the model helper fetches a named model
 * attribute from any GET. The tests check creator and updater stamping on save, deletion by
 * conditions and by id, the create, edit and view pages, field filtering in findList, and paging
 * in findPage.
 */
package com.zalnevel.core.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.alibaba.fastjson.JSON;
import com.jsk.base.common.UserSession;
import com.jsk.zx.system.entity.JskSysDict;
import com.zalnevel.core.entity.BaseEntity;
import com.zalnevel.core.entity.Page;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.WebApplicationContext;

/**
 * 经真实 Spring 配置，测试系统字典控制器的各个操作（每个测试结束回滚）
 */
@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-context.xml")
@Transactional
public class BaseEntityControllerTest
{
	@Autowired
	private WebApplicationContext wac;

	private MockMvc mvc;

	/**
	 * One session object is reused by every request that calls .session(session), so the user from
	 * setUp reaches the controller; requests without it, such as the delete calls, carry no
	 * userSession.
	 */
	private final MockHttpSession session = new MockHttpSession();

	@Before
	public void setUp()
	{
		// webAppContextSetup serves the controllers from the real context, so view names and model
		// attributes come from the actual BaseEntityController.
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
		BaseEntity user = new BaseEntity();
		// pkId 7 is the value the save tests later expect in createId and updateId.
		user.setPkId(7);
		UserSession us = new UserSession();
		us.setUser(user);
		session.setAttribute("userSession", us);
	}

	/** 经 save 新增一条字典，返回查回的实体 */
	private JskSysDict save(String code, String value) throws Exception
	{
		// No pkId is sent, so the entry is new; a successful save redirects to the relative URL
		// findPage.
		mvc.perform(post("/jskSysDict/save").session(session).param("dictId", "sex").param("dictCode", code).param("dictValue", value))
			.andExpect(redirectedUrl("findPage"));
		// The redirect carries no id, so the row is read back by category and code; find exposes
		// it as model attribute jskSysDict.
		return model("/jskSysDict/find?dictId=sex&dictCode=" + code, "jskSysDict");
	}

	/** 请求并取出模型属性 */
	@SuppressWarnings("unchecked")
	private <V> V model(String url, String name) throws Exception
	{
		// getModelAndView is null for a response with no model, such as a body-only reply, and
		// then getModel throws; the cast is unchecked, so a wrong V only fails where the caller
		// uses the value.
		return (V) mvc.perform(get(url).session(session)).andReturn().getModelAndView().getModel().get(name);
	}

	@Test
	public void saveNewSetsCreateId() throws Exception
	{
		JskSysDict dict = save("1", "男");
		assertEquals("男", dict.getDictValue());
		// createId equals the pkId 7 set in setUp; updateId stays null because the entry has not
		// been updated yet.
		assertEquals(Integer.valueOf(7), dict.getCreateId());
		assertNull(dict.getUpdateId());
	}

	@Test
	public void saveExistingUpdates() throws Exception
	{
		JskSysDict dict = save("1", "男");
		// Sending the found pkId makes this save update the same row instead of inserting a second
		// one.
		mvc.perform(post("/jskSysDict/save").session(session).param("pkId", dict.getPkId().toString())
			.param("dictId", "sex").param("dictCode", "1").param("dictValue", "男性"));
		// edit reloads by id; the update stamped updateId with 7 and set updateTime.
		JskSysDict saved = model("/jskSysDict/edit?pkId=" + dict.getPkId(), "jskSysDict");
		assertEquals("男性", saved.getDictValue());
		assertEquals(Integer.valueOf(7), saved.getUpdateId());
		assertNotNull(saved.getUpdateTime());
	}

	@Test
	public void deleteByConditions() throws Exception
	{
		save("1", "男");
		save("2", "女");
		// Both conditions must match, so of codes 1 and 2 only code 1 goes; the body 1 stands for
		// one deleted row, which leaves one entry for findList.
		mvc.perform(post("/jskSysDict/delete").param("dictId", "sex").param("dictCode", "1")).andExpect(content().string("1"));
		// The explicit type witness makes model return a List so that size() can be called.
		assertEquals(1, this.<List<?>>model("/jskSysDict/findList?dictId=sex", "jskSysDictList").size());
	}

	@Test
	public void deleteById() throws Exception
	{
		JskSysDict dict = save("1", "男");
		String found = mvc.perform(post("/jskSysDict/deleteById").param("pkId", dict.getPkId().toString()))
			.andReturn().getResponse().getContentAsString();
		// deleteById replies with JSON; the first call, on an existing row, carries message 删除成功.
		assertEquals("删除成功", JSON.parseObject(found).getString("message"));
		// Deleting the same id again, now missing, still returns JSON, this time with success as
		// the string 0.
		String missing = mvc.perform(post("/jskSysDict/deleteById").param("pkId", dict.getPkId().toString()))
			.andReturn().getResponse().getContentAsString();
		assertEquals("0", JSON.parseObject(missing).getString("success"));
	}

	@Test
	public void createShowsForm() throws Exception
	{
		// No session is needed; create only returns the form view name set in the JskSysDict
		// constructor.
		mvc.perform(get("/jskSysDict/create")).andExpect(view().name("jskSysDict/form"));
	}

	@Test
	public void editAndViewLoadEntity() throws Exception
	{
		JskSysDict dict = save("1", "男");
		// edit and view both load by pkId and put the entity under the attribute jskSysDict.
		JskSysDict edited = model("/jskSysDict/edit?pkId=" + dict.getPkId(), "jskSysDict");
		assertEquals("男", edited.getDictValue());
		JskSysDict viewed = model("/jskSysDict/view?pkId=" + dict.getPkId(), "jskSysDict");
		assertEquals("1", viewed.getDictCode());
	}

	@Test
	public void findListFiltersBySetFields() throws Exception
	{
		save("1", "男");
		save("2", "女");
		// Only the fields sent take part in the filter: dictId sex and dictValue 女 select code 2
		// alone, and the unset dictCode does not narrow it.
		List<JskSysDict> list = model("/jskSysDict/findList?dictId=sex&dictValue=女", "jskSysDictList");
		assertEquals(1, list.size());
		assertEquals("2", list.get(0).getDictCode());
	}

	@Test
	public void findPageCutsRecordsAndCountsTotal() throws Exception
	{
		save("1", "男");
		save("2", "女");
		save("3", "未知");
		// size=2 sets the page size; total still counts all 3 matching rows, while records holds
		// only 2 of them.
		Page<JskSysDict> page = model("/jskSysDict/findPage?dictId=sex&size=2", "page");
		assertEquals(3, page.getTotal());
		assertEquals(2, page.getRecords().size());
	}
}
