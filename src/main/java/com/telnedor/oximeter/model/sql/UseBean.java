/*
 * An ActiveAndroid table row for one user, read and written through its getters and setters. It is
 * Serializable so a whole user can be passed in an intent extra, as the account screen does when
 * it opens a user for editing.
 */
package com.telnedor.oximeter.model.sql;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * One user account. The flag is unique, so saving a user with an existing flag replaces it.
 */
@Table(name = "UseBeans")
public class UseBean extends Model implements Serializable {
    /**
     * The unique flag is the user's identity and is what CURRENT_USER_FLAG stores. REPLACE means
     * an insert with an existing flag overwrites that row instead of failing.
     */
    @Column(name = "flags", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private String flag;
    @Column(name = "names")
    private String name;
    // man or woman
    @Column(name = "sexs")
    private String sex;
    // yyyy-M
    @Column(name = "birthdays")
    private String birthday;
    // 头像路径
    @Column(name = "filePaths")
    private String filePath;

    /**
     * Compared with Constant.GUEST_FLAG to tell the guest account apart.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "UseBean{flag='" + flag + "', name='" + name + "', sex='" + sex + "', birthday='" + birthday
                + "', filePath='" + filePath + "'}";
    }
}
