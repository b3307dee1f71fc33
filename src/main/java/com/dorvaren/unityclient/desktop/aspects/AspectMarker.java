package com.dorvaren.unityclient.desktop.aspects;

/**
 * This class is used to represent the source folder for the aspect code.
 */

interface AspectMarker
{

}
