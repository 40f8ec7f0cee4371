/*
 * ActiveAndroid query helpers that load the UseBean list and the DetectRecoder rows, by date and
 * account or by flag.
 */
package com.telnedor.oximeter.util;

import com.activeandroid.query.Select;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.model.sql.UseBean;

import java.util.List;

public class SqlHelper {
  public static List<UseBean> getUseBeanList() {
    return new Select().from(UseBean.class).orderBy("flags ASC").execute();
  }

  /**
   * Both where clauses apply together, so a row must match the date and the account, listed with
   * the largest startTimes first.
   */
  public static List<DetectRecoder> getDetectRecoderList(String date, String account) {
    return new Select().from(DetectRecoder.class)
        .where("dates=?", date)
        .where("accounts=?", account)
        .orderBy("startTimes DESC").execute();
  }

  public static DetectRecoder getDetectRecoder(String flag) {
    // executeSingle yields one row even when several rows share the flag.
    return new Select().from(DetectRecoder.class)
        .where("flags=?", flag)
        .executeSingle();
  }
}
