/*
 * JSP tag that renders an HTML select from the dictionary entries for dictId. doTag builds the
 * markup in one buffer: optional attributes, then a leading empty-valued prompt option, then one
 * option per entry. The entry matching code is marked selected. When the dictionary returns no
 * entries it writes an empty string, so no select appears at all.
 */
package com.zalnevel.core.tag;

import com.jsk.zx.system.service.IJskSysDictService;
import com.zalnevel.core.util.PropertiesUtil;
import com.zalnevel.core.util.SpringContextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class SysDictSelectTag extends SimpleTagSupport {

	protected String id;
	
	protected String style;
	
	protected String name;
	
	protected String code;
	
	protected String dictId;
	
	protected String datatype;
	
	protected String disabled;
	
	protected String classstyle;
	
	protected String defaultValue;
	
	@Autowired
	private IJskSysDictService dictService;
	
	@Override
	public void doTag( ) throws JspException, IOException 
	{
		// Tag instances come from the JSP container, so the service is fetched by bean name from
		// the Spring context when injection left it null.
		if(dictService==null)
		{
			dictService = (IJskSysDictService)SpringContextUtils.getBean("jskSysDictServiceImpl");
		}
		List<Map<String, String>> dictList = dictService.findByDictId(dictId);
		StringBuffer results = new StringBuffer("");
		if(dictList!=null && dictList.size() > 0)
		{
			results.append("<select");
			// id and name are written only when non-blank, while the attributes below are written
			// whenever non-null, so an empty value still appears, e.g. disabled="".
			if(StringUtils.isNotBlank(getId()))
			{
				results.append(" id=\"");
				results.append(getId());
				results.append("\"");
			}
			
			if(StringUtils.isNotBlank(getName()))
			{
				results.append(" name=\"");
				results.append(getName());
				results.append("\"");
			}
			
			if(style != null)
			{
				results.append(" style=\"");
				results.append(style);
				results.append("\"");
			}
			
			if(datatype != null)
			{
				results.append(" datatype=\"");
				results.append(datatype);
				results.append("\"");
			}
			
			// In HTML the presence of disabled is enough to disable the select whatever its value,
			// so any non-null attribute here disables it.
			if(disabled != null)
			{
				results.append(" disabled=\"");
				results.append(disabled);
				results.append("\"");
			}
			
			if(classstyle!=null)
			{
				results.append(" class=\"");
				results.append(classstyle);
				results.append("\"");
			}
			
			results.append(">");
			
			// The prompt option comes first with an empty value, so submitting without a choice
			// sends an empty string. Its text is defaultValue, or else the select.default property
			// read through PropertiesUtil with the literal passed as the second argument.
			if(StringUtils.isNotBlank(defaultValue))
			{
				results.append("<option value=''>" + defaultValue + "</option>");
			}
			else
			{
				results.append("<option value=''>" + PropertiesUtil.getProperty("select.default", "请选择") + "</option>");
			}
			for(Map<String, String> map : dictList)
			{
				// A matching entry is written with code as its value, which equals its dictCode
				// here, and marked selected; other entries use their own dictCode.
				if (StringUtils.equals(code, map.get("dictCode")))
				{
					results.append("<option value='"+code+"' selected='selected'>" + map.get("dictValue") + "</option>");
				}
				else
				{
					results.append("<option value='" + map.get("dictCode") + "'>" + map.get("dictValue") + "</option>");
				}
			}
			
			results.append("</select>");
		}
        // The write also runs for an empty or null list, emitting an empty string.
        this.getJspContext().getOut().write(results.toString());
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
	
	public String getDisabled() {
		return disabled;
	}
	
	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getClassstyle() {
		return classstyle;
	}

	public void setClassstyle(String classstyle) {
		this.classstyle = classstyle;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

}
