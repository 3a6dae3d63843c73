<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><body>
<form action="findPage">类别 <input name="dictId" value="${jskSysDict.dictId}"> <button>查询</button> <a href="create">新增</a></form>
<table border="1">
<tr><th>ID</th><th>类别</th><th>编码</th><th>值</th><th></th></tr>
<c:forEach items="${empty page ? jskSysDictList : page.records}" var="d">
<tr><td>${d.pkId}</td><td>${d.dictId}</td><td>${d.dictCode}</td><td>${d.dictValue}</td>
<td><a href="view?pkId=${d.pkId}">查看</a> <a href="edit?pkId=${d.pkId}">修改</a> <a href="deleteById?pkId=${d.pkId}">删除</a></td></tr>
</c:forEach>
</table>
<c:if test="${not empty page}">共 ${page.total} 条，第 ${page.current}/${page.pages} 页</c:if>
</body></html>
