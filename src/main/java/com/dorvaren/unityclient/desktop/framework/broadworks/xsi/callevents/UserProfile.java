/*
 * Exposes a user profile document as strings: each getter evaluates one absolute XPath on the
 * wrapped document through getValue and returns the text unchanged. No mode check is made, and no
 * value is qualified or converted.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;

import org.w3c.dom.Document;

public class UserProfile extends XmlEventBase {
    public UserProfile(Document doc) {
        // The profile carries no context, so an empty string is passed to XmlEventBase.
        super(doc,"");
    }

    public String getUserId(){
        return getValue("//user/@id");
    }

    public String getFirstName(){
        return getValue("//firstName/text()");
    }

    public String getLastName(){
        return getValue("//lastName/text()");
    }

    public String getPhone(){
        return getValue("//phone/text()");
    }

    public String getExtension(){
        return getValue("//extension/text()");
    }

    public String getSupportEmail(){
        return getValue("//supportEmail/text()");
    }
    public String getCallTransfer(){
        return getValue("//callTransfer/text()");
    }
    public String getThreeWayCall(){ return getValue("//threeWayCall/text()");}
    public String getNWayCall(){
        return getValue("//nWayCall/text()");
    }
    public String getCfa(){
        // Reads the same cfa element that CallForwarding consults in cfaMode, but returns the text
        // as it is rather than turning it into "true" or "false".
        return getValue("//cfa/text()");
    }
    public String getCwt(){
        return getValue("//cwt/text()");
    }
    public String getDnd(){ return getValue("//dnd/text()");}
    public String getLnrd(){
        return getValue("//lnrd/text()");
    }
    public String getOi(){
        return getValue("//oi/text()");
    }
    public String getRo(){
        return getValue("//ro/text()");
    }
    public String getSimring(){
        return getValue("//simring/text()");
    }
    public String getLi(){
        return getValue("//li/text()");
    }

    public String getApplicationId(){return getValue("//applicationId/text()");}

}
