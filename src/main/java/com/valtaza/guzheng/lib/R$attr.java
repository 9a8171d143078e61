/*
 * Empty resource holder for attribute ids; it declares no members.
 */
package com.valtaza.guzheng.lib;

public final class R$attr {
  }
