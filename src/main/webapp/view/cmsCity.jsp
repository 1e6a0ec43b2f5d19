<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>CmsCityLogic</h1>
<t:show name="albumId"/>
<t:show name="imageType"/>
<t:show name="showPicNumber"/>
<t:show name="provinceId"/>
<t:show name="list_4s"/>
<t:show name="list_dealer"/>
<t:show name="forum10newsList"/>
<t:show name="forum11newsList"/>
<t:show name="forum27newsList"/>
<t:show name="qHaveAnswerList"/>
<t:show name="qHaveNotAnswerList"/>
<t:show name="focusList"/>
<t:show name="dealerDto"/>
<t:show name="hotCardto"/>
<t:show name="adList"/>
<t:show name="friendList"/>
<t:show name="cwAdmin"/>
<t:show name="tagType"/>
<t:show name="province"/>
<t:show name="admin"/>
<t:show name="message"/>
<t:show name="list"/>
<t:show name="provs"/>
<t:show name="bean"/>
<t:show name="provshtml"/>
<t:show name="dto"/>
<t:show name="pageNo"/>
<t:show name="rowNum"/>
<t:show name="carName"/>
<t:show name="carTel"/>
<t:show name="lunbo"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/cmsCity?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/cmsCity?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/cmsCity" method="post">
  fn: <select name="fn"><option>showFriendLink</option><option>updateBaseMessage</option><option>changeFriendLink</option><option>changeFriendLinkDo</option><option>deleteFriendLink</option><option>showAd</option><option>changeAd</option><option>changeAdDo</option><option>showDealer</option><option>changeDealer</option><option>changeDealerDo</option><option>deleteDealer</option><option>showHotCar</option><option>changeHotCar</option><option>changeHotCarDo</option><option>deleteHotCar</option><option>showFocus</option><option>changeFocusDo</option><option>showFocusFront</option><option>frontIndex</option><option>getHotCarAjax</option><option>getDealerAjax</option><option>fileUpload</option></select>
  baseMessage: <input name="baseMessage" value="${param.baseMessage}"/>
  friendName: <input name="friendName" value="${param.friendName}"/>
  friendUrl: <input name="friendUrl" value="${param.friendUrl}"/>
  friendWeight: <input name="friendWeight" value="${param.friendWeight}"/>
  friendId: <input name="friendId" value="${param.friendId}"/>
  adId: <input name="adId" value="${param.adId}"/>
  adTitle: <input name="adTitle" value="${param.adTitle}"/>
  ad_admin_id: <input name="ad_admin_id" value="${param.ad_admin_id}"/>
  ad_Img_url: <input name="ad_Img_url" value="${param.ad_Img_url}"/>
  ad_target_url: <input name="ad_target_url" value="${param.ad_target_url}"/>
  adType: <input name="adType" value="${param.adType}"/>
  hotCarId: <input name="hotCarId" value="${param.hotCarId}"/>
  carName: <input name="carName" value="${param.carName}"/>
  carAddress: <input name="carAddress" value="${param.carAddress}"/>
  car_img_url: <input name="car_img_url" value="${param.car_img_url}"/>
  car_target_url: <input name="car_target_url" value="${param.car_target_url}"/>
  carWeight: <input name="carWeight" value="${param.carWeight}"/>
  carTel: <input name="carTel" value="${param.carTel}"/>
  dealerId: <input name="dealerId" value="${param.dealerId}"/>
  dealerName: <input name="dealerName" value="${param.dealerName}"/>
  dealerShortName: <input name="dealerShortName" value="${param.dealerShortName}"/>
  dealerHumanName: <input name="dealerHumanName" value="${param.dealerHumanName}"/>
  dealerAddress: <input name="dealerAddress" value="${param.dealerAddress}"/>
  dealer_img_url: <input name="dealer_img_url" value="${param.dealer_img_url}"/>
  dealer_target_url: <input name="dealer_target_url" value="${param.dealer_target_url}"/>
  dealerWeight: <input name="dealerWeight" value="${param.dealerWeight}"/>
  dealerTel: <input name="dealerTel" value="${param.dealerTel}"/>
  dealerCarType: <input name="dealerCarType" value="${param.dealerCarType}"/>
  dealerIsMajor: <input name="dealerIsMajor" value="${param.dealerIsMajor}"/>
  focusId: <input name="focusId" value="${param.focusId}"/>
  focusTitle: <input name="focusTitle" value="${param.focusTitle}"/>
  focus_img_url: <input name="focus_img_url" value="${param.focus_img_url}"/>
  focus_target_url: <input name="focus_target_url" value="${param.focus_target_url}"/>
  focus_position: <input name="focus_position" value="${param.focus_position}"/>
  province: <input name="province" value="${param.province}"/>
  city: <input name="city" value="${param.city}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
