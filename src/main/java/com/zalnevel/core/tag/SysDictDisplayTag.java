/*
 * JSP tag that prints the dictionary label for one code, or a comma-joined list of labels for
 * comma-separated codes. doTag loads the entries for dictId into a code-to-label map. It then
 * resolves the code attribute against that map and writes the text, which is empty when nothing
 * matches.
 */
package com.zalnevel.core.tag;

import com.jsk.zx.system.service.IJskSysDictService;
import com.zalnevel.core.util.SpringContextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class SysDictDisplayTag extends SimpleTagSupport
{
	protected String id;
	
	protected String style;
	
	protected String name;
	
	protected String code;//,号切割，单个 or 多个
	
	protected String dictId;
	
	protected String classstyle;
	
	@Autowired
	private IJskSysDictService dictService;
	
	@Override
	public void doTag() throws JspException, IOException {
		
		if(dictService==null)
		{
			dictService = (IJskSysDictService)SpringContextUtils.getBean("jskSysDictServiceImpl");
		}
		List<Map<String, String>> dictList = dictService.findByDictId(dictId);
		Map<String, String> dictMap = new HashMap<String,String>();
		// Later entries with the same dictCode replace earlier ones in the map.
		for(Map<String, String> map : dictList)
		{
			dictMap.put(map.get("dictCode"), map.get("dictValue"));
		}

		String results = "";
		if(dictMap.size()>0)
		{
			// Only a code containing a comma takes the split path; e.g. code 1,3 with entries 1→A
			// and 2→B gives A, since 3 has no label and is skipped.
			if(StringUtils.isNotBlank(code) && code.contains(","))
			{
				// split drops trailing empty pieces and does not trim, so a piece such as " 3" is
				// looked up with its space.
				String[] codes = getCode().split(",");
				for(int i=0;i<codes.length;i++)
				{
					if(!StringUtils.isBlank(dictMap.get(codes[i])))
					{
						if(results.length()==0)
						{
							results += dictMap.get(codes[i]);
						}
						else
						{
							results += ","+dictMap.get(codes[i]);
						}
					}
				}
			}
			else
			{
				// A code with no entry in the map writes an empty string.
				results = dictMap.get(getCode())==null? "":dictMap.get(getCode());
			}
		}
        this.getJspContext().getOut().write(results);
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
	

	public String getClassstyle() {
		return classstyle;
	}

	public void setClassstyle(String classstyle) {
		this.classstyle = classstyle;
	}




}
