/*
 * Holds one author's profile: intro text, a long id, name, birthday text and head image URL. They
 * are public fields with getters and setters. The class implements Serializable, and since every
 * field is a String or a long, Java serialization can write a whole author without extra code.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

public class AuthorVoEntity implements Serializable{

    /**
     *
     authorVo: [{//作者详情
     aboutAuthor: "作者介绍",
     authorId: 0,//作者ID
     authorName: "作者名字",
     birthday: "作者生日",
     headImgUrl: "作者头像图片"
     }]
     */
    public String aboutAuthor;
    public long authorId;
    public String authorName;
    /**
     * The birthday is kept as free text, so no date parsing or format check happens here.
     */
    public String birthday;
    public String headImgUrl;

    public String getAboutAuthor() {
        return aboutAuthor;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setAboutAuthor(String aboutAuthor) {
        this.aboutAuthor = aboutAuthor;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
