<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead cssName="cw_facade"/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>车问首页</h1>
<% if (request.getAttribute("host") != null) { %><p class="welcome">欢迎, ${host.nickname}</p><% } %>
<form action="${pageContext.request.contextPath}/ask" method="get">
  我要提问: <input name="c" value=""/> <input type="submit" value="提问"/>
</form>
<t:show name="chip" label="公告"/>
<t:show name="speList" label="专家"/>
<t:show name="bingQes" label="热点问题"/>
<t:show name="hotQes" label="热词问题"/>
<t:show name="hotCars" label="热门车系"/>
<t:show name="hotBrands" label="热门品牌"/>
<t:show name="topUsers" label="达人榜"/>
<t:show name="carList" label="车系"/>
<t:show name="brandList" label="品牌"/>
<% if (Boolean.FALSE.equals(request.getAttribute("closeImage"))) { %><div class="qrTip">扫描二维码下载车问客户端</div><% } %>
<h3>热门车系</h3><cw:HotCarList/>
<h3>热门问题</h3><cw:HotQuesList/>
</body>
</html>
