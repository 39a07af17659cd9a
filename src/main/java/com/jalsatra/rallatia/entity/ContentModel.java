package com.jalsatra.rallatia.entity;

import java.util.List;

/**
 * One page of a list in the "content" style (paged by pageNo/size), as the index and moment feeds return it.
 */
public class ContentModel<T> {

    public List<T> content;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
