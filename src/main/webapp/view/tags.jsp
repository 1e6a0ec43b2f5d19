<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%-- The cw tags on one page: form widgets, paging over a PageDTO (page from ?curPage=), lists read from the database. --%>
<%
	com.lannonex.zixun.core.data.PageDTO dto = new com.lannonex.zixun.core.data.PageDTO();
	dto.setTotalRowCount(45);
	dto.setRowsPerPage(10);
	dto.setCurPage(request.getParameter("curPage") == null ? 1 : Integer.parseInt(request.getParameter("curPage")));
	request.setAttribute("dto", dto);
	java.util.Map<Object, Object> opts = new java.util.LinkedHashMap<Object, Object>();
	opts.put("1", "手动挡");
	opts.put("2", "自动挡");
	request.setAttribute("opts", opts);
%>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>cw tags</h1>
<form action="${pageContext.request.contextPath}/view/tags.jsp" method="get">
  <cw:TextBox id="kw" name="kw" value="${param.kw}"/>
  <cw:Password id="pw" name="pw" maxLength="16"/>
  <cw:TextArea id="txt" name="txt" value="车友留言"/>
  <cw:CheckBox id="agree" name="agree" value="1" text="同意" checked="1"/>
  <cw:RadioButton name="gear" value="1" text="手动"/>
  <cw:DropDownList id="tran" name="tran" dataMap="opts" selectedValue="2" blankText="请选择"/>
  <cw:Button id="ok" name="ok" text="提交"/>
</form>
<div id="paging"><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/view/tags.jsp?curPage=$1" unit="条"/></div>
<div id="paging2012"><cw:PageControl2012 dtoName="dto" link="${pageContext.request.contextPath}/view/tags.jsp?curPage=$1"/></div>
<div id="hotQues"><cw:HotQuesList showCount="10"/></div>
<div id="news"><cw:NewsList topicId="${empty param.topicId ? 0 : param.topicId}" showCount="5"/></div>
<div id="dyna"><cw:DynaContent contentId="${param.contentId}"/></div>
<div id="code"><cw:CodeContent/></div>
</body>
</html>
