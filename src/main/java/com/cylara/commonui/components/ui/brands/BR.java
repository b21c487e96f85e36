/*
 * Holds two integer ids for data binding: ALL as 0 and bindingVariableId as 315.
 */
package com.cylara.commonui.components.ui.brands;

public class BR {
  public static final int ALL = 0;

  public static final int bindingVariableId = 315;
}
