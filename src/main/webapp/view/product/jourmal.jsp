<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>JourmalLogic</h1>
<t:show name="topicId"/>
<t:show name="relateId"/>
<t:show name="level"/>
<t:show name="title"/>
<t:show name="html"/>
<t:show name="tilteName"/>
<t:show name="per"/>
<t:show name="newsInQuestionList"/>
<t:show name="key"/>
<t:show name="des"/>
<t:show name="curPage"/>
<t:show name="count"/>
<t:show name="year"/>
<t:show name="classify"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/jourmal?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/jourmal?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/jourmal" method="post">
  fn: <select name="fn"><option>newList</option></select>
  topicId: <input name="topicId" value="${param.topicId}"/>
  cmId: <input name="cmId" value="${param.cmId}"/>
  pageNum: <input name="pageNum" value="${param.pageNum}"/>
  yid: <input name="yid" value="${param.yid}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
