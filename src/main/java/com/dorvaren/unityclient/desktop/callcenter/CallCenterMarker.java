package com.dorvaren.unityclient.desktop.callcenter;

//This interface has no methods; it serves only as a marker.
interface CallCenterMarker
 {
 }
