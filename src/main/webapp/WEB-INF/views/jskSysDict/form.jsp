<%@ page contentType="text/html;charset=UTF-8" %>
<html><body>
<form action="save" method="post">
<input type="hidden" name="pkId" value="${jskSysDict.pkId}">
类别 <input name="dictId" value="${jskSysDict.dictId}">
编码 <input name="dictCode" value="${jskSysDict.dictCode}">
值 <input name="dictValue" value="${jskSysDict.dictValue}">
<button>保存</button>
</form>
</body></html>
