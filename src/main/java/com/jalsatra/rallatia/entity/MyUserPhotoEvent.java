/*
 * Pairs a photo list with an int pos; the constructor stores the list by reference without
 * copying, and pos is not checked.
 */
package com.jalsatra.rallatia.entity;

import java.io.Serializable;
import java.util.List;

public class MyUserPhotoEvent implements Serializable {
    /**
     * Java serialization of this object succeeds only if the runtime list type is itself
     * Serializable.
     */
    public List<MyPhotoModel> data;
    public int pos;

    public MyUserPhotoEvent(List<MyPhotoModel> data, int pos) {
        this.data = data;
        this.pos = pos;
    }

    public List<MyPhotoModel> getData() {
        return data;
    }

    public int getPos() {
        return pos;
    }
}
