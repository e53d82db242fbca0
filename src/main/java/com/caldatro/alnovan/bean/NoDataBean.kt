package com.caldatro.alnovan.bean

/**
 * 不带数据的接口返回的 data 部分
 */
class NoDataBean
