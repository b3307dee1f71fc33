/*
 * Reads association-limit event fields from the parsed XML document. Each accessor checks
 * UNITY_CLIENT_APPLICATION.isCL() on every call. When it is true, the accessor reads the field
 * with an XPath query over the event document or returns null; otherwise it defers to the
 * inherited AssociationLimitEvent logic. The flag is read per call and not kept, so the same
 * instance can answer differently if the flag changes.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AssociationLimitEvent;

import org.w3c.dom.Document;

public class AssociationEvent extends AssociationLimitEvent {
    public AssociationEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public String getUserId() {
        // User id and external application id are not read in this mode, so both return null.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getUserId();
    }

    @Override
    public String getExternalApplicationId(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getExternalApplicationId();
    }

    @Override
    public String getEventType() {
        // local-name() matches the command element and its type attribute whatever namespace
        // prefix they carry.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//*[local-name()='command']/@*[local-name()='type']");
        else
            return super.getEventType();
    }

    @Override
    public String getActive() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//isActive/text()");
        else
            return super.getActive();
    }

    @Override
    public String getEnableAssociationLimit(){
        if ((UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())){
            // hostEnforcesAssociationLimit wins when present; enableAssociationLimit is consulted
            // only when the first query gives null.
            String enableAssociationLimit =  this.getValue("//hostEnforcesAssociationLimit/text()");

            if(enableAssociationLimit == null)
                enableAssociationLimit = this.getValue("//enableAssociationLimit/text()");

            return enableAssociationLimit;
        } else
            return  super.getEnableAssociationLimit();
    }

    @Override
    public String getAssociationLimitHours() {
        if ((UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())){
            // The priority is the reverse of the flag above: associationLimitHours first, and
            // hostAssociationLimitHours only as a fallback.
            String associationLimitHours =  this.getValue("//associationLimitHours/text()");

            if(associationLimitHours == null)
                associationLimitHours = this.getValue("//hostAssociationLimitHours/text()");

            return associationLimitHours;
        } else
            return  super.getAssociationLimitHours();
    }

    @Override
    public String getHostUserId() {
        if ((UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())){
            return this.getValue("//hostUserId/text()");
        } else
            return  super.getHostUserId();
    }
}
