package com.caldatro.alnovan.net

//数据状态。 loading-加载中 empty-加载数据为空 有数据 错误 默认
public enum class DataState() {
    LOADING,
    EMPTY,
    EXIST,
    ERROR,
    DEFAULT;

}
