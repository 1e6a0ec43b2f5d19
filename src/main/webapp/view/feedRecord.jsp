<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>CwFeedRecordLogic</h1>
<t:show name="user"/>
<t:show name="feedList"/>
<t:show name="replyData"/>
<t:show name="replyCount"/>
<t:show name="alList"/>
<t:show name="feed"/>
<t:show name="feedNewsList"/>
<t:show name="feedShareList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/topic?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/topic?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/topic" method="post">
  <input type="hidden" name="fn" value="${fn}"/>
  cmId: <input name="cmId" value="${param.cmId}"/>
  cId: <input name="cId" value="${param.cId}"/>
  id: <input name="id" value="${param.id}"/>
  pageNo: <input name="pageNo" value="${param.pageNo}"/>
  pageCapability: <input name="pageCapability" value="${param.pageCapability}"/>
  feedId: <input name="feedId" value="${param.feedId}"/>
  content: <input name="content" value="${param.content}"/>
  feedType: <input name="feedType" value="${param.feedType}"/>
  relaId: <input name="relaId" value="${param.relaId}"/>
  albumId: <input name="albumId" value="${param.albumId}"/>
  imageId: <input name="imageId" value="${param.imageId}"/>
  t: <input name="t" value="${param.t}"/>
  parentFeedId: <input name="parentFeedId" value="${param.parentFeedId}"/>
  tabIdx: <input name="tabIdx" value="${param.tabIdx}"/>
  act: <input name="act" value="${param.act}"/>
  keys: <input name="keys" value="${param.keys}"/>
  values: <input name="values" value="${param.values}"/>
  time: <input name="time" value="${param.time}"/>
  top: <input name="top" value="${param.top}"/>
  chineseName: <input name="chineseName" value="${param.chineseName}"/>
  dealer_id: <input name="dealer_id" value="${param.dealer_id}"/>
  phone: <input name="phone" value="${param.phone}"/>
  city: <input name="city" value="${param.city}"/>
  province: <input name="province" value="${param.province}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
