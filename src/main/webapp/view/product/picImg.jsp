<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>PicImgLogic</h1>
<t:show name="albumId"/>
<t:show name="imageId"/>
<t:show name="time"/>
<t:show name="top"/>
<t:show name="albumName"/>
<t:show name="daohang"/>
<t:show name="title"/>
<t:show name="key"/>
<t:show name="brandname"/>
<t:show name="topicName"/>
<t:show name="topicId"/>
<t:show name="stat"/>
<t:show name="label"/>
<t:show name="img"/>
<t:show name="totalCount"/>
<t:show name="showUrlNext"/>
<t:show name="showImgIdNext"/>
<t:show name="showUrl"/>
<t:show name="showImgId"/>
<t:show name="imgInfoBean"/>
<t:show name="thumList"/>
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
<t:show name="userName"/>
<t:show name="userHeadUrl"/>
<t:show name="commentList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/picImg?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/picImg?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/picImg" method="post">
  fn: <select name="fn"><option>showImage</option></select>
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
