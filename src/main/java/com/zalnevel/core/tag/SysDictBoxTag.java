/*
 * JSP tag that renders a checkbox or radio group from dictionary entries. doTag fetches the
 * entries for dictId and writes one input per entry, with value dictCode and label dictValue. The
 * entry whose code equals the code attribute is marked checked. Nothing is written when the
 * dictionary returns no entries.
 */
package com.zalnevel.core.tag;

import com.jsk.zx.system.service.IJskSysDictService;
import com.zalnevel.core.util.SpringContextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class SysDictBoxTag extends SimpleTagSupport {
	protected String id;
	
	protected String style;
	
	protected String name;
	
	protected String code;
	
	protected String dictId;
	
	protected String datatype;
	
	protected String classstyle;
	
	protected String type;// 展示类型，checkbox[默认] || radio [多选 ||  单选]
	
	@Autowired
	private IJskSysDictService dictService;
	
	
	@Override
	public void doTag( ) throws JspException, IOException 
	{
		// JSP tag instances are created by the container, so when nothing injected this field the
		// service is fetched from the Spring context by bean name.
		if(dictService==null)
		{
			dictService = (IJskSysDictService)SpringContextUtils.getBean("jskSysDictServiceImpl");
		}
		// A blank id falls back to name, and the field keeps that value afterwards; each input id
		// is id plus dictCode, e.g. name sex and code 1 give sex1.
		id = StringUtils.isBlank(id)? name : id;
		List<Map<String, String>> dictList = dictService.findByDictId(dictId);
		StringBuffer results = new StringBuffer("");
		String dictCode = "";
		// type also keeps its checkbox default on the instance once set here.
		type = StringUtils.isBlank(type) ? "checkbox" : type;
		if(dictList!=null && dictList.size()>0)
		{
			for(Map<String, String> map : dictList)
			{
				dictCode = map.get("dictCode");
				results.append("<input id='"+id + dictCode+"' name='" + name + "' type='" + type + "'");
				results.append(" value='"+dictCode+"'");
				// Exact, null-safe string match against the single code attribute; a
				// comma-separated code checks nothing unless some dictCode equals that whole
				// string.
				if (StringUtils.equals(code, dictCode))
				{
					results.append(" checked='checked'");
				}
				results.append(">" + map.get("dictValue"));// 展示值
			}
	        this.getJspContext().getOut().write(results.toString());
		}
	}
	

	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getStyle() {
		return style;
	}
	
	public void setStyle(String style) {
		this.style = style;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getDictId() {
		return dictId;
	}
	
	public void setDictId(String dictId) {
		this.dictId = dictId;
	}
	
	public String getDatatype() {
		return datatype;
	}
	
	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}

	public String getClassstyle() {
		return classstyle;
	}


	public void setClassstyle(String classstyle) {
		this.classstyle = classstyle;
	}


	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}

	
}
