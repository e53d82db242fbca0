package com.brarivia.protocol.base

/**
 * 描述：CmdTask异常 类型
 */
enum class CmdException
