<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>RedirLogic</h1>
<% String to = (String) request.getAttribute("toUrl");
   if (to != null) { String h = to.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); %>
<meta http-equiv="refresh" content="0;url=<%= h %>"/>
<p>正在跳转到 <a id="toUrl" href="<%= h %>"><%= h %></a></p>
<% } %>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/redir?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/redir?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/redir" method="post">
  <input type="hidden" name="fn" value="${fn}"/>
  from: <input name="from" value="${param.from}"/>
  to: <input name="to" value="${param.to}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
