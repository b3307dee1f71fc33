/*
 * Reads a call-forwarding-always event document through XPath queries held in string fields, each
 * evaluated by the inherited getValue against the document given to the constructor. Most getters
 * return the matched text as is. getForwardToPhoneNumber also strips a prefix ending in ':' from
 * the number. It logs any exception through the XsiSession returned by UnityClientApplication's
 * getXsiServerConfig. No state changes after construction, so the getters can be called in any
 * order.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import java.util.Arrays;

import org.w3c.dom.Document;

public class CallForwardingAlwaysEvent3 extends XmlEventBase {

    /**
     * Each query matches elements by local-name(), so it finds them whatever namespace prefix the
     * event XML uses; the info/... queries match only direct children of an info element.
     */
    private String targetId = "//*[local-name()='targetId']/text()";
    private String value = "//*[local-name()='']/text()";
    private String externalAppId = "//*[local-name()='externalApplicationId']/text()";
    private String eventDataType = "//*[local-name()='eventData']/@*[local-name()='type']";
    private String active = "//*[local-name()='info']/*[local-name()='active']/text()";
    private String forwardToPhoneNumber = "//*[local-name()='info']/*[local-name()='forwardToPhoneNumber']/text()";
    private String ringSplash = "//*[local-name()='info']/*[local-name()='ringSplash']/text()";

    public CallForwardingAlwaysEvent3(Document eventDocument,String ver) throws Throwable{
        super(eventDocument,ver);
    }

    public String get(){
        return getValue(value);
    }

    public String getExternalAppId() {
        return getValue(externalAppId);
    }

    public String getEventData() {
        return getValue(eventDataType);
    }

    public String getActive() {
        return getValue(active);
    }

    public String getTargetId() {
        return getValue(targetId);
    }

    public String getForwardToPhoneNumber() {
        String forwardToNumber = null;
        String func = "getForwardToPhoneNumber()";
        try {

            forwardToNumber = getValue(forwardToPhoneNumber);
            if (forwardToNumber != null) {
                // use the segment following the first ':'
                String[] numbers = forwardToNumber.split(":");
                // For example "tel:+15551234" splits into ["tel", "+15551234"] and yields
                // "+15551234"; with "a:b:c" the result is "b"; a value with no ':' gives length 1
                // and is returned unchanged.
                if (numbers.length >= 2) {
                    forwardToNumber = numbers[1];
                }
            }
        }
        catch(Exception e){
            // On any exception the stack trace is written to the session trace log and the method
            // still returns normally, giving whatever forwardToNumber held at that point, which
            // may be null.
            XsiSession bwxsiAction = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
            String className = this.getClass().getName();
            StringBuilder sb = new StringBuilder(" Problem while getting number ");
            sb.append(Arrays.toString(e.getStackTrace()));
            String text = sb.toString();
            bwxsiAction.logTrace(className, func, text);
        }

        return forwardToNumber;
    }

    public String getRingSplash() {
        return getValue(ringSplash);
    }
}
