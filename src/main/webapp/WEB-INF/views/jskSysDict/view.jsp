<%@ page contentType="text/html;charset=UTF-8" %>
<html><body>
<p>类别：${jskSysDict.dictId}</p>
<p>编码：${jskSysDict.dictCode}</p>
<p>值：${jskSysDict.dictValue}</p>
<a href="findPage">返回</a>
</body></html>
