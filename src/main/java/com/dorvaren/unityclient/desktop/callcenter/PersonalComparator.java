package com.dorvaren.unityclient.desktop.callcenter;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Compares values that may contain phone numbers or descriptions. When both
 * values contain digits, their digits are compared as numbers; otherwise the
 * values are compared as strings.
 * 
 */

@SuppressWarnings("rawtypes")
public class PersonalComparator implements Comparator {
    
    /**
     * A null on either side compares as equal. Digits are compared only when both values contain
     * some, and BigInteger allows numbers of any length. For example, "(01) 234" vs "1235"
     * compares 1234 with 1235 and gives -1. Leading zeros are dropped, so "012" equals "12".
     */
    @Override
    public int compare(Object object1, Object object2) {
        int thisVal;
        if ((object1 == null) || (object2 == null)) {
            thisVal = 0;
        } else {
            String thisNoChange = object1.toString().replaceAll("[^0-9]", "");
            String other = object2.toString().replaceAll("[^0-9]", "");
            if (thisNoChange.length() == 0 || other.length() == 0) {
                // string compare
                thisVal = object1.toString().compareTo(object2.toString());
            } else {
                // number compare
                thisVal = new BigInteger(thisNoChange).compareTo(new BigInteger(other));
            }
        }
        return thisVal;
    }
}
