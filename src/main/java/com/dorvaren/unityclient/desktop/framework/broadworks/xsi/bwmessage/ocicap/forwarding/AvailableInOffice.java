/*
 * Renders the in-office forwarding choice as an availableInOffice XML fragment that holds an
 * additional number to ring plus busy and no-answer actions. The three numbers are fixed at
 * construction. toXml treats null and empty the same way and writes an xsi:nil element in place of
 * the missing number. The fragment uses the xsi prefix without declaring it, so it must sit inside
 * a document that binds that prefix.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding;

public class AvailableInOffice extends ForwardingSetting {

    private final String additionalPhoneNumber;
    private final String busyForwardNumber;
    private final String noAnswerForwardNumber;

    @Override
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<availableInOffice>");
        if (additionalPhoneNumber != null && additionalPhoneNumber.length() > 0) {
            sb.append("<additionalPhoneNumberToRing>");
            sb.append(escapeXml(additionalPhoneNumber));
            sb.append("</additionalPhoneNumberToRing>");
        } else {
            sb.append("<additionalPhoneNumberToRing xsi:nil=\"true\"/>");
        }
        sb.append("<busySetting>");
        // For example a busy number of 2001 gives action Forward with forwardingPhoneNumber 2001.
        // Null or an empty string gives Transfer To Voice Mail with a nil number. The no-answer
        // block below follows the same rule.
        if (busyForwardNumber != null && busyForwardNumber.length() > 0) {
            sb.append("<action>Forward</action>");
            sb.append("<forwardingPhoneNumber>");
            sb.append(escapeXml(busyForwardNumber));
            sb.append("</forwardingPhoneNumber>");
        } else {
            sb.append("<action>Transfer To Voice Mail</action>");
            sb.append("<forwardingPhoneNumber xsi:nil=\"true\"/>");
        }
        sb.append("</busySetting>");
        sb.append("<noAnswerSetting>");
        if (noAnswerForwardNumber != null && noAnswerForwardNumber.length() > 0) {
            sb.append("<action>Forward</action>");
            sb.append("<forwardingPhoneNumber>");
            sb.append(escapeXml(noAnswerForwardNumber));
            sb.append("</forwardingPhoneNumber>");
        } else {
            sb.append("<action>Transfer To Voice Mail</action>");
            sb.append("<forwardingPhoneNumber xsi:nil=\"true\"/>");
        }
        sb.append("</noAnswerSetting>");
        sb.append("</availableInOffice>");
        return sb.toString();
    }

    public AvailableInOffice(String additionalPhoneNumber, String busyForwardNumber, String noAnswerForwardNumber) {
        this.additionalPhoneNumber = additionalPhoneNumber;
        this.busyForwardNumber = busyForwardNumber;
        this.noAnswerForwardNumber = noAnswerForwardNumber;
    }

    public String getAdditionalPhoneNumber() {
        return additionalPhoneNumber;
    }

    public String getBusyForwardNumber() {
        return busyForwardNumber;
    }

    public String getNoAnswerForwardNumber() {
        return noAnswerForwardNumber;
    }

}
