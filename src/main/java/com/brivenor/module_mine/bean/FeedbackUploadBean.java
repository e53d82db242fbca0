/*
 * Collects a filled-in survey for upload: fields describing the app, device and language, a
 * survey-level key, and the answers grouped by question. The data nests in three levels: one
 * FeedbackUploadBean holds a list of QaListBean, each QaListBean names a question key and holds a
 * list of AnswersBean, and each AnswersBean has an answer key, type and content. All accessors
 * store and return references unchanged, so callers build the nested lists and then hand them in
 * with the setters.
 */
package com.brivenor.module_mine.bean;

import java.util.List;

/**
 * 问卷调查数据上传
 */

public class FeedbackUploadBean {

    private String appId;
    private String appVersion;
    private String deviceType;
    private String lang;
    private String phoneBrand;
    private String phoneModel;
    private String qaKey;
    /**
     * Stays null until setQaList is called; the list is kept by reference, so entries added to it
     * later are part of this upload.
     */
    private List<QaListBean> qaList;

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLang() {
        return lang;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getQaKey() {
        return qaKey;
    }

    public List<QaListBean> getQaList() {
        return qaList;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setQaKey(String qaKey) {
        this.qaKey = qaKey;
    }

    public void setQaList(List<QaListBean> qaList) {
        this.qaList = qaList;
    }

    /**
     * Static nested class, so it can be created with new without an enclosing FeedbackUploadBean.
     */
    public static class QaListBean {

        private String questionKey;
        private List<AnswersBean> answers;

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public String getQuestionKey() {
            return questionKey;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        public void setQuestionKey(String questionKey) {
            this.questionKey = questionKey;
        }

        /**
         * Also static; answerContent is a plain string held beside the key and type, and all three
         * stay null unless set.
         */
        public static class AnswersBean {

            private String answerKey;
            private String answerType;
            private String answerContent;

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAnswerKey() {
                return answerKey;
            }

            public String getAnswerType() {
                return answerType;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public void setAnswerKey(String answerKey) {
                this.answerKey = answerKey;
            }

            public void setAnswerType(String answerType) {
                this.answerType = answerType;
            }
        }
    }
}
