<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>DataFromLogic</h1>
<t:show name="dataFrom"/>
<t:show name="list"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/dataFrom?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/dataFrom?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/dataFrom" method="post">
  fn: <select name="fn"><option>deleteQ</option><option>verifyQ</option><option>list</option></select>
  startTime: <input name="startTime" value="${param.startTime}"/>
  endTime: <input name="endTime" value="${param.endTime}"/>
  from_status: <input name="from_status" value="${param.from_status}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
