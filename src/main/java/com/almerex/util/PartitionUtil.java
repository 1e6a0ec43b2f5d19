/*
 * Seeds and reads a per-table maximum id in CommonRepository's cache under table_index_ plus the
 * table name.
 */
package com.almerex.util;

import com.almerex.repository.CommonRepository;

public class PartitionUtil {

  private static int[] partNumArray = { 50, };
  private static String[] tableNameArray = { "cw_bbs_content" };

  public static void initPartitionData() {
    for (int j = 0; j < partNumArray.length; j++) {
      int partNum = partNumArray[j];

      int maxId = 0;
      // Each partition's max is fixed at 1, so the stored value is 1 for each table.
      for (int i = 0; i < partNum; i++) {
        int partMaxId = 1;

        if (partMaxId > maxId) {
          maxId = partMaxId;
        }
      }

      CommonRepository.getInstance().setCacheValue("table_index_" + tableNameArray[j], maxId);
    }
  }

  public static int getMaxId(String tableName) {
    // Unboxing throws NullPointerException if initPartitionData has not stored this table's entry.
    Integer maxId = (Integer) CommonRepository.getInstance().getCacheValue("table_index_" + tableName);

    return maxId;
  }

  public static int getInsertId(String tableName) {
    // Returns the stored max plus one without writing it back.
    int maxId = ((Integer) CommonRepository.getInstance().getCacheValue("table_index_" + tableName)).intValue();

    return (maxId + 1);
  }
  
}
