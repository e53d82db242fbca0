/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.brarivia.lib_base.base

interface BaseViewBehavior
