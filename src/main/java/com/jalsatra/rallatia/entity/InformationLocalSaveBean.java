/*
 * Groups eleven editable profile values, all Strings but one Boolean. Public fields plus getters
 * and setters copy values in and out unchanged, and toString prints them all. Unlike
 * HomeUserInfoModel, it does not implement Serializable.
 */
package com.jalsatra.rallatia.entity;

public class InformationLocalSaveBean {
    public String aboutStr;
    public String avatarUrl;
    public String cityStr;
    public String codeStr;
    public String heightStr;
    /**
     * isChatStr is a Boolean wrapper, so it is null until set; code that unboxes it, as in if
     * (bean.getChatStr()), throws NullPointerException in that state.
     */
    public Boolean isChatStr;
    public String nicknameStr;
    public String objectStr;
    public String professionalStr;
    public String wechatStr;
    public String weightStr;

    public String getAboutStr() {return aboutStr;}

    public String getAvatarUrl() {return avatarUrl;}

    /**
     * The accessor pair getChatStr and setChatStr exposes this value as the bean property chatStr,
     * while the public field is named isChatStr, so property-based and field-based access use
     * different names.
     */
    public Boolean getChatStr() { return isChatStr;}

    public String getCityStr() {return cityStr;}

    public String getCodeStr() {return codeStr; }

    public String getHeightStr() {return heightStr;}

    public String getNicknameStr() {return nicknameStr;}

    public String getObjectStr() {return objectStr;}

    public String getProfessionalStr() {return professionalStr;}

    public String getWechatStr() {return wechatStr;}

    public String getWeightStr() {return weightStr;}

    public void setAboutStr(String aboutStr) {this.aboutStr = aboutStr;}


    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }

    public void setChatStr(Boolean chatStr) { isChatStr = chatStr;}

    public void setCityStr(String cityStr) {this.cityStr = cityStr;}


    public void setCodeStr(String codeStr) {this.codeStr = codeStr;}

    public void setHeightStr(String heightStr) {this.heightStr = heightStr;}


    public void setNicknameStr(String nicknameStr) {this.nicknameStr = nicknameStr;}


    public void setObjectStr(String objectStr) {this.objectStr = objectStr; }


    public void setProfessionalStr(String professionalStr) {this.professionalStr = professionalStr;}


    public void setWechatStr(String wechatStr) {this.wechatStr = wechatStr;}


    public void setWeightStr(String weightStr) {this.weightStr = weightStr;}


    @Override
    public String toString() {
        // Fields print in a different order from their declaration; a null String appears as the
        // text null inside quotes, e.g. nicknameStr='null', and isChatStr prints unquoted as true,
        // false or null.
        return "InformationLocalSaveBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", nicknameStr='" + nicknameStr + '\'' +
                ", cityStr='" + cityStr + '\'' +
                ", professionalStr='" + professionalStr + '\'' +
                ", objectStr='" + objectStr + '\'' +
                ", wechatStr='" + wechatStr + '\'' +
                ", isChatStr=" + isChatStr +
                ", heightStr='" + heightStr + '\'' +
                ", weightStr='" + weightStr + '\'' +
                ", aboutStr='" + aboutStr + '\'' +
                ", codeStr='" + codeStr + '\'' +
                '}';
    }
}
