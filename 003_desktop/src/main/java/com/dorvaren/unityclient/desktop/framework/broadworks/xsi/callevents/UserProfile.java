package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;

import org.w3c.dom.Document;

/**
 * Profile view over a user document. It is built with an empty context, and every path starts with
 * "//", so each getter matches its element anywhere in the document.
 */
public class UserProfile extends XmlEventBase {
    public UserProfile(Document doc) {
        super(doc,"");
    }

    public String getUserId(){
        // The user id is read from the id attribute of the user element, not from a child text
        // node.
        return getValue2("//user/@id");
    }

    public String getFirstName(){
        return getValue2("//firstName/text()");
    }

    public String getLastName(){
        return getValue2("//lastName/text()");
    }

    public String getPhone(){
        return getValue2("//phone/text()");
    }

    public String getExtension(){
        return getValue2("//extension/text()");
    }

    public String getSupportEmail(){
        return getValue2("//supportEmail/text()");
    }
    public String getCallTransfer(){
        return getValue2("//callTransfer/text()");
    }
    public String getThreeWayCall(){ return getValue2("//threeWayCall/text()");}
    public String getNWayCall(){
        return getValue2("//nWayCall/text()");
    }
    /**
     * The short getters below read elements whose names are used as they appear in the document.
     */
    public String getCfa(){
        return getValue2("//cfa/text()");
    }
    public String getCwt(){
        return getValue2("//cwt/text()");
    }
    public String getDnd(){ return getValue2("//dnd/text()");}
    public String getLnrd(){
        return getValue2("//lnrd/text()");
    }
    public String getOi(){
        return getValue2("//oi/text()");
    }
    public String getRo(){
        return getValue2("//ro/text()");
    }
    public String getSimring(){
        return getValue2("//simring/text()");
    }
    public String getLi(){
        return getValue2("//li/text()");
    }

    public String getApplicationId(){return getValue2("//applicationId/text()");}

}
