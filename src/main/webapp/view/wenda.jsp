<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>WendaLogic</h1>
<t:show name="qlst"/>
<t:show name="count"/>
<t:show name="per"/>
<t:show name="curPage"/>
<t:show name="user"/>
<t:show name="classify"/>
<t:show name="level"/>
<t:show name="cmName"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="title"/>
<t:show name="keywords"/>
<t:show name="description"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/wenda?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/wenda?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/wenda" method="post">
  fn: <select name="fn"><option>questlst</option></select>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
