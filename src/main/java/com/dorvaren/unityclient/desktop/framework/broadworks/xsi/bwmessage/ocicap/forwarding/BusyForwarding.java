/*
 * Renders the busy-call settings as a busy XML fragment. The incomingCalls block either lists up
 * to three excluded numbers with a target to forward them to, or marks every slot nil. A
 * voiceMailNotify block with an optional email follows. Values come from the constructor; only the
 * excluded-number set can change later, through the set that getExcludedNumbers returns.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding;

import java.util.HashSet;
import java.util.Set;

public class BusyForwarding extends ForwardingSetting {

    /**
     * A HashSet, so duplicate numbers collapse into one entry and the order in which numbers fill
     * the excludedPhoneNumber slots is not guaranteed.
     */
    private final Set<String> excludedNumbers = new HashSet<String>();
    private final String notifyEmail;
    private final String forwardExcludedNumbersTo;

    @Override
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<busy>");
        sb.append("<incomingCalls>");
        // The excluded list is written only when a target is given and at least one number exists;
        // an empty but non-null target still counts. For example two numbers fill slots 01 and 02,
        // and the loop below writes slot 03 as nil.
        if (forwardExcludedNumbersTo != null && excludedNumbers.size() > 0) {
            sb.append("<sendCallsToVoiceMailExceptExcludedNumbers>true</sendCallsToVoiceMailExceptExcludedNumbers>");

            int count = 0;
            for (String number : excludedNumbers) {
                count++;
                sb.append("<excludedPhoneNumber0").append(count).append(">");
                sb.append(escapeXml(number));
                sb.append("</excludedPhoneNumber0").append(count).append(">");
            }
            // fill the remaining excluded number slots with nil entries
            for (int i = (count + 1); i <= 3; i++) {
                sb.append("<excludedPhoneNumber0").append(i).append(" xsi:nil=\"true\"/>");
            }

            sb.append("<forwardExcludedNumbersTo>");
            sb.append(escapeXml(forwardExcludedNumbersTo));
            sb.append("</forwardExcludedNumbersTo>");
        } else {
            sb.append("<sendCallsToVoiceMailExceptExcludedNumbers>false</sendCallsToVoiceMailExceptExcludedNumbers>");
            sb.append("<excludedPhoneNumber01 xsi:nil=\"true\"/>");
            sb.append("<excludedPhoneNumber02 xsi:nil=\"true\"/>");
            sb.append("<excludedPhoneNumber03 xsi:nil=\"true\"/>");
            sb.append("<forwardExcludedNumbersTo xsi:nil=\"true\"/>");
        }
        sb.append("</incomingCalls>");
        sb.append("<voiceMailNotify>");
        if (notifyEmail != null && notifyEmail.length() > 0) {
            sb.append("<sendEmail>true</sendEmail>");
            sb.append("<emailAddress>");
            sb.append(escapeXml(notifyEmail));
            sb.append("</emailAddress>");
        } else {
            sb.append("<sendEmail>false</sendEmail>");
            sb.append("<emailAddress xsi:nil=\"true\"/>");
        }
        sb.append("</voiceMailNotify>");
        sb.append("</busy>");
        return sb.toString();
    }

    public BusyForwarding(String forwardExcludedNumbersTo, String notifyEmail, String... excludedNumbers) {
        this.notifyEmail = notifyEmail;
        this.forwardExcludedNumbersTo = forwardExcludedNumbersTo;
        for (String number : excludedNumbers) {
            this.excludedNumbers.add(number);
        }
    }

    /**
     * Returns the live set, so numbers a caller adds or removes change what the next toXml call
     * writes.
     */
    public Set<String> getExcludedNumbers() {
        return excludedNumbers;
    }

    public String getNotifyEmail() {
        return notifyEmail;
    }

    public String getForwardExcludedNumbersTo() {
        return forwardExcludedNumbersTo;
    }

}
