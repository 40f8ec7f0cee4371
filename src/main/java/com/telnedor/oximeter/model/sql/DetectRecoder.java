/*
 * Maps one detection record to a row of the ActiveAndroid table "DetectRecoders", with every value
 * stored as a string. The flag column is unique and replaces on conflict, so saving a record whose
 * flag already exists overwrites that row instead of adding a second one. The getters and setters
 * only move values in and out of the fields, and toString prints all of them for logging.
 */
package com.telnedor.oximeter.model.sql;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "DetectRecoders")
public class DetectRecoder extends Model {

    /**
     * Under SQLite REPLACE, an insert that clashes on flag deletes the old row and inserts the new
     * one, so flag works as the upsert key. Rows with a null flag do not clash, because SQLite
     * lets several NULLs share a unique column. Column names differ from field names, for example
     * accountFlag is stored as "accounts", so queries must use the column names.
     */
    @Column(name = "flags",onUniqueConflict = Column.ConflictAction.REPLACE,unique = true)
    private String flag;
    // 日期
    @Column(name = "dates")
    private String date;
    // 开始时间
    @Column(name = "startTimes")
    private String startTime;
    // 停止时间
    @Column(name = "stopTimes")
    private String stopTime;
    // 总时长
    @Column(name = "allTimes")
    private String allTime;
    // 内容
    @Column(name = "contents")
    private String content;
    // 平均血氧
    @Column(name = "aveSpo2hs")
    private String aveSpo2h;
    // 平均心率
    @Column(name = "aveHearts")
    private String aveHeart;
    // 平均灌注指数
    @Column(name = "avePerfusionIndexs")
    private String avePerfusionIndex;
    // 平均HRV
    @Column(name = "aveHrvs")
    private String aveHrv;
    // 人员标识
    @Column(name = "accounts")
    private String accountFlag;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAveSpo2h() {
        return aveSpo2h;
    }

    public void setAveSpo2h(String aveSpo2h) {
        this.aveSpo2h = aveSpo2h;
    }

    public String getAveHeart() {
        return aveHeart;
    }

    public void setAveHeart(String aveHeart) {
        this.aveHeart = aveHeart;
    }

    public String getAvePerfusionIndex() {
        return avePerfusionIndex;
    }

    public void setAvePerfusionIndex(String avePerfusionIndex) {
        this.avePerfusionIndex = avePerfusionIndex;
    }

    public String getAveHrv() {
        return aveHrv;
    }

    public void setAveHrv(String aveHrv) {
        this.aveHrv = aveHrv;
    }

    public String getAccountFlag() {
        return accountFlag;
    }

    public void setAccountFlag(String accountFlag) {
        this.accountFlag = accountFlag;
    }

    @Override
    public String toString() {
        // Lists every mapped column but not the row id that Model keeps.
        return "DetectRecoder{" +
                "flag='" + flag + '\'' +
                ", date='" + date + '\'' +
                ", startTime='" + startTime + '\'' +
                ", stopTime='" + stopTime + '\'' +
                ", allTime='" + allTime + '\'' +
                ", accountFlag='" + accountFlag + '\'' +
                ", content='" + content + '\'' +
                ", aveSpo2h='" + aveSpo2h + '\'' +
                ", aveHeart='" + aveHeart + '\'' +
                ", avePerfusionIndex='" + avePerfusionIndex + '\'' +
                ", aveHrv='" + aveHrv + '\'' +
                '}';
    }
}
