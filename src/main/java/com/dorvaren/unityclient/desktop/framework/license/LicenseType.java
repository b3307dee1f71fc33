/*
 * License tiers LicenseManager selects after upper-casing the response's name.
 */
package com.dorvaren.unityclient.desktop.framework.license;

public enum LicenseType {
    TRIAL,
    BETA,
    LITE,
    PRO,
    ENTERPRISE,
    NONE,
    STANDARD,

}
