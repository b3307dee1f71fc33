/*
 * Renders the out-of-office settings as an availableOutOfOffice XML fragment. It holds an
 * incomingCalls action and an incomingCallNotify email choice, both taken from values fixed at
 * construction.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding;

public class OutOfOffice extends ForwardingSetting {

    private final String forwardNumber;
    private final String notifyEmail;

    @Override
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<availableOutOfOffice>");
        sb.append("<incomingCalls>");
        // A non-empty number gives action Forward with that number escaped. Null or empty gives
        // Transfer To Voice Mail and a nil number.
        if (forwardNumber != null && forwardNumber.length() > 0) {
            sb.append("<action>Forward</action>");
            sb.append("<forwardingPhoneNumber>");
            sb.append(escapeXml(forwardNumber));
            sb.append("</forwardingPhoneNumber>");
        } else {
            sb.append("<action>Transfer To Voice Mail</action>");
            sb.append("<forwardingPhoneNumber xsi:nil=\"true\"/>");
        }
        sb.append("</incomingCalls>");
        sb.append("<incomingCallNotify>");
        // A non-empty email sets sendEmail to true and writes the address; otherwise sendEmail is
        // false and the address is nil.
        if (notifyEmail != null && notifyEmail.length() > 0) {
            sb.append("<sendEmail>true</sendEmail>");
            sb.append("<emailAddress>");
            sb.append(escapeXml(notifyEmail));
            sb.append("</emailAddress>");
        } else {
            sb.append("<sendEmail>false</sendEmail>");
            sb.append("<emailAddress xsi:nil=\"true\"/>");
        }
        sb.append("</incomingCallNotify>");
        sb.append("</availableOutOfOffice>");
        return sb.toString();
    }

    public OutOfOffice(String forwardNumber, String notifyEmail) {
        this.forwardNumber = forwardNumber;
        this.notifyEmail = notifyEmail;
    }

    public String getForwardNumber() {
        return forwardNumber;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

}
