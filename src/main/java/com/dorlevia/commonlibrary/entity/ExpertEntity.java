/*
 * Serializable record grouping a title, description, name, a book count as text and two int image
 * values with a list of ExpertDetailEntity entries. ExpertDetailEntity is itself Serializable, so
 * the whole group can be serialized when the list implementation is too.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;
import java.util.List;

public class ExpertEntity implements Serializable {
    public String    bookCount;
    public String    title;
    public String    describe;
    public int imgPic;
    public int imageBg;
    public String    name;


    /**
     * The field is named isDelete, but its accessors are isDelete() and setDelete(), so bean-style
     * tools see a property called delete; it starts false.
     */
    public boolean isDelete=false;

    /**
     * entities is stored and returned by reference and is null until set.
     */
    public List<ExpertDetailEntity> entities;


    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgPic() {
        return imgPic;
    }

    public void setImgPic(int imgPic) {
        this.imgPic = imgPic;
    }

    public int getImageBg() {
        return imageBg;
    }

    public void setImageBg(int imageBg) {
        this.imageBg = imageBg;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public List<ExpertDetailEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<ExpertDetailEntity> entities) {
        this.entities = entities;
    }
}
