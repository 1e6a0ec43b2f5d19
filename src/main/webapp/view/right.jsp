<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>RightLogic</h1>
<t:show name="list"/>
<t:show name="bean"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/right?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/right?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/right" method="post">
  fn: <select name="fn"><option>addRightInit</option><option>fill</option><option>deleteRight</option><option>updateRightInit</option><option>updateRight</option><option>init</option></select>
  id: <input name="id" value="${param.id}"/>
  name: <input name="name" value="${param.name}"/>
  url: <input name="url" value="${param.url}"/>
  parm: <input name="parm" value="${param.parm}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
