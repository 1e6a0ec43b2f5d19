<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>SearchLogic</h1>
<t:show name="listLength"/>
<t:show name="contentList"/>
<t:show name="searchType"/>
<t:show name="kwd"/>
<t:show name="skey"/>
<t:show name="topicList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/search?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/search?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/search" method="post">
  <input type="hidden" name="fn" value="${fn}"/>
  id: <input name="id" value="${param.id}"/>
  p: <input name="p" value="${param.p}"/>
  n: <input name="n" value="${param.n}"/>
  q: <input name="q" value="${param.q}"/>
  c: <input name="c" value="${param.c}"/>
  t: <input name="t" value="${param.t}"/>
  r: <input name="r" value="${param.r}"/>
  pr: <input name="pr" value="${param.pr}"/>
  type: <input name="type" value="${param.type}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
