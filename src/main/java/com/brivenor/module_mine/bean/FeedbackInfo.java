/*
 * Describes one survey question as a plain data holder: its question text, language, question key,
 * sort value, type, a single answer key and option, and the answer choices held as
 * FeedbackAnswerBean items. Every field is set and read only through its setter and getter, with
 * no checks or copying, so the list passed to setAnswerOptions is the same object getAnswerOptions
 * returns.
 */
package com.brivenor.module_mine.bean;

import java.util.List;

/**
 * 问卷题目列表
 */

public class FeedbackInfo {

    private String answerKey;
    private String answerOption;
    private List<FeedbackAnswerBean> answerOptions;
    private String language;
    private String question;

    public String getAnswerKey() {
        return answerKey;
    }

    public String getAnswerOption() {
        return answerOption;
    }

    public List<FeedbackAnswerBean> getAnswerOptions() {
        return answerOptions;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    /**
     * Returns the boxed Integer, which stays null until setSort is called; unboxing it into an int
     * then throws NullPointerException.
     */
    public Integer getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setAnswerKey(String answerKey) {
        this.answerKey = answerKey;
    }

    public void setAnswerOption(String answerOption) {
        this.answerOption = answerOption;
    }

    public void setAnswerOptions(List<FeedbackAnswerBean> answerOptions) {
        this.answerOptions = answerOptions;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * These three fields belong to the question just like those declared above; their place after
     * the accessors has no effect on behaviour.
     */
    private String questionKey;
    private Integer sort;
    private String  type;

    /**
     * Non-static inner class, so each new instance needs an enclosing FeedbackInfo (outer.new
     * FeedbackAnswerBean()); its int sort defaults to 0 rather than null.
     */
    public class FeedbackAnswerBean {

        private String answerKey;
        private String answerOption;
        private int    sort;
        private String type;

        public String getAnswerKey() {
            return answerKey;
        }

        public String getAnswerOption() {
            return answerOption;
        }

        public int getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public void setAnswerKey(String answerKey) {
            this.answerKey = answerKey;
        }

        public void setAnswerOption(String answerOption) {
            this.answerOption = answerOption;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
