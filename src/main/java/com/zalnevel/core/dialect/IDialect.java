/*
 * Contract for dialects that rewrite SQL with an offset and limit.
 */
package com.zalnevel.core.dialect;

public interface IDialect
{
	public boolean supportsLimit();
	
	public String getLimitString(String sql, int offset, int limit);
}
