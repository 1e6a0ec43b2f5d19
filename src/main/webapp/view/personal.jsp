<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>PersonalLogic</h1>
<t:show name="hostid"/>
<t:show name="host"/>
<t:show name="tagType"/>
<t:show name="isVisitor"/>
<t:show name="pageType"/>
<t:show name="pageTemplate"/>
<t:show name="blurMyTopic"/>
<t:show name="questionMap"/>
<t:show name="followMap"/>
<t:show name="actionList"/>
<t:show name="followTopicList"/>
<t:show name="myFollowList"/>
<t:show name="followMeList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/personal?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/personal?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/personal" method="post">
  fn: <select name="fn"><option>mypage</option><option>morefs</option></select>
  id: <input name="id" value="${param.id}"/>
  p: <input name="p" value="${param.p}"/>
  n: <input name="n" value="${param.n}"/>
  type: <input name="type" value="${param.type}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
