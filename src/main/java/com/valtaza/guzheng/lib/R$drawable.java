/*
 * Empty resource holder for drawable ids; it declares no members.
 */
package com.valtaza.guzheng.lib;

public final class R$drawable {
  }
