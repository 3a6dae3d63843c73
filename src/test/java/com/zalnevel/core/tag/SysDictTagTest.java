/*
 * Renders the three dictionary tags into a mock page and compares the HTML they write. setUp saves
 * two sex entries, codes 1 and 2, through the real service inside the test transaction; the tags
 * are built with new rather than by Spring, yet they read these same rows.
 */
package com.zalnevel.core.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jsk.zx.system.entity.JskSysDict;
import com.jsk.zx.system.service.IJskSysDictService;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.transaction.annotation.Transactional;

/**
 * 字典标签渲染到模拟页面，标签经 SpringContextUtils 取真实配置中的字典 service
 */
@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-context.xml")
@Transactional
public class SysDictTagTest
{
	@Autowired
	private IJskSysDictService service;

	@Before
	public void setUp() throws Exception
	{
		// Each pair is a code followed by its value.
		String[][] entries = {{"1", "男"}, {"2", "女"}};
		for (String[] entry : entries)
		{
			JskSysDict dict = new JskSysDict();
			dict.setDictId("sex");
			dict.setDictCode(entry[0]);
			dict.setDictValue(entry[1]);
			dict.setCreateId(1);
			service.save(dict);
		}
	}

	private String render(SimpleTagSupport tag) throws Exception
	{
		MockHttpServletResponse response = new MockHttpServletResponse();
		// UTF-8 is set before anything is written so that getContentAsString decodes the Chinese
		// labels; the mock's default ISO-8859-1 would garble them.
		response.setCharacterEncoding("UTF-8");
		// Each render builds a fresh response, so output from an earlier call on the same tag
		// never carries into the next.
		tag.setJspContext(new MockPageContext(null, new MockHttpServletRequest(), response));
		tag.doTag();
		return response.getContentAsString();
	}

	@Test
	public void selectMarksCodeAndDefaultOption() throws Exception
	{
		SysDictSelectTag tag = new SysDictSelectTag();
		tag.setName("sex");
		tag.setDictId("sex");
		tag.setCode("2");
		// Only code 2 is marked selected, and when no defaultValue is set a leading option with an
		// empty value and the label 请选择 comes first.
		assertEquals("<select name=\"sex\"><option value=''>请选择</option><option value='1'>男</option>"
			+ "<option value='2' selected='selected'>女</option></select>", render(tag));
		// defaultValue replaces only the label of the leading empty option; its value stays empty.
		tag.setDefaultValue("全部");
		assertTrue(render(tag).startsWith("<select name=\"sex\"><option value=''>全部</option><option value='1'>"));
	}

	@Test
	public void boxChecksCodeWithIdsFromName() throws Exception
	{
		SysDictBoxTag tag = new SysDictBoxTag();
		tag.setName("sex");
		tag.setDictId("sex");
		tag.setType("radio");
		tag.setCode("1");
		// Each input id is the name followed by the code, as in sex1, only the matching code 1 is
		// checked, and the label follows its input.
		assertEquals("<input id='sex1' name='sex' type='radio' value='1' checked='checked'>男"
			+ "<input id='sex2' name='sex' type='radio' value='2'>女", render(tag));
	}

	@Test
	public void displayJoinsCodes() throws Exception
	{
		SysDictDisplayTag tag = new SysDictDisplayTag();
		tag.setDictId("sex");
		tag.setCode("2");
		assertEquals("女", render(tag));
		// A comma-separated code yields the matching values joined by commas in the same order.
		tag.setCode("1,2");
		assertEquals("男,女", render(tag));
		// An unknown code renders an empty string rather than the code itself.
		tag.setCode("9");
		assertEquals("", render(tag));
	}
}
