<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>ASEvent2011Logic</h1>
<t:show name="brandTopic"/>
<t:show name="topicList"/>
<t:show name="type"/>
<t:show name="timesLeft"/>
<t:show name="bMax"/>
<t:show name="brandList"/>
<t:show name="cmMax"/>
<t:show name="cmList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/asEvent2011?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/asEvent2011?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/asEvent2011" method="post">
  fn: <select name="fn"><option>zzf</option><option>zz</option><option>cj</option></select>
  topicId: <input name="topicId" value="${param.topicId}"/>
  type: <input name="type" value="${param.type}"/>
  topicIds: <input name="topicIds" value="${param.topicIds}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
