/*
 * Holds a pair of values in memory for CL mode and defers both to ValuePairSetting otherwise;
 * nothing is read from the document here.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ValuePairSetting;

import org.w3c.dom.Document;

public class UnityNumberPair extends ValuePairSetting {

    private String firstValue;
    private String secondValue;

    /**
     * Protected: built from this package or by subclasses.
     */
    protected UnityNumberPair(Document document) {
        super(document);
    }

    @Override
    public String getFirstValue() {
        // Null until setFirstValue runs; the setters store locally in either mode, so set values
        // show only while isCL() is true.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            
            return this.firstValue;
            
        } else {
            return super.getFirstValue();
        }
    }

    @Override
    public void setFirstValue(String firstValue) {
       this.firstValue = firstValue;
    }

    @Override
    public String getSecondValue() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            
            return this.secondValue;
            
        } else {
            return super.getSecondValue();
        }
    }

    @Override
    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
}
