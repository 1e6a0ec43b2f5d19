<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1 class="title">${question.questionTitle}</h1>
<div class="content">${question.questionContent}</div>
<p>提问人: <a href="${question.userUrl}">${question.nickName}</a> 时间: ${question.createTime} 回答数: ${question.answerNum} 关注: ${qcount}</p>
<t:show name="topics" label="话题"/>
<t:show name="questionComments" label="评论"/>
<t:show name="questionAnswers" label="回答"/>
<t:show name="followUsers" label="关注者"/>
<t:show name="draft" label="草稿"/>
<t:show name="sign" label="标记"/>
<p>第 ${curpage} 页, 每页 ${itemSize} 条, 共 ${navCount} 个回答</p>
<a href="${pageContext.request.contextPath}/question?qid=${qid}&curpage=${curpage + 1}">下一页</a>
<form action="${pageContext.request.contextPath}/product/question" method="post">
  <input type="hidden" name="fn" value="getAnswers"/><input type="hidden" name="qid" value="${qid}"/>
  <input type="submit" value="全部回答"/>
</form>
</body>
</html>
