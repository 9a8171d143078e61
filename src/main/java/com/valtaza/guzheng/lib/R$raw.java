/*
 * Empty resource holder for raw resource ids; declares no members.
 */
package com.valtaza.guzheng.lib;

public final class R$raw {
  }
