<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>ImgInfoLogic</h1>
<t:show name="albumId"/>
<t:show name="curPage"/>
<t:show name="per"/>
<t:show name="albumName"/>
<t:show name="createTime"/>
<t:show name="createUser"/>
<t:show name="user"/>
<t:show name="name"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="count"/>
<t:show name="classify"/>
<t:show name="piclist"/>
<t:show name="imageId"/>
<t:show name="topicName"/>
<t:show name="topicId"/>
<t:show name="showUrl"/>
<t:show name="showImgId"/>
<t:show name="thumList"/>
<t:show name="userName"/>
<t:show name="userHeadUrl"/>
<t:show name="dto"/>
<t:show name="imgCount"/>
<t:show name="commentList"/>
<t:show name="time"/>
<t:show name="top"/>
<t:show name="stat"/>
<t:show name="label"/>
<t:show name="img"/>
<t:show name="totalCount"/>
<t:show name="index"/>
<t:show name="firstImg"/>
<t:show name="nextAlbumName"/>
<t:show name="likeAlbumLst"/>
<t:show name="nextPopupAlbumId"/>
<t:show name="nextPopupImgId"/>
<t:show name="upAlbumId"/>
<t:show name="upImgId"/>
<t:show name="nextAlbumId"/>
<t:show name="nextImgId"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/imgInfo?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/imgInfo?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/imgInfo" method="post">
  fn: <select name="fn"><option>imgList</option><option>showImage</option><option>addImageComment</option><option>delComment</option><option>commentList</option><option>sendFeeds</option><option>tkShowImage</option><option>tkType</option><option>pic_list</option><option>nextpage_piclist</option></select>
  cmId: <input name="cmId" value="${param.cmId}"/>
  toType: <input name="toType" value="${param.toType}"/>
  topicId: <input name="topicId" value="${param.topicId}"/>
  imageIds: <input name="imageIds" value="${param.imageIds}"/>
  albumId: <input name="albumId" value="${param.albumId}"/>
  albumName: <input name="albumName" value="${param.albumName}"/>
  verify: <input name="verify" value="${param.verify}"/>
  topicName: <input name="topicName" value="${param.topicName}"/>
  imageId: <input name="imageId" value="${param.imageId}"/>
  imageComment: <input name="imageComment" value="${param.imageComment}"/>
  presetTime: <input name="presetTime" value="${param.presetTime}"/>
  type: <input name="type" value="${param.type}"/>
  imgListIndex: <input name="imgListIndex" value="${param.imgListIndex}"/>
  isAllWeb: <input name="isAllWeb" value="${param.isAllWeb}"/>
  itopics: <input name="itopics" value="${param.itopics}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
