/*
 * Attribute ids for viewAttributes, read by GuZhengView by position, slots 0-7.
 */
package com.valtaza.guzheng.lib;

public final class R$styleable {
  public static final int[] viewAttributes={
    2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625
    };
  }
