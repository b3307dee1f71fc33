/*
 * Renders the unavailable-call settings as an unavailable XML fragment. The incomingCalls block
 * follows the same excluded-number rules as the busy fragment: it writes up to three numbers and a
 * forwarding target, or all nil slots. A voiceMailGreeting element then names the greeting chosen
 * by the unavailable flag.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding;

import java.util.HashSet;
import java.util.Set;

public class UnavailableForwarding extends ForwardingSetting {

    /**
     * Duplicates collapse, and slot order follows HashSet iteration, which is not guaranteed.
     */
    private final Set<String> excludedNumbers = new HashSet<String>();
    private final String forwardExcludedNumbersTo;
    private final boolean unavailable;

    @Override
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<unavailable>");
        sb.append("<incomingCalls>");
        // Requires both a non-null target and at least one number. For example one number fills
        // slot 01, and the loop below writes 02 and 03 as nil.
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
        sb.append("<voiceMailGreeting>");
        // True writes the Unavailable greeting; false writes No Answer.
        sb.append(unavailable ? "Unavailable" : "No Answer");
        sb.append("</voiceMailGreeting>");
        sb.append("</unavailable>");
        return sb.toString();
    }

    public UnavailableForwarding(String forwardExcludedNumbersTo, boolean unavailable, String... excludedNumbers) {
        this.forwardExcludedNumbersTo = forwardExcludedNumbersTo;
        this.unavailable = unavailable;
        for (String number : excludedNumbers) {
            this.excludedNumbers.add(number);
        }
    }

    /**
     * Returns the live set, so changes a caller makes show up in the next toXml output.
     */
    public Set<String> getExcludedNumbers() {
        return excludedNumbers;
    }

    public String getForwardExcludedNumbersTo() {
        return forwardExcludedNumbersTo;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

}
