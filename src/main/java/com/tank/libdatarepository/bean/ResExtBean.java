package com.tank.libdatarepository.bean;

/**
 * A resource of res-ext/list: a video or article with its cover; content is the video's URL.
 */
public class ResExtBean {
    public String type;
    public String name;
    public String coverImgUrl;
    public String content;
}
