<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>ShareLogic</h1>
<t:show name="topic"/>
<t:show name="isShow"/>
<t:show name="name"/>
<t:show name="count"/>
<t:show name="videolist"/>
<t:show name="per"/>
<t:show name="user"/>
<t:show name="curPage"/>
<t:show name="title"/>
<t:show name="keywords"/>
<t:show name="description"/>
<t:show name="classify"/>
<t:show name="vdo"/>
<t:show name="pageNo"/>
<t:show name="relateVdoList"/>
<t:show name="listSize"/>
<t:show name="relateJson"/>
<t:show name="videoList"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="tabIdx"/>
<t:show name="dealer"/>
<t:show name="followed"/>
<t:show name="parentName"/>
<t:show name="parentId"/>
<t:show name="replyList"/>
<t:show name="vid"/>
<t:show name="page"/>
<t:show name="replyData"/>
<t:show name="replyCount"/>
<t:show name="url"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/share?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/share?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/share" method="post">
  fn: <select name="fn"><option>share</option><option>doShare</option><option>view</option><option>getAllReply</option><option>reply</option><option>delReply</option><option>play</option><option>video_detail</option><option>video_list</option></select>
  url: <input name="url" value="${param.url}"/>
  title: <input name="title" value="${param.title}"/>
  desc: <input name="desc" value="${param.desc}"/>
  sid: <input name="sid" value="${param.sid}"/>
  pageNo: <input name="pageNo" value="${param.pageNo}"/>
  topicId: <input name="topicId" value="${param.topicId}"/>
  sendFeed: <input name="sendFeed" value="${param.sendFeed}"/>
  content: <input name="content" value="${param.content}"/>
  replyId: <input name="replyId" value="${param.replyId}"/>
  sendTime: <input name="sendTime" value="${param.sendTime}"/>
  isAllWeb: <input name="isAllWeb" value="${param.isAllWeb}"/>
  itopics: <input name="itopics" value="${param.itopics}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
