<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>ProTopicLogic</h1>
<t:show name="ctBean"/>
<t:show name="classify"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="tagType"/>
<t:show name="nameStr"/>
<t:show name="intCmId"/>
<t:show name="title"/>
<t:show name="key"/>
<t:show name="des"/>
<t:show name="per"/>
<t:show name="feedList"/>
<t:show name="topic"/>
<t:show name="intid"/>
<t:show name="user"/>
<t:show name="countMap"/>
<t:show name="timeMap"/>
<t:show name="dateMap"/>
<t:show name="curPage"/>
<t:show name="count"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/proTopic?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/proTopic?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/proTopic" method="post">
  fn: <select name="fn"><option>proTopic</option><option>cmActive</option><option>tcActive</option></select>
  topicId: <input name="topicId" value="${param.topicId}"/>
  cmId: <input name="cmId" value="${param.cmId}"/>
  pageNum: <input name="pageNum" value="${param.pageNum}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
