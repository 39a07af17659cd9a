package com.jalsatra.rallatia.entity;

import java.io.Serializable;

/**
 * The registration draft handed from screen to screen (gender "1" male / "2" female), and the reply of the registration.
 */
public class UserInfoModel implements Serializable {

    public String gender;
    public String birthday;
    public String age;
    public int status;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
