<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>话题(三栏) ${topic.name}</h1>
<t:show name="tClass0"/>
<t:show name="tClass"/>
<t:show name="tClass5"/>
<t:show name="showTabType"/>
<t:show name="followed"/>
<t:show name="parentName"/>
<t:show name="parentLink"/>
<t:show name="carType"/>
<t:show name="userBean"/>
<t:show name="cpList"/>
<t:show name="tp"/>
<t:show name="bcList"/>
<t:show name="firstQTitle"/>
<t:show name="showTabIdx"/>
<t:show name="serverTime"/>
<t:show name="parentId"/>
<t:show name="lst"/>
<t:show name="list"/>
<t:show name="topicId"/>
<t:show name="isShow"/>
<t:show name="albumId"/>
<t:show name="imageId"/>
<t:show name="topicTag"/>
<t:show name="topic"/>
<t:show name="tab"/>
<t:show name="user"/>
<t:show name="topicName"/>
<t:show name="cq"/>
<t:show name="feedList"/>
<t:show name="replyData"/>
<t:show name="replyCount"/>
<t:show name="alList"/>
<t:show name="feedNewsList"/>
<t:show name="feedShareList"/>
<% if (request.getAttribute("topic") != null) { %>
<div class="follow"><cw:FollowTopicLink target="${topic.id}" followed="${followed == null ? 0 : followed}"/></div>
<h3>关注的人</h3><cw:TopicUserList topicId="${topic.id}" showCount="8"/>
<h3>资讯</h3><cw:NewsList topicId="${topic.id}" showCount="5"/>
<h3>问答</h3><cw:WendaList topicId="${topic.id}" showCount="5"/>
<h3>图片</h3><cw:PicsList topicId="${topic.id}" showCount="4"/>
<h3>视频</h3><cw:VdosList topicId="${topic.id}" showCount="4"/>
<% } %>
<form action="${pageContext.request.contextPath}/topic" method="post">
  fn: <select name="fn"><option>getAllDealer</option><option>getAllProvince</option><option>para</option><option>getNews</option><option>delFeedReply</option><option>replyFeed</option><option>getAllReply</option><option>moreNewFeeds</option><option>addNews</option><option>updateNews</option><option>deleteNews</option><option>checkNews</option><option>getNewsByDyna</option><option>addTry</option><option>goinit</option><option>showDealer</option></select>
  id: <input name="id" value="${topic.id}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
