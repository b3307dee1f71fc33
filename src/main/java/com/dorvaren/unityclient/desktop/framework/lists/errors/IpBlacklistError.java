package com.dorvaren.unityclient.desktop.framework.lists.errors;

/**
 * Error number 9 (IP address blacklisted), with the server's description.
 */
public class IpBlacklistError extends Error {
    public IpBlacklistError(String description) {
        super(9, description);
    }
}
