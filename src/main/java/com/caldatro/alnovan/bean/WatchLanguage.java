/*
 * Holds one watch language as a serializable bean: the name shown to the user, its language code,
 * and whether the entry came from the server's language-pack list.
 */
package com.caldatro.alnovan.bean;

/**
 * 手表语言: 显示名称, 语言代码, 以及是否来自服务器的语言包列表
 */
public class WatchLanguage implements java.io.Serializable {
    private String name;
    private String code;
    /**
     * False until setFromServer(true) is called.
     */
    private boolean fromServer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isFromServer() {
        return fromServer;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }
}
