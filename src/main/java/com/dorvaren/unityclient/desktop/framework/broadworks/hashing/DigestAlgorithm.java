/*
 * Declares an empty package-private interface; it has no methods and is visible only within this
 * hashing package.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.hashing;

interface DigestAlgorithm
{
}
