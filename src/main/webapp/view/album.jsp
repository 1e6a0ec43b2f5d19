<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>AlbumInfoLogic</h1>
<t:show name="topicId"/>
<t:show name="albumId"/>
<t:show name="imageType"/>
<t:show name="yearLabel"/>
<t:show name="name"/>
<t:show name="desc"/>
<t:show name="count"/>
<t:show name="albumlist"/>
<t:show name="per"/>
<t:show name="user"/>
<t:show name="curPage"/>
<t:show name="classify"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="years"/>
<t:show name="cm"/>
<t:show name="bList"/>
<t:show name="albumName"/>
<t:show name="albumDesc"/>
<t:show name="bid"/>
<t:show name="fid"/>
<t:show name="cmId"/>
<t:show name="yid"/>
<t:show name="isBoutique"/>
<t:show name="imgInfoList"/>
<t:show name="albumInfoList"/>
<t:show name="auth"/>
<t:show name="dto"/>
<t:show name="numbers"/>
<t:show name="topicname"/>
<t:show name="pageNo"/>
<t:show name="rowNum"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/album?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/album?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/album" method="post">
  fn: <select name="fn"><option>albumList</option><option>albumMap</option><option>deleteAlbum</option><option>createAlbum</option><option>doUpload</option><option>updateAlbum</option><option>delImages</option><option>setCoverImage</option><option>cancelImgBoutique</option><option>fileUpload</option><option>addAlbumsByFactory</option><option>updateAlbumsByFactory</option><option>deleteAlbumsByFactory</option><option>deleteImageByFactory</option><option>updateAlbumStatusByFactory</option><option>album_list</option></select>
  topicId: <input name="topicId" value="${param.topicId}"/>
  albumId: <input name="albumId" value="${param.albumId}"/>
  albumName: <input name="albumName" value="${param.albumName}"/>
  albumDesc: <input name="albumDesc" value="${param.albumDesc}"/>
  imageType: <input name="imageType" value="${param.imageType}"/>
  state: <input name="state" value="${param.state}"/>
  url: <input name="url" value="${param.url}"/>
  verify: <input name="verify" value="${param.verify}"/>
  imageIds: <input name="imageIds" value="${param.imageIds}"/>
  label: <input name="label" value="${param.label}"/>
  type: <input name="type" value="${param.type}"/>
  isBoutique: <input name="isBoutique" value="${param.isBoutique}"/>
  bid: <input name="bid" value="${param.bid}"/>
  fid: <input name="fid" value="${param.fid}"/>
  cmId: <input name="cmId" value="${param.cmId}"/>
  yid: <input name="yid" value="${param.yid}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
