/*
 * Shared page-type keys for list, form and view screens, plus a page size.
 */
package com.zalnevel.core.common;

public class Constant {

	public static final String LIST_PAGE = "list";
	public static final String FORM_PAGE = "form";
	public static final String VIEW_PAGE = "view";
	
	public static final int PAGE_SIZE = 10;
		
}
