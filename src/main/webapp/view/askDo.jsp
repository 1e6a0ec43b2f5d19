<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>AskLogic</h1>
<t:show name="user"/>
<t:show name="topicId"/>
<t:show name="topicName"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="q"/>
<t:show name="classify"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/askDo?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/askDo?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/askDo" method="post">
  fn: <select name="fn"><option>ask</option></select>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
