/*
 * Wraps one learning-time record for a course under param: the course id, the time spent and a
 * completion value, all set together through the LearningTimeInfo constructor.
 */
package com.jalvivan.reduceweight.bean;

/**
 * 视频学习时间
 */
public class LearningTimeBean {
    private LearningTimeInfo param;

    public LearningTimeInfo getParam() {
        return param;
    }

    public void setParam(LearningTimeInfo param) {
        this.param = param;
    }

    public static class LearningTimeInfo {
        private String courseId;
        private int costTime;
        /**
         * Only readable through getIsCompletion and has no setter, so the value passed to the
         * constructor stays fixed for the life of the object.
         */
        private int isCompletion;

        public LearningTimeInfo(String courseId, int costTime, int isCompletion) {
            this.courseId = courseId;
            this.costTime = costTime;
            this.isCompletion = isCompletion;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getCostTime() {
            return costTime;
        }

        public void setCostTime(int costTime) {
            this.costTime = costTime;
        }

        public int getIsCompletion() {
            return isCompletion;
        }
    }

}
