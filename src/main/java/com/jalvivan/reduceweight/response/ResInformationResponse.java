/*
 * Carries the answer for one course entry: a name, a content address and a cover image, wrapped in
 * the shared envelope.
 */
package com.jalvivan.reduceweight.response;

import com.jalvivan.reduceweight.base.BaseResponse;

/**
 * Answer of course-ext/{id}: result {"name":"...","resContent":"<video url>","coverImgUrl":"..."}.
 */
public class ResInformationResponse extends BaseResponse {

    private ResInformationInfo result;

    public ResInformationInfo getResult() {
        return result;
    }

    /**
     * Only the cover can be read back through this class; name and resContent have setters but no
     * getters, so they can be written in but not read out here.
     */
    public static class ResInformationInfo {
        private String name;
        private String resContent;
        private String coverImgUrl;

        public void setName(String name) {
            this.name = name;
        }

        public void setResContent(String resContent) {
            this.resContent = resContent;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
