/*
 * OutOfPackageIntentHelper.getData uses COLOR when the intent carries no type.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

/** Which brand logo an out-of-package screen shows: white on tablets, colour elsewhere. */
public enum OutOfPackageProviderImageType {
    WHITE,
    COLOR
}
