package com.dorvaren.unityclient;

/**
 * Used as a marker class for the representation of the source root.
 */

interface UnityClientMarker
{

}
