/*
 * Builds the key E_USERQUESTION_kind_userId_questionId for one user and question.
 */
package com.almerex.util;

public class EhcacheKeyUtil {

  public static String getUserQuestionAnswerKey(String kind, int userId, int questionId) {

    return String.format("%s_%s_%d_%d", "E_USERQUESTION", kind, userId, questionId);

  }

}
