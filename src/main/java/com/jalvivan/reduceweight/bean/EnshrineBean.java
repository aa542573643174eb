/*
 * Wraps a single course favourite request: the outer object carries an EnshrineInfo under param,
 * which holds a course id and a star type exactly as given to the constructor.
 */
package com.jalvivan.reduceweight.bean;

/**
 * 视频收藏
 */
public class EnshrineBean {
    private EnshrineInfo param;

    public EnshrineInfo getParam() {
        return param;
    }

    public void setParam(EnshrineInfo param) {
        this.param = param;
    }

    /**
     * Both fields must be supplied when it is built, since this class has no no-argument
     * constructor; the setters can change either value afterwards.
     */
    public static class EnshrineInfo {
        private String courseId;
        private int starType;

        public EnshrineInfo(String courseId, int starType) {
            this.courseId = courseId;
            this.starType = starType;
        }

        public int getStarType() {
            return starType;
        }

        public void setStarType(int starType) {
            this.starType = starType;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }

}
