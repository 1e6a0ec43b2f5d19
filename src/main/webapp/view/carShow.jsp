<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>CarShowLogic</h1>
<t:show name="carShowIsFollow"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/carShow?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/carShow?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/carShow" method="post">
  fn: <select name="fn"><option>init</option><option>focusAll</option><option>cancelAll</option><option>init4</option></select>
  qId: <input name="qId" value="${param.qId}"/>
  topicIds: <input name="topicIds" value="${param.topicIds}"/>
  firstFlag: <input name="firstFlag" value="${param.firstFlag}"/>
  userIds: <input name="userIds" value="${param.userIds}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
